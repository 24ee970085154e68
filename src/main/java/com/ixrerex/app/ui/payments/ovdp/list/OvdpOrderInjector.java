/*
 * Fills an OvdpListPresenter from four providers. Three of the values go through the
 * PresenterInjector and ViewInjector helpers, and the FlutterRepository is assigned to the
 * presenter's flutterRepository field by injectOrderDetails. No BaseAccountInjector step is
 * applied, so this presenter gets no error handler, router or card repository from this injector.
 * The providers are held from construction and queried again on every injectMembers call.
 */
package com.ixrerex.app.ui.payments.ovdp.list;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.FlutterRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OvdpOrderInjector implements MembersInjector<OvdpListPresenter> {
  private final Provider<ServiceProvider> appProvider;
  private final Provider<ApiRepository> sessionProvider;
  private final Provider<UserRepository> apiProvider;
  private final Provider<FlutterRepository> flutterRepositoryProvider;

  public OvdpOrderInjector(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<FlutterRepository> flutterRepositoryProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.flutterRepositoryProvider = flutterRepositoryProvider;
  }

  public static MembersInjector<OvdpListPresenter> create(
      Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> sessionProvider,
      Provider<UserRepository> apiProvider,
      Provider<FlutterRepository> flutterRepositoryProvider) {
    return new OvdpOrderInjector(
        appProvider, sessionProvider, apiProvider, flutterRepositoryProvider);
  }

  /**
   * Writes only the flutterRepository field, so it can be used alone when the other members are
   * supplied some other way.
   */
  public static void injectOrderDetails(OvdpListPresenter instance, FlutterRepository flutterRepository) {
    instance.flutterRepository = flutterRepository;
  }

  @Override
  public void injectMembers(OvdpListPresenter instance) {
    PresenterInjector.injectAppSession(
        instance, appProvider.get());

    ViewInjector.injectPreferences(
        instance, sessionProvider.get());

    ViewInjector.injectUserRepository(
        instance, apiProvider.get());

    injectOrderDetails(instance, flutterRepositoryProvider.get());
  }
}

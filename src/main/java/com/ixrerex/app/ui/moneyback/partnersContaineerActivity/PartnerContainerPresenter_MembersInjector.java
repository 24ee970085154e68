/*
 * Fills a PartnerContainerPresenter's injected members from five providers. First come the app
 * session, preferences and user repository, which belong to its base presenter classes and are set
 * through PresenterInjector and ViewInjector. Then come the presenter's own error handler and
 * partners repository. Instances come from the constructor or the static create factory, and
 * injectMembers is the one call that writes all five.
 */
package com.ixrerex.app.ui.moneyback.partnersContaineerActivity;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.PartnersRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerContainerPresenter_MembersInjector implements MembersInjector<PartnerContainerPresenter> {
  /**
   * Each provider is stored unread; get is called on it only during injectMembers, once per
   * presenter being injected.
   */
  private final Provider<ServiceProvider> appProvider;

  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<UserRepository> userProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PartnersRepository> partnersProvider;

  /**
   * Keeps the five providers in the same order in which injectMembers later uses them.
   */
  public PartnerContainerPresenter_MembersInjector(Provider<ServiceProvider> appProvider,
      Provider<ApiRepository> repositoryProvider, Provider<UserRepository> userProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PartnersRepository> partnersProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.partnersProvider = partnersProvider;
  }

  public static MembersInjector<PartnerContainerPresenter> create(
      Provider<ServiceProvider> appProvider, Provider<ApiRepository> repositoryProvider,
      Provider<UserRepository> userProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<PartnersRepository> partnersProvider) {
    return new PartnerContainerPresenter_MembersInjector(appProvider, repositoryProvider, userProvider, errorHandlerProvider, partnersProvider);
  }

  @Override
  public void injectMembers(PartnerContainerPresenter instance) {
    // Base-class members are set first, then the presenter's own fields. Each value is fetched
    // from its provider at this moment, so scoping decides whether presenters share instances.
    PresenterInjector.injectAppSession(instance, appProvider.get());
    ViewInjector.injectPreferences(instance, repositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPartnersService(instance, partnersProvider.get());
  }

  /**
   * The static setters write the presenter's package-private fields directly. This works only
   * because both classes sit in this package.
   */
  public static void injectErrorHandler(PartnerContainerPresenter instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPartnersService(PartnerContainerPresenter instance,
      PartnersRepository partnersService) {
    instance.partnersService = partnersService;
  }
}

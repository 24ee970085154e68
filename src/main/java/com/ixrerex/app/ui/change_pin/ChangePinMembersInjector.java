/*
 * Fills a ChangePinPresenter's injected members from three Dagger providers. It calls get on each
 * provider once per injectMembers call and hands the values to the shared PresenterInjector and
 * ViewInjector helpers rather than to setters of its own.
 */
package com.ixrerex.app.ui.change_pin;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePinMembersInjector implements MembersInjector<ChangePinPresenter> {
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<ApiRepository> pinManagerProvider;

  private final Provider<UserRepository> preferencesProvider;

  public ChangePinMembersInjector(
      Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> pinManagerProvider,
      Provider<UserRepository> preferencesProvider) {
    this.coreProvider = coreProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChangePinPresenter> create(
      Provider<ServiceProvider> coreProvider,
      Provider<ApiRepository> pinManagerProvider,
      Provider<UserRepository> preferencesProvider) {
    return new ChangePinMembersInjector(coreProvider, pinManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ChangePinPresenter instance) {
    // The ServiceProvider goes in first through PresenterInjector. The ApiRepository then goes to
    // injectPreferences and the UserRepository to injectUserRepository, each taken from the
    // provider stored under the matching constructor argument.
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    ViewInjector.injectPreferences(instance, pinManagerProvider.get());
    ViewInjector.injectUserRepository(instance, preferencesProvider.get());
  }
}

package com.ixrerex.app.ui.change_pin;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.UserRepository;

import h.g_2;

import k.b.c;

/**
 * Fills the injectable fields of a ChangePinPresenter from the three providers given at
 * construction. Each provider is queried once per call to a.
 */
public final class ChangePinMembersInjector implements g_2<ChangePinPresenter> {
  private final c<ServiceProvider> coreProvider;

  private final c<ApiRepository> pinManagerProvider;

  private final c<UserRepository> preferencesProvider;

  public ChangePinMembersInjector(
      c<ServiceProvider> coreProvider,
      c<ApiRepository> pinManagerProvider,
      c<UserRepository> preferencesProvider) {
    this.coreProvider = coreProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static g_2<ChangePinPresenter> create(
      c<ServiceProvider> coreProvider,
      c<ApiRepository> pinManagerProvider,
      c<UserRepository> preferencesProvider) {
    return new ChangePinMembersInjector(coreProvider, pinManagerProvider, preferencesProvider);
  }

  @Override
  public void a(ChangePinPresenter instance) {
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    // The ApiRepository provider feeds injectPreferences and the UserRepository provider feeds
    // injectUserRepository, after the session is set.
    ViewInjector.injectPreferences(instance, pinManagerProvider.get());
    ViewInjector.injectUserRepository(instance, preferencesProvider.get());
  }
}

/*
 * Fills SplashActivity's package-private sessionManager field from a Provider. It lives in the
 * same package so that it can write the field directly.
 */
package com.ixrerex.app;

import com.ixrerex.app.repository.UserRepository;

public final class SplashActivityMembersInjector implements dagger.MembersInjector<SplashActivity> {
  private final javax.inject.Provider<UserRepository> pProvider;

  public SplashActivityMembersInjector(javax.inject.Provider<UserRepository> pProvider) {
    this.pProvider = pProvider;
  }

  public static dagger.MembersInjector<SplashActivity> create(javax.inject.Provider<UserRepository> pProvider) {
    return new SplashActivityMembersInjector(pProvider);
  }

  public static void injectSessionManager(SplashActivity instance, UserRepository sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is queried on every injection, so each activity gets whatever instance the
    // provider returns at that moment.
    injectSessionManager(instance, pProvider.get());
  }
}

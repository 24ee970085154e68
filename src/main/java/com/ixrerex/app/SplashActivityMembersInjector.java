package com.ixrerex.app;

import com.ixrerex.app.repository.UserRepository;

public final class SplashActivityMembersInjector implements h.g_2<SplashActivity> {
  private final k.b.c<UserRepository> pProvider;

  public SplashActivityMembersInjector(k.b.c<UserRepository> pProvider) {
    this.pProvider = pProvider;
  }

  public static h.g_2<SplashActivity> create(k.b.c<UserRepository> pProvider) {
    return new SplashActivityMembersInjector(pProvider);
  }

  public static void injectSessionManager(SplashActivity instance, UserRepository sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void a(SplashActivity instance) {
    injectSessionManager(instance, pProvider.get());
  }
}

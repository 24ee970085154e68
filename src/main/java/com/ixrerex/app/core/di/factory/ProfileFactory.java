package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.Account;

/**
 * A factory for {@link Account} instances produced by methods annotated
 * with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class ProfileFactory implements dagger.internal.Factory<Account> {
  private final CoreModule module;

  public ProfileFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Keeps no result, so every get() call asks CoreModule for the Account again.
   */
  @Override
  public Account get() {
    return provideProfile(module);
  }

  public static ProfileFactory create(CoreModule module) {
    return new ProfileFactory(module);
  }

  /**
   * Static form, so the Account can be built without creating a factory.
   */
  public static Account provideProfile(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideAccount(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

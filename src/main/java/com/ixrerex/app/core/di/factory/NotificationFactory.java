package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.CardRepository;

/**
 * A factory for {@link CardRepository} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class NotificationFactory implements dagger.internal.Factory<CardRepository> {
  private final CoreModule module;

  public NotificationFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached; each get() call asks CoreModule for a new CardRepository.
   */
  @Override
  public CardRepository get() {
    return provideNotification(module);
  }

  public static NotificationFactory create(CoreModule module) {
    return new NotificationFactory(module);
  }

  /**
   * Static form so callers with a CoreModule can skip the factory instance.
   */
  public static CardRepository provideNotification(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCardRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

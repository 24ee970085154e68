package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.ReviewRepository;

/**
 * A factory for {@link ReviewRepository} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class ReviewFactory implements dagger.internal.Factory<ReviewRepository> {
  private final CoreModule module;

  public ReviewFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached; every get() call asks CoreModule for a ReviewRepository again.
   */
  @Override
  public ReviewRepository get() {
    return provideReview(module);
  }

  public static ReviewFactory create(CoreModule module) {
    return new ReviewFactory(module);
  }

  /**
   * Static form, usable without creating a factory.
   */
  public static ReviewRepository provideReview(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideReviewRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

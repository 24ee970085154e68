package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.ReviewRepository;

/**
 * A factory for {@link ReviewRepository} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class ReviewFactory implements h.m.h_2<ReviewRepository> {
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
    return h.m.q_2.c(instance.provideReviewRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

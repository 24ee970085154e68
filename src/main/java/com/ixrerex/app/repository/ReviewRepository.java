package com.ixrerex.app.repository;

/**
 * The app rating (review) prompt under the name its DI binding (ReviewFactory) uses; RatePresenter
 * is the one implementation.
 */
public interface ReviewRepository extends RateView {
}

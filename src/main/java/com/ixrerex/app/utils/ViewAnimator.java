package com.ixrerex.app.utils;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixrerex.app.R;

/**
 * Static wrappers around YoYo animations. All visibility changes go through ViewUtils, so GONE is
 * used for hiding.
 */
public final class ViewAnimator {

	private static final long DEFAULT_DURATION = 500;

	private ViewAnimator() {
	}


	@FunctionalInterface
	public interface ShowStartCallback {
		void invoke();
	}

	@FunctionalInterface
	public interface HideEndCallback {
		void invoke();
	}

	@FunctionalInterface
	public interface FadeOutCallback {
		void invoke();
	}

	/**
	 * Makes the view visible and fades it in.
	 *
	 * @param duration the full cross-fade duration; the fade in takes half of it
	 */
	private static void fadeInView(final View view, final long duration) {
		ViewUtils.showView(view);
		// With the default 500 ms, the fade in lasts 250 ms.
		YoYo.with(Techniques.FadeIn)
				.duration(duration / 2)
				.playOn(view);
	}

	/**
	 * Fades the view out if it is visible, runs the callback, then fades the
	 * view back in. A view that is not visible skips the fade out.
	 * <p>
	 *
	 * @param duration      the duration of the whole cross-fade
	 * @param preDisplayRun this action runs after the fade out and before
	 *                      the fade in.
	 */
	private static void crossFade(final View view, final long duration, final FadeOutCallback preDisplayRun) {
		// A null view does nothing, and the callback does not run either.
		if (view != null) {
			if (ViewUtils.isVisible(view)) {
				// The fade out takes the first half. The callback and the fade in start only in
				// onEnd, so any content swap happens while the view is transparent.
				YoYo.with(Techniques.FadeOut)
						.duration(duration / 2)
						.onEnd(animator -> {
							if (preDisplayRun != null) {
								preDisplayRun.invoke();
							}
							fadeInView(view, duration);
						}).playOn(view);
			} else {
				// For a view that is not visible, the callback runs at once and only the
				// half-length fade in plays. With the default duration the whole transition takes
				// 250 ms, not 500.
				if (preDisplayRun != null) {
					preDisplayRun.invoke();
				}
				fadeInView(view, duration);
			}
		}
	}

	/**
	 * Same as crossFade with the given duration.
	 */
	private static void crossFadeWithDuration(final View view, final long duration, final FadeOutCallback preDisplayRun) {
		crossFade(view, duration, preDisplayRun);
	}

	/**
	 * Cross-fade with the DEFAULT_DURATION;
	 * the callback runs at the half-way mark
	 */
	public static void crossFadeDefault(final View view, final FadeOutCallback preDisplayRun) {
		crossFadeWithDuration(view, DEFAULT_DURATION, preDisplayRun);
	}

	/**
	 * Rotates the icon and swaps its image at the half-way point
	 */
	public static void animateIconFlip(ImageView imageView, float percent) {
		// percent is expected in 0..1. At exactly 0.5 both branches run and the second wins:
		// ic_card_r at alpha 0. At 0.25 the list icon shows at alpha 0.5 with 22.5° rotation; at
		// 0.75 the card icon shows at alpha 0.5 with 67.5° rotation.
		if (imageView != null) {
			if (percent <= 0.5) {
				imageView.setImageResource(R.drawable.ic_cards_list);
				imageView.setAlpha(1 - percent * 2);
			}
			if (percent >= 0.5) {
				imageView.setImageResource(R.drawable.ic_card_r);
				imageView.setAlpha((percent - 0.5f) * 2);
			}
			imageView.setRotation(90 * percent);
		}
	}


	/**
	 * Perform opening animation for a {@code View}. If the element is already
	 * displayed this does nothing.
	 * <p>
	 * The element is made visible when the animation starts.
	 *
	 * @param view the displayed and updated view
	 */
	public static void slideInUp(final View view) {
		slideInUpWithCallback(view, null);
	}

	/**
	 * Perform opening animation with optional start callback.
	 * <p>
	 * The element is made visible when the animation starts and hidden again
	 * if the animation is cancelled.
	 *
	 * @param view              the displayed and updated view
	 * @param showStartRunnable - supplied action will run when the showing
	 *                          animation starts, right after the View is
	 *                          made visible.
	 */
	public static void slideInUpWithCallback(final View view,
											 final ShowStartCallback showStartRunnable) {

		if (view != null && !ViewUtils.isVisible(view)) {
			// Showing happens in onStart, not before, so the view is not visible before the slide
			// begins. A cancel sets it back to GONE.
			YoYo.with(Techniques.SlideInUp)
					.duration(200)
					.onStart(animator -> {
						//first make sure view is fully displayed
						ViewUtils.showView(view);

						//then execute callback
						if (showStartRunnable != null) {
							showStartRunnable.invoke();
						}
					}).onCancel(animator ->
					ViewUtils.hideView(view)).playOn(view);
		}
	}

	/**
	 * Perform closing animation for a {@code View}. If the element is already
	 * hidden this does nothing.
	 * <p>
	 * The element is hidden when the animation ends.
	 * <p>
	 *
	 * @param view the view to change
	 */
	public static void slideOutDown(final View view) {
		slideOutDownWithCallback(view, null);
	}

	/**
	 * Perform closing animation with optional completion callback.
	 * <p>
	 * The element is hidden when the animation ends and shown again if the
	 * animation is cancelled.
	 * <p>
	 *
	 * @param view            the view to change
	 * @param hideEndRunnable - supplied action will run when the hiding
	 *                        animation has completed. Note: it will run AFTER
	 *                        the View is hidden.
	 */
	public static void slideOutDownWithCallback(final View view,
												final HideEndCallback hideEndRunnable) {
		if (view != null && ViewUtils.isVisible(view)) {
			YoYo.with(Techniques.SlideOutDown)
					.duration(200)
					.onEnd(animator1 -> {
						// The view is hidden before the callback, so the callback sees it as GONE.
						// A cancel leaves it visible.
						ViewUtils.hideView(view);
						if (hideEndRunnable != null) {
							hideEndRunnable.invoke();
						}
					}).onCancel(animator ->
					ViewUtils.showView(view)).playOn(view);
		}
	}
}

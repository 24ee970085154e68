package com.ixrerex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrerex.app.R;

/**
 * Various non-animation specific View related utility methods.
 *
 */
public final class ViewUtils {

	private ViewUtils() {
	}

	@FunctionalInterface
	public interface SizedCallback {
		void onSized(View v, int width, int height);
	}

	/**
	 * Allows the caller to execute logic ASAP when dimensions are known.
	 * If the size is already known this will execute immediately,
	 * otherwise it runs before the next draw of the view.
	 */
	public static void whenMeasured(final View view, final SizedCallback callback) {
		// A null view does nothing. On the immediate path the callback is invoked without a null
		// check, so it must be non-null there. A width or a height of 0 defers to the next
		// pre-draw.
		if (view != null) {
			int width = view.getWidth();
			int height = view.getHeight();

			if (width > 0 && height > 0) {
				callback.onSized(view, width, height);
			} else {
				ViewTreeObserver obs = view.getViewTreeObserver();
				obs.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {
						// The observer is fetched again because the one captured at registration
						// may no longer be alive. Removing a listener from a dead observer throws.
						// Returning true lets the draw proceed.
						ViewTreeObserver obs = view.getViewTreeObserver();
						if (obs.isAlive()) {
							obs.removeOnPreDrawListener(this);
						}
						if (callback != null) {
							callback.onSized(view, view.getWidth(), view.getHeight());
						}
						return true;
					}
				});
			}
		}
	}

	/**
	 * Aligns the center of a view (argument 1) to that of
	 * another (argument 2)
	 */
	public static void alignCenterTo(final View viewToAlign,
									 final View targetView) {

		if (viewToAlign == null || targetView == null) {
			return;
		}

		// getX and getY are relative to the target's parent, so both views need the same parent
		// for their centers to match.
		whenMeasured(targetView, (View target, int measuredWidth,
								  int measuredHeight) -> {

			float absTgtX = targetView.getX();
			float absTgtY = targetView.getY();

			// viewToAlign is not awaited. If it is still unmeasured, these are 0 and its top-left
			// corner lands on the target's center.
			int alignW = viewToAlign.getWidth();
			int alignH = viewToAlign.getHeight();

			// A target at x 100 with width 200 and an aligned width of 50 gives 75, so the view's
			// x becomes 175.
			final int avgdWd = (measuredWidth - alignW) / 2;
			final int avgdHt = (measuredHeight - alignH) / 2;

			int finalWd = (int) (absTgtX + avgdWd);
			int finalHt = (int) (absTgtY + avgdHt);

			viewToAlign.setX(finalWd);
			viewToAlign.setY(finalHt);
		});
	}

	/**
	 * Scales by densityDpi/160 and truncates. For example, 16 dp at 480 dpi gives 48 px.
	 */
	public static int dpToPx(Context context, int dp) {
		float density = context.getResources().getDisplayMetrics().densityDpi;
		float px = dp * (density / 160f);
		return (int) px;
	}

	public static int getScreenHeight(Activity context) {
		return context.getWindowManager().getDefaultDisplay().getHeight();
	}

	public static int getScreenWidth(Activity context) {
		return context.getWindowManager().getDefaultDisplay().getWidth();
	}

	/**
	 * @param candidate the subject which will be tested for visibility
	 * @return false if NOT view.VISIBLE otherwise true.
	 */
	public static boolean isVisible(final View candidate) {
		return (candidate != null) && candidate.getVisibility() == View.VISIBLE;
	}

	/**
	 * Runs an action once, on the next global layout of the view.
	 *
	 * @param view   the view whose layout is awaited
	 * @param action the action to run
	 */
	public static void runOnLayout(View view, Runnable action) {
		// If the observer is not alive, nothing is registered and the action never runs.
		final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
		if (viewTreeObserver.isAlive()) {
			viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// The listener is removed before the action runs, so a layout triggered by the
					// action does not run it again.
					view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					action.run();
				}
			});
		}
	}

	public static int pxToDp(Context context, int px) {
		float density = context.getResources().getDisplayMetrics().densityDpi;
		// Truncates. For example, 50 px at 480 dpi gives 16 dp, not 16.67.
		int dp = (int) (px / (density / 160f));
		return dp;
	}

	/**
	 * Shows one of two views and hides the other.
	 * <p>
	 * When {@code selectFirst} this show -> first and hide -> second otherwise
	 * show -> second and hide -> first
	 * <p>
	 *
	 * @param first       the first View
	 * @param second      the second View
	 * @param selectFirst true to show first and hide second
	 */
	public static void toggleViews(View first, View second, boolean selectFirst) {
		setVisible(first, selectFirst);
		setVisible(second, !selectFirst);
	}

	/**
	 * Shows one view and sets the other to gone.
	 *
	 * @param show the element to Display (set visible)
	 * @param hide the element to hide (set gone)
	 * @return true if either view changed its visibility, otherwise false
	 */
	public static boolean showThenHide(View show, View hide) {

		// The non-short-circuit | makes hideView run even when showView already returned true.
		return showView(show) | hideView(hide);
	}

	/**
	 * Shows one view and sets the other to invisible.
	 *
	 * @param show the element to Display (set visible)
	 * @param hide the element to hide (set invisible)
	 * @return true if either view changed its visibility, otherwise false
	 * @see #showThenHide
	 */
	public static boolean showThenInvisible(View show, View hide) {

		// | rather than || so that both calls always run.
		return showView(show) | makeInvisible(hide);
	}

	/**
	 * Optional notation form for
	 * {@code view.setVisibility(View.GONE)} with safe null handling
	 *
	 * @param candidate the subject which will be hidden if it isn't yet
	 * @return true if the item changed state, otherwise false
	 */
	public static boolean hideView(final View candidate) {
		if ((candidate != null) && (candidate.getVisibility() != View.GONE)) {
			candidate.setVisibility(View.GONE);
			return true;
		}
		return false;
	}

	/**
	 * Hide multiple View objects with a single call.
	 *
	 * @param views multiple anticipated items to be hidden
	 * @return true if hidden or false if not executed
	 */
	public static boolean hideViews(View... views) {
		// Returns true for any non-empty array, even if no view changed. Null entries are skipped.
		if ((views == null) || (views.length == 0))
			return false;

		for (View view : views) {
			hideView(view);
		}
		return true;
	}

	/**
	 * Optional notation form for
	 * {@code view.setVisibility(View.INVISIBLE)} with safe null handling
	 *
	 * @param candidate the subject which will be made invisible if it isn't yet
	 * @return true if the item changed state, otherwise false
	 */
	public static boolean makeInvisible(final View candidate) {
		final int invisibleReserved = View.INVISIBLE;
		if ((candidate != null) && (candidate.getVisibility() != invisibleReserved)) {
			candidate.setVisibility(invisibleReserved);
			return true;
		}
		return false;
	}

	/**
	 * Make multiple View objects invisible with a single call.
	 *
	 * @param views multiple anticipated items to be hidden
	 * @return true if hidden or false if not executed
	 */
	public static boolean makeInvisibleAll(View... views) {
		if ((views == null) || (views.length == 0))
			return false;

		for (View view : views) {
			makeInvisible(view);
		}
		return true;
	}

	/**
	 * Shows the image and sets its resource by a state
	 *
	 * @param isEnabled selects which resource is used
	 * @param image     the image to show and update
	 * @param onRes     resource used when enabled
	 * @param offRes    resource used when not enabled
	 */
	public static void setImageByState(final boolean isEnabled,
									   final ImageView image, final int onRes, final int offRes) {

		// After showView, isVisible holds for any non-null image, so only a null image skips
		// setting the resource.
		showView(image);
		if (isVisible(image)) {
			image.setImageResource(isEnabled ? onRes : offRes);
		}
	}

	/**
	 * Sets a text view to have clickable text based on String resources.
	 *
	 * @param textView  text view that should have clickable text
	 * @param stringRes string resource of the text
	 * @param start     start position of the clickable part
	 * @param end       end position of the clickable part
	 * @param url       what url to open on press
	 */
	public static void setClickableLinkRes(TextView textView,
										   Integer stringRes, Integer start, Integer end,
										   final String url) {
		// textView and stringRes must be non-null here, because both are used before the null
		// check in setClickableLink.
		String string = textView.getContext().getString(stringRes);
		setClickableLink(textView, string, start, end, url);
	}

	/**
	 * Sets a text view to have clickable text based on a string and url.
	 *
	 * @param textView text view that should have clickable text
	 * @param text     the text
	 * @param start    start position of the clickable part
	 * @param end      end position of the clickable part
	 * @param url      what url to open on press
	 */
	public static void setClickableLink(TextView textView,
										String text, Integer start, Integer end,
										final String url) {
		if (textView == null || text == null)
			return;

		// start and end are unboxed and must satisfy 0 <= start <= end <= text length, or setSpan
		// throws.
		SpannableStringBuilder spanTxt = new SpannableStringBuilder(text);
		// This holds a color resource id, resolved to a color each time it is used.
		int fgColor = R.color.btn_green;

		// underline
		spanTxt.setSpan(new UnderlineSpan(),
				start, end, Spannable.SPAN_INTERMEDIATE);

		// click
		spanTxt.setSpan(new ClickableSpan() {
							@Override
							public void onClick(View widget) {

								BrowserUtils.openUrl(widget.getContext(), url);
							}

							@Override
							public void updateDrawState(TextPaint ds) {
								// super applies the default link styling, which the line below
								// overrides with the resolved color.
								super.updateDrawState(ds);
								// highlight
								ds.setColor(ContextCompat.getColor(textView.getContext(), fgColor));
							}
						},
				start, end, Spannable.SPAN_INTERMEDIATE);

		// needed for the span to receive clicks
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		//foreground highlight.
		textView.setHighlightColor(ContextCompat.getColor(textView.getContext(), fgColor));
		textView.setText(spanTxt);
	}

	public static void setUnderlinedRes(TextView textView,
										@androidx.annotation.StringRes int stringId) {
		if (textView == null)
			return;
		String string = textView.getContext().getString(stringId);
		setUnderlinedText(textView, string);
	}

	public static void setUnderlinedText(TextView textView, String string) {
		if (textView == null || string == null)
			return;
		Spannable spanTxt = new SpannableString(string);
		spanTxt.setSpan(new UnderlineSpan(), 0, spanTxt.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(spanTxt);
	}

	/**
	 * Array form for
	 * {@code setVisible(View v, boolean doShow)}
	 *
	 * @param showView true to show the views, false to hide them
	 * @param views    the views to change
	 */
	public static void setVisibilityAll(boolean showView, View... views) {
		// views must be non-null; unlike showViews, there is no guard here. Null entries are
		// skipped.
		for (View view : views) {
			setVisible(view, showView);
		}
	}

	/**
	 * Shows the view or sets it to gone, with safe null handling
	 *
	 * @param candidate the subject whose visibility is changed
	 * @return true if the item changed state, false if it is null or
	 * already in the requested state
	 */
	public static boolean setVisible(View candidate, boolean showView) {
		if (candidate != null) {
			return showView ? showView(candidate) : hideView(candidate);
		}
		return false;
	}

	/**
	 * Hides with INVISIBLE, so the view keeps its layout space, whereas setVisible uses GONE.
	 */
	public static boolean setVisibleOrInvisible(View candidate, boolean show) {
		if (candidate != null) {
			return show ? showView(candidate) : makeInvisible(candidate);
		}
		return false;
	}

	/**
	 * Optional notation form for
	 * {@code view.setVisibility(View.VISIBLE)} with safe null handling
	 *
	 * @param candidate the subject which will be displayed if it isn't yet
	 * @return true if the item changed state, otherwise false
	 */
	public static boolean showView(final View candidate) {
		final int visibleReserved = View.VISIBLE;
		if ((candidate != null) && (candidate.getVisibility() != visibleReserved)) {
			candidate.setVisibility(visibleReserved);
			return true;
		}
		return false;
	}

	/**
	 * Show multiple View objects with a single call.
	 *
	 * @param views multiple anticipated items to be displayed
	 * @return true if the element(s) are displayed or false if not executed
	 */
	public static boolean showViews(View... views) {
		if ((views == null) || (views.length == 0))
			return false;

		for (View view : views) {
			showView(view);
		}
		return true;
	}

	/**
	 * Follows the user's font scale and truncates the result.
	 */
	public static int spToPx(Context context, float sp) {
		return (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()
		);
	}
}

package com.ixrerex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public final class KeyboardUtils {

	// No instantiating
	private KeyboardUtils() {
	}

	/**
	 * Hide the Software Keyboard and clear focus.
	 *
	 * @param context the activity
	 */
	public static void hideKeyboard(Activity context) {
		hideKeyboardOptionalFocus(context, true);
	}

	/**
	 * Hide the Software Keyboard, optionally clearing focus of the focused view.
	 *
	 * @param clearFocus false to keep focus from being cleared.
	 */
	public static void hideKeyboardOptionalFocus(Activity context, final boolean clearFocus) {
		if (context == null) return;

		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		// With no focused view, a new View that is not attached to any window stands in.
		View view = context.getCurrentFocus();
		if (view == null) {
			view = new View(context);
		} else if (clearFocus) {
			view.clearFocus();
		}
		if (imm != null) {

			// toggleSoftInput flips the keyboard state, so on O and later it is called only while
			// the IME is accepting text. Before O, hiding goes through the view's window token.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				if (imm.isAcceptingText()) {
					imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 1);
				}
			} else {
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Hide the Software Keyboard from some view and clear its focus
	 *
	 * @param context the context used to get the input method service
	 * @param view    the view whose focus is cleared
	 */
	public static void hideKeyboardFromView(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Focus is always cleared here, and both arguments must be non-null.
		view.clearFocus();
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Hides the given views while the keyboard is open and shows them when it closes.
	 *
	 * @param activity  the activity whose keyboard is observed
	 * @param goneViews the views to toggle
	 */
	public static void toggleViewsWithKeyboard(Activity activity, View... goneViews) {

		if (activity != null) {
			// Hidden views become GONE and shown views VISIBLE. A null activity does nothing.
			KeyboardVisibilityEvent.setEventListener(
					activity,
					isOpen -> {
						if (isOpen) {
							ViewUtils.hideViews(goneViews);
						} else {
							ViewUtils.showViews(goneViews);
						}
					});
		}
	}

	/**
	 * Pads the bottom of a view by the keyboard height while the keyboard is shown
	 *
	 * @param activity      the activity to adjust, specifically the decoration area
	 * @param bottomContent the view to adjust
	 * @param offset        amount subtracted from the keyboard height
	 */
	public static void adjustPaddingForKeyboard(Activity activity, final View bottomContent, final int offset) {
		final View mainContent = activity.getWindow().getDecorView();

		// KitKat and later only
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Each call adds another listener, and it is never removed. It runs on every global
			// layout of the window.
			mainContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
				Rect r = new Rect();
				mainContent.getWindowVisibleDisplayFrame(r);

				int screenHeight = mainContent.getContext().getResources().getDisplayMetrics().heightPixels;

				// With a screen height of 2000 and a visible bottom of 1200, this gives 800. An
				// offset of 100 then yields a bottom padding of 700.
				int keypadHeight = screenHeight - r.bottom;
				if (keypadHeight != 0) {
					int paddingBottomVal = keypadHeight - offset;
					// Padding is set only when it differs, because setPadding triggers another
					// layout and would call this listener again. Left, top and right padding are
					// reset to 0.
					if (bottomContent.getPaddingBottom() != paddingBottomVal) {
						bottomContent.setPadding(0, 0, 0, paddingBottomVal);
					}
				} else {
					if (bottomContent.getPaddingBottom() != 0) {
						bottomContent.setPadding(0, 0, 0, 0);
					}
				}
			});
		}
	}

	/**
	 * hides or shows given list of views on keyboard showing/hiding event in specified activity
	 *
	 * @param activity    where the keyboard showing/hiding event occurs
	 * @param listOfViews the list of views that should be hidden/shown on keyboard showing/hiding event
	 */
	public static void hideViewsOnKeyboard(Activity activity, ArrayList<View> listOfViews) {
		final View topView = activity.getWindow().getDecorView();
		Rect r = new Rect();
		topView.getWindowVisibleDisplayFrame(r);
		// The baseline is read once at call time, so the keyboard must be closed when this is
		// called. Any later drop of the visible bottom counts as the keyboard being shown.
		final int PreviousBottomScreenCoordinateOnKeyboardShown = r.bottom;

		// KitKat and later only
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			topView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
				Rect r1 = new Rect();
				topView.getWindowVisibleDisplayFrame(r1);
				int bottomScreenCoordinateOnKeyboardShown = r1.bottom;
				int screenBottomCoordinateDiff = PreviousBottomScreenCoordinateOnKeyboardShown - bottomScreenCoordinateOnKeyboardShown;

				// Visibility is set on every layout pass, not only on change. The list must be
				// non-null. For example, a baseline of 1800 and a current bottom of 1000 give a
				// difference of 800, so the views become GONE.
				for (View view : listOfViews) {
					if (screenBottomCoordinateDiff > 0) {
						view.setVisibility(View.GONE);
					} else {
						view.setVisibility(View.VISIBLE);
					}
				}
			});
		}
	}

	/**
	 * hides or shows given lists of views on keyboard showing/hiding event in specified activity
	 *
	 * @param activity               where the keyboard showing/hiding event occurs
	 * @param listOfViewsToGone      the list of views that are set to gone while the keyboard is shown
	 * @param listOfViewsToInvisible the list of views that are set to invisible while the keyboard is shown
	 */
	public static void hideAndFadeViewsOnKeyboard(Activity activity, ArrayList<View> listOfViewsToGone, ArrayList<View> listOfViewsToInvisible) {
		// Same baseline rule as hideViewsOnKeyboard. GONE views give up their layout space;
		// INVISIBLE views keep it.
		final View topView = activity.getWindow().getDecorView();
		Rect r = new Rect();
		topView.getWindowVisibleDisplayFrame(r);
		final int PreviousBottomScreenCoordinateOnKeyboardShown = r.bottom;

		// KitKat and later only
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			topView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
				Rect r1 = new Rect();
				topView.getWindowVisibleDisplayFrame(r1);
				int bottomScreenCoordinateOnKeyboardShown = r1.bottom;
				int screenBottomCoordinateDiff = PreviousBottomScreenCoordinateOnKeyboardShown - bottomScreenCoordinateOnKeyboardShown;

				for (View view : listOfViewsToGone) {
					if (screenBottomCoordinateDiff > 0) {
						view.setVisibility(View.GONE);
					} else {
						view.setVisibility(View.VISIBLE);
					}
				}

				for (View view : listOfViewsToInvisible) {
					if (screenBottomCoordinateDiff > 0) {
						view.setVisibility(View.INVISIBLE);
					} else {
						view.setVisibility(View.VISIBLE);
					}
				}
			});
		}
	}

	/**
	 * Show the Software Keyboard.
	 *
	 * @param context the context used to get the input method service
	 */
	public static void showKeyboard(Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the state, so a keyboard that is already shown gets hidden by this
		// call.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}

	/**
	 * set focus on given editText and show the keyboard if it was not focused yet
	 *
	 * @param context  the context of keyboard owner
	 * @param editText the editText that should come on focus and its keyboard shows up
	 */
	public static void focusAndShowKeyboard(Context context, EditText editText) {
		// Nothing is toggled for a field that already has focus, so an open keyboard is not closed
		// by the toggle.
		if (!editText.hasFocus()) {
			editText.requestFocus();
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
		}
	}
}

/*
 * Wraps one BottomSheetBehavior at a time and maps its state changes to expanded and collapsed
 * notifications. attach and attachWithSlide first detach the previous sheet and clear its
 * callback, then bind the new view and install callbacks. With no sheet bound, the other methods
 * leave every sheet untouched. handleBack and expandIfCollapsed return false when they changed the
 * state and true when they did not.
 */
package com.ixrerex.app.ui.main.sheet;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetController {

    @FunctionalInterface
    public interface SlideListener {
        void onSlide(float slideOffset);
    }

    @FunctionalInterface
    public interface StateListener {
        void onExpandedChanged(boolean expanded);
    }

    private BottomSheetBehavior<View> sheet;

    private void attachCallbacks(@Nullable StateListener stateListener, @Nullable SlideListener slideListener) {
        if (sheet != null) {
            // Only the collapsed and expanded states are reported; dragging, settling and other
            // states produce no call.
            sheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (stateListener != null) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            stateListener.onExpandedChanged(false);
                        }
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            stateListener.onExpandedChanged(true);
                        }
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                    if (slideListener != null) {
                        slideListener.onSlide(slideOffset);
                    }
                }
            });
        }
    }

    /**
     * BottomSheetBehavior.from throws if the view's layout params carry no BottomSheetBehavior. A
     * null view leaves sheet null, so attachCallbacks then installs nothing.
     */
    private void attachSheet(View view) {
        if (view != null) {
            sheet = BottomSheetBehavior.from(view);
        }
    }

    public void toggleSheet() {
        if (sheet != null) {
            // Any state other than collapsed or expanded, such as mid-drag, leaves the sheet as it
            // is.
            switch (sheet.getState()) {
                case BottomSheetBehavior.STATE_COLLAPSED:
                    sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
            }
        }
    }

    /**
     * Returns false when it collapsed an expanded sheet, and true otherwise, including when no
     * sheet is attached.
     */
    public boolean handleBack() {
        if (sheet != null && sheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return false;
        }
        return true;
    }

    public void attach(View view, @Nullable StateListener stateListener, @Nullable SlideListener slideListener) {
        detach();
        attachSheet(view);
        attachCallbacks(stateListener, slideListener);
    }

    /**
     * Same as attach, but with no expanded or collapsed reporting.
     */
    public void attachWithSlide(View view, @Nullable SlideListener slideListener) {
        detach();
        attachSheet(view);
        attachCallbacks(null, slideListener);
    }

    /**
     * With no sheet bound, calling it again has no effect.
     */
    public void detach() {
        if (sheet != null) {
            sheet.setBottomSheetCallback(null);
            sheet = null;
        }
    }

    public boolean expandIfCollapsed() {
        if (sheet != null && sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            return false;
        }
        return true;
    }

    public void setPeekHeight(int height) {
        if (sheet != null) {
            sheet.setPeekHeight(height);
        }
    }
    public void setPeekHeightWithLog(int height) {
        Log.d("PeekHeight","PeekHeight:"+height);
        if (sheet != null) {
            sheet.setPeekHeight(height);
        }
    }
}

/*
 * Detects single taps on RecyclerView items and reports the tapped item view and its adapter
 * position to an OnItemTapListener. A GestureDetector whose onSingleTapUp returns true makes
 * onInterceptTouchEvent react only to the release of a tap, not to scrolls or long presses. An
 * optional view id narrows taps to that sub-view's area within each item.
 */
package com.ixrerex.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTapTouchListener implements RecyclerView.OnItemTouchListener {

    private OnItemTapListener listener;
    private GestureDetector gestureDetector;
    /**
     * -1 means no tap view, so a tap anywhere on the item counts.
     */
    private int tapViewId = -1;

    public ItemTapTouchListener(Context context, OnItemTapListener listener) {
        this(context, -1, listener);
    }

    public ItemTapTouchListener(final Context context, @IdRes int tapViewId, OnItemTapListener listener) {
        this.listener = listener;
        this.tapViewId = tapViewId;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Item views must be ViewGroups for this cast.
        ViewGroup childView = (ViewGroup) rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {

            // when a tap view is set, only taps inside it count
            if (tapViewId != -1) {
                View tapView = childView.findViewById(tapViewId);
                if (tapView != null) {
                    Rect rect = new Rect();
                    tapView.getDrawingRect(rect);
                    // getDrawingRect is in the tap view's own coordinates; converting it to the
                    // RecyclerView's coordinates makes it comparable with the event's x and y. If
                    // an item lacks the tap view, a tap anywhere on it counts.
                    rv.offsetDescendantRectToMyCoords(tapView, rect);
                    if (!rect.contains((int) e.getX(), (int) e.getY()))
                        return false;
                }
            }
            int position = rv.getChildAdapterPosition(childView);
            // Skips RecyclerView.NO_POSITION (-1), which getChildAdapterPosition returns when the
            // view has no current adapter position; the listener's return value decides whether
            // the RecyclerView intercepts the gesture.
            if (position >= 0) {
                return listener.onItemTap(childView, position);
            }

        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    public interface OnItemTapListener {
        boolean onItemTap(View view, int position);
    }
}

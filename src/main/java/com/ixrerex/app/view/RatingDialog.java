/*
 * Builds a one-off rating dialog in code. builder(context) keeps the context, and the two setters
 * store optional listeners and return the same object for chaining. show() lays out a padded
 * column of a title and a five-star bar, opens it and hands back the Dialog. A star picked by the
 * user reports the whole-star rating to the rating listener and then dismisses the dialog, which
 * fires the dismiss listener, so a rating always ends with both callbacks in that order. Both
 * listeners are read when their events fire, so setting them after show() still takes effect.
 */
package com.ixrerex.app.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixrerex.app.R;
import com.ixrerex.app.utils.ViewUtils;

/**
 * Asks the user to rate the app with one to five stars. Picking a star reports it and closes the
 * dialog; the dismiss listener hears every way the dialog closes.
 */
public class RatingDialog {

    private static final int STARS = 5;

    private final Context context;
    @Nullable
    private OnRatingSelectedListener ratingListener;
    @Nullable
    private DismissListener dismissListener;

    private RatingDialog(Context context) {
        this.context = context;
    }

    public static RatingDialog builder(Context context) {
        return new RatingDialog(context);
    }

    public RatingDialog setOnRatingListener(@Nullable OnRatingSelectedListener listener) {
        this.ratingListener = listener;
        return this;
    }

    public RatingDialog setDismissListener(@Nullable DismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public Dialog show() {
        Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // 24 dp converted to pixels for the screen's density, used on all four sides.
        int padding = ViewUtils.dpToPx(context, 24);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(R.string.rate_market_dialog_title);
        title.setGravity(Gravity.CENTER);
        content.addView(title);

        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(STARS);
        // A step of 1 allows only whole stars, so a picked rating is one of 1 to 5.
        ratingBar.setStepSize(1f);
        ratingBar.setRating(0f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // fromUser leaves out changes made in code, and a rating below one star neither
            // reports nor closes the dialog.
            if (fromUser && rating >= 1f) {
                if (ratingListener != null) {
                    // Math.round turns the float into an int; e.g. 3.0f gives 3.
                    ratingListener.onRating(Math.round(rating));
                }
                dialog.dismiss();
            }
        });
        content.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(content);
        // Runs on every dismissal, whether it comes from a star pick or any other close or cancel.
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    public interface OnRatingSelectedListener {
        void onRating(int value);
    }

    public interface DismissListener {
        void onDismiss();
    }
}

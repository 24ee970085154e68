// Stand-in for SpotsDialog 1.x (com.github.d-max:spots-dialog; only 0.7, without the Builder, is
// served here): a progress dialog with a message over a row of dots that light up in turn.
package dmax.dialog;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SpotsDialog extends AlertDialog {

    private static final int SPOTS = 5;

    private final CharSequence message;
    private ValueAnimator animator;

    private SpotsDialog(Context context, CharSequence message, boolean cancelable) {
        super(context);
        this.message = message;
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(24);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        content.addView(text);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        final View[] spots = new View[SPOTS];
        for (int i = 0; i < SPOTS; i++) {
            View spot = new View(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(text.getCurrentTextColor());
            spot.setBackground(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.setMargins(dp(4), dp(12), dp(4), 0);
            row.addView(spot, lp);
            spots[i] = spot;
        }
        content.addView(row);
        setContentView(content);
        animator = ValueAnimator.ofInt(0, SPOTS);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            int lit = (Integer) a.getAnimatedValue();
            for (int i = 0; i < SPOTS; i++) {
                spots[i].setAlpha(i == lit ? 1f : 0.3f);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        animator.start();
    }

    @Override
    protected void onStop() {
        animator.cancel();
        super.onStop();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    public static class Builder {

        private Context context;
        private CharSequence message = "Завантаження…";
        /**
         * The message and the cancelable flag always keep these defaults, because this Builder has
         * no setters for them, whereas the library's Builder offers setMessage and setCancelable.
         */
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public AlertDialog build() {
            if (context == null) {
                throw new IllegalStateException("Context is required");
            }
            return new SpotsDialog(context, message, cancelable);
        }
    }
}

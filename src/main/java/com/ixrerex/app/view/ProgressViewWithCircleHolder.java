/*
 * A determinate progress bar that draws a filled circle in secondaryColor on top of its normal
 * drawing. It can also animate from its current progress to a new value.
 */
package com.ixrerex.app.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.ixrerex.app.R;

public class ProgressViewWithCircleHolder extends ProgressView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressViewWithCircleHolder(Context context) {
        this(context, null);
    }

    public ProgressViewWithCircleHolder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressViewWithCircleHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.secondaryColor));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is drawn after super, so it sits on top. Its centre and radius are half the
        // height: a 40 px high view gets centre (20, 20) and radius 20, touching the left edge.
        canvas.drawCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2, circlePaint);
    }

    public void setAnimatedProgress(int progress) {
        // ObjectAnimator finds setProgress from the "progress" name and animates an int from the
        // current progress to the target over 750 ms.
        ObjectAnimator.ofInt(this, "progress", progress).setDuration(750).start();
    }
}

/*
 * Draws a filled circle with white, centred text on it, using the map_cluster_color resource for
 * the circle. The constructor measures the text once and fixes a size that is reported as both
 * intrinsic width and height, so the drawable is square. draw() then fits the circle to whatever
 * bounds it is given.
 */
package com.ixrerex.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixrerex.app.R;
import com.ixrerex.app.utils.ViewUtils;

public class ClusterCountDrawable extends Drawable {

    private static final int textSizeSp = 12;
    private static final int textColor = Color.WHITE;
    private CharSequence text;
    private Paint textPaint, circlePaint;
    private int size;

    public ClusterCountDrawable(Context context, CharSequence text) {
        this.text = text;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics()));

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.map_cluster_color));
        // A single character gets a factor of 3 and longer text 1.5, so short labels still get
        // room around them. Example at density 2: "128" measuring 21 px gives 31 px, which is
        // below the 27 dp (54 px) minimum, so size becomes 54.
        double padding = this.text.length() == 1 ? 3D : 1.5D;

        float minSize = ViewUtils.dpToPx(context, 27);
        size = (int) (textPaint.measureText(this.text, 0, this.text.length()) * padding);
        if (size < minSize) {
            size = (int) minSize;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        RectF oval = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);

        canvas.drawCircle(oval.centerX(), oval.centerY(), oval.width() / 2, circlePaint);
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs sit vertically centred on the midpoint.
        canvas.drawText(String.valueOf(text), canvas.getWidth() / 2, canvas.getHeight() / 2 - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }
}

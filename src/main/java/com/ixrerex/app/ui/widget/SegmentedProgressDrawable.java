/*
 * Drawable that draws a horizontal bar split into colored rectangles, one per added segment, each
 * as wide as its share of a fixed total. Segments are stored as percentages of that total when
 * added and laid out left to right on every draw. Space after the last segment gets the remainder
 * color when one is given; otherwise the last segment is stretched to the right edge.
 */
package com.ixrerex.app.ui.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SegmentedProgressDrawable extends Drawable {
    private double total;
    private Resources resources;
    private List<Segment> segments;
    /**
     * A color resource id, resolved on every draw; null means no remainder fill and a stretched
     * last segment.
     */
    @ColorRes
    private Integer remainderColor;
    private int alpha = 255;

    public SegmentedProgressDrawable(Double total, @ColorRes Integer remainderColor, Resources resources) {
        super();

        segments = new ArrayList<>();

        this.total = total == null ? 0.0 : total;
        this.remainderColor = remainderColor;

        this.resources = resources;
    }

    public void addSegment(Double aTotal, @ColorInt int color) {
        if (aTotal == null) {
            aTotal = 0.0;
        }
        // Example: with a total of 200, an aTotal of 50 gives 25.0; a null aTotal counts as 0 and,
        // with a nonzero total, gives a zero-width segment.
        double percentual = aTotal / total * 100;
        segments.add(new SegmentedProgressDrawable.Segment(percentual, color));

        invalidateSelf();
    }

    public void addResourceSegment(Double aTotal, @ColorRes int colorRes) {
        if (aTotal == null) {
            aTotal = 0.0;
        }
        double percentual = aTotal / total * 100;
        // Unlike remainderColor, the resource is resolved to a color here, once, when the segment
        // is added.
        segments.add(new SegmentedProgressDrawable.Segment(percentual, resources.getColor(colorRes)));

        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (segments.size() > 0) {
            int widthProgress = getBounds().width();
            int heightProgress = getBounds().height();

            int startRec = 0, endRec;

            for (int i = 0; i < segments.size(); i++) {
                Segment segment = segments.get(i);

                Paint paint = new Paint();
                paint.setColor(segment.color);

                // Example: a width of 400 with segments of 25 and 50 percent gives rectangles from
                // 0 to 100 and from 100 to 300. The int cast drops fractions, so 33.3 percent of
                // 400 becomes 133 px.
                endRec = (int) (segment.percent * widthProgress / 100) + startRec;
                // Without a remainder color the last segment fills the rest of the width
                if (remainderColor != null || i != segments.size() - 1 || endRec == widthProgress) {
                } else {
                    // Without a remainder color, the example's last segment ends at 400 instead of
                    // 300.
                    endRec = widthProgress;
                }

                Rect rect = new Rect();
                rect.set(startRec, 0, endRec, heightProgress);
                canvas.drawRect(rect, paint);

                startRec = endRec;
            }

            if (remainderColor != null) {
                Paint paint = new Paint();
                paint.setColor(resources.getColor(remainderColor));

                Rect rect = new Rect();
                rect.set(startRec, 0, widthProgress, heightProgress);
                canvas.drawRect(rect, paint);
            }
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int aAlpha) {
        alpha = aAlpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public class Segment {
        double percent;
        int color;

        public Segment(double percent, int color) {
            this.percent = percent;
            this.color = color;
        }
    }
}

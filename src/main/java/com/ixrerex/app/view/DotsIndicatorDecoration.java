/*
 * Draws a line-segment page indicator under the items of a DiscreteScrollView. getItemOffsets
 * reserves a 16 dp strip below every item. onDrawOver then draws one translucent white line per
 * adapter item, centered across the parent's bottom strip. It overlays an opaque white line whose
 * position follows the scroll offset of the current item. Both helpers share one Paint and set its
 * color before drawing, and the selected line is drawn last so it covers the background lines.
 */
package com.ixrerex.app.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class DotsIndicatorDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Density comes from the system resources, not from a view's context, and is read once when
     * the class loads.
     */
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    private final int indicatorHeight;
    private final float strokeWidth;
    private final float lineLength;
    private final float itemSpacing;

    private final Interpolator interpolator;

    private final Paint paint;

    private int selectedColor = 0xFFFFFFFF;
    private int dotColor =  0x66FFFFFF;

    public DotsIndicatorDecoration()
    {
        // At density 2 the strip is 32 px and each line is 154 px; zero spacing makes the lines
        // touch end to end. A stroke width of 0 is Android's hairline mode, drawn one pixel wide
        // at any scale.
        this.indicatorHeight = (int) (DENSITY * 16);

        this.strokeWidth = DENSITY * 0;
        this.lineLength = DENSITY * 77;

        this.itemSpacing = DENSITY * 0;
        this.interpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        // Every child gets this bottom offset, which leaves the strip that onDrawOver paints into.
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDrawOver(c, parent, state);

        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = this.lineLength * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * itemSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example at density 2: three items give 462 px of lines, and in a 1080 px parent the
        // indicator starts at (1080 - 462) / 2 = 309.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - indicatorHeight / 2F;

        drawUnselectedLines(c, indicatorStartX, indicatorPosY, itemCount);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // The parent must be a DiscreteScrollView; its current item, not the first visible one, is
        // treated as active.
        int activePosition = ((DiscreteScrollView) parent).getCurrentItem();

        if (activePosition == RecyclerView.NO_POSITION)
        {
            return;
        }

        // find offset of active item if going to the right
        View activeChild = layoutManager.findViewByPosition(activePosition);
        if (activeChild == null)
        {
            return;
        }
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // The active child's left edge turning negative as it scrolls out maps to raw progress:
        // left -100 with width 400 gives 0.25, which the accelerate-decelerate curve eases to
        // about 0.146.
        float progress = interpolator.getInterpolation((left * -1 / (float) width));

        drawSelectedLine(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawSelectedLine(Canvas canvas, float indicatorStartX, float indicatorPosY, int activePosition, float progress, int itemCount)
    {
        // width of item indicator including padding
        final float itemWidth = this.lineLength + itemSpacing;

        paint.setColor(selectedColor);

        // At zero progress the active item's line is drawn whole.
        if (progress == 0)
        {
            // no movement, just draw on active item
            float startX = indicatorStartX + activePosition * itemWidth;

            canvas.drawLine(startX, indicatorPosY, startX + lineLength, indicatorPosY, paint);
        }
        else
        {
            // draw on neighbouring items
            float startX = indicatorStartX + activePosition * itemWidth;
            // While moving, the active line shrinks from its left and the next item's line grows
            // from its left by the same amount. Progress 0.25 on 154 px lines covers 38.5..154 of
            // the active slot and 0..38.5 of the next. The last item has no next slot, so only its
            // shrinking part is drawn.
            float variableLineLength = lineLength * progress;

            // draw the first segment
            canvas.drawLine(startX + variableLineLength, indicatorPosY, startX + lineLength, indicatorPosY, paint);

            // draw the second segment
            if (activePosition < itemCount - 1)
            {
                startX += itemWidth;
                canvas.drawLine(startX, indicatorPosY, startX + variableLineLength, indicatorPosY, paint);
            }
        }
    }

    private void drawUnselectedLines(final Canvas canvas, float indicatorStartX, final float indicatorPosY, final int itemCount)
    {
        paint.setColor(dotColor);

        final float itemWidth = lineLength + itemSpacing;

        // draw all the unselected layers
        float currentX = indicatorStartX;
        // Each item gets one lineLength segment, stepping by itemWidth from the computed start.
        for (int i = 0; i < itemCount; i++)
        {
            canvas.drawLine(currentX, indicatorPosY, currentX + lineLength, indicatorPosY, paint);
            currentX += itemWidth;
        }
    }
}

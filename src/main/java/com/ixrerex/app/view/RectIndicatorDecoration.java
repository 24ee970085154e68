/*
 * Draws a bar-style page indicator beneath the items of a horizontal list driven by a
 * LinearLayoutManager. getItemOffsets reserves a 24 dp bottom margin on every item. onDrawOver
 * takes a track as wide as the first visible child, minus 10 dp padding on each side, and splits
 * it into equal slots for the adapter's items. It fills every slot with translucent white, then
 * draws one opaque white bar, one slot wide, that slides from the first visible item toward the
 * next as that item scrolls out. Both drawing helpers share a single Paint and set its color
 * first.
 */
package com.ixrerex.app.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RectIndicatorDecoration extends RecyclerView.ItemDecoration
{
    @ColorInt
    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    @ColorInt
    private static final int DOT_COLOR = 0x66FFFFFF;
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    private final int bottomMargin;
    private final float horizontalPadding;
    private final float rectHeight;
    private final float spacing;
    private final Interpolator interpolator;

    private final Paint paint;

    public RectIndicatorDecoration()
    {
        // At density 2 this gives a 48 px margin, 20 px side padding, a 4 px tall bar and no gaps
        // between slots.
        this.bottomMargin = (int) (DENSITY * 24);
        this.horizontalPadding = DENSITY * 10;
        this.rectHeight = DENSITY * 2;
        this.spacing = DENSITY * 0;
        this.interpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomMargin;
    }

    @Override
    public void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state)
    {
        super.onDrawOver(c, parent, state);

        // The layout manager must be a LinearLayoutManager, and its first visible item is treated
        // as active.
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // find active childs left to parent center
        final int activePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION)
        {
            return;
        }

        // find offset of active item if going to the right
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        final int left = activeChild.getLeft();
        final int width = activeChild.getWidth();

        // center horizontally, calculate width and subtract half from center
        final int itemCount = parent.getAdapter().getItemCount();
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * spacing;
        // The track width follows the active child, not the parent: a 1000 px child at density 2
        // gives 1000 - 40 = 960 px, starting at (1080 - 960) / 2 = 60 in a 1080 px parent.
        final float indicatorTotalWidth = width - (horizontalPadding * 2) + paddingBetweenItems;
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        final float dotOffset = bottomMargin + rectHeight;
        // The bar's top sits half of margin plus bar height above the bottom: height - (48 + 4) /
        // 2 = height - 26 at density 2, so the bar spans height - 26 to height - 22.
        final float indicatorPosY = parent.getHeight() - dotOffset / 2F;

        // Four items on the 960 px track give 240 px slots.
        final float itemWidth = (indicatorTotalWidth / itemCount);

        drawRects(c, indicatorStartX, indicatorPosY, itemWidth, itemCount);

        // find the percentage the progress is between left and right position
        final float progress = interpolator.getInterpolation(left * -1 / (float) width);

        // Progress is the share of the active child scrolled past the parent's left edge, eased;
        // it is 0 when the child sits at left 0.
        drawSelectedRect(c, indicatorStartX, indicatorPosY, activePosition, progress, itemWidth);
    }

    private void drawSelectedRect(final Canvas canvas, float indicatorStartX, final float indicatorPosY, final int activePosition, final float progress, final float itemWidth)
    {
        paint.setColor(SELECTED_COLOR);

        // draw on neighbouring items
        float startX = indicatorStartX + activePosition * itemWidth;

        // When moving, the bar keeps its full slot width and shifts right by progress times slot
        // width: position 1 at progress 0.5 moves from 300..540 to 420..660.
        if (progress == 0)
        {
            // no movement, just draw on active item
            canvas.drawRect(startX, indicatorPosY, startX + itemWidth, indicatorPosY + rectHeight, paint);
        }
        else
        {
            // find length point between left and right item

            final float length = progress * itemWidth;

            // draw length to the right and full length to the right
            canvas.drawRect(startX + length, indicatorPosY, startX + itemWidth + length, indicatorPosY + rectHeight, paint);
        }
    }

    private void drawRects(final Canvas canvas, float indicatorStartX, final float indicatorPosY, final float itemWidth, final int itemCount)
    {
        paint.setColor(DOT_COLOR);
        // draw all the unselected layers
        float currentX = indicatorStartX;
        // Slots are drawn edge to edge from the track start, each one itemWidth wide, with no
        // spacing added between them.
        for (int i = 0; i < itemCount; i++)
        {
            canvas.drawRect(currentX, indicatorPosY, currentX + itemWidth, indicatorPosY + rectHeight, paint);
            currentX += itemWidth;
        }
    }
}

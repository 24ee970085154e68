/*
 * Draws an animated snowfall of up to 150 flakes over a custom View. When the view's size changes,
 * initFlakes builds new flakes at random positions inside the new bounds. Each onDraw then moves
 * and draws every flake and posts frameTask 5 ms later; its invalidate call triggers the next
 * onDraw, so the animation continues for as long as the view keeps drawing.
 */
package com.ixrerex.app.view.snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixrerex.app.R;

import java.util.Random;

public class SnowView extends View
{
    private static final int FLAKE_COUNT = 150;
    private static final int FRAME_DELAY = 5;
    private Snowflake[] flakes;
    /**
     * Only invalidates; moving the flakes happens in onDraw.
     */
    private Runnable frameTask = new Runnable()
    {
        @Override
        public void run()
        {
            SnowView.this.invalidate();
        }
    };

    public SnowView(Context context)
    {
        super(context);
    }

    public SnowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SnowView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    protected void initFlakes(int width, int height)
    {
        // The slots stay null when width or height is not positive, and onDraw skips null slots.
        this.flakes = new Snowflake[150];
        if ((width > 0) && (height > 0))
            for (int i = 0; ; i++)
            {
                if (i >= this.flakes.length)
                    break;
                // Each flake gets its own Paint: flag 1 is anti-aliasing and color -1 is opaque
                // white, then the alpha is set to a random 20..100 out of 255.
                Paint paint = new Paint(1);
                paint.setColor(-1);
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(Snowflake.randomInt(new Random(), 20, 100));
                this.flakes[i] = Snowflake.create(width, height, paint, R.drawable.snowflake);
            }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int count = this.flakes.length;
        for (int j = 0; ; j++)
        {
            if (j >= count)
            {
                // schedule the next animation frame
                getHandler().postDelayed(this.frameTask, 5L);
                return;
            }
            Snowflake flake = this.flakes[j];
            if (flake != null)
                flake.draw(getContext(), canvas);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
    {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Rebuilding only on a real change keeps the flakes in place when layout repeats the same
        // size.
        if ((width != oldWidth) || (height != oldHeight))
            initFlakes(width, height);
    }
}

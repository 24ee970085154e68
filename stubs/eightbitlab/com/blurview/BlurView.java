// Stand-in for BlurView (com.eightbitlab:blurview), which no registry here serves. As the real one,
// it draws, under its children, a blurred and downscaled copy of the root view's content behind it
// (over the frame-clear drawable), made again on every draw.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final float SCALE = 8f;

    private ViewGroup root;
    private Drawable frameClearDrawable;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.root = rootView;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        this.frameClearDrawable = drawable;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm blurAlgorithm) {
        this.algorithm = blurAlgorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float blurRadius) {
        this.radius = blurRadius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // The root is being drawn into our own copy: leave this view out of it.
            return;
        }
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            int w = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
            int h = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
            Bitmap copy = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas internal = new Canvas(copy);
            int[] rootLocation = new int[2];
            int[] ownLocation = new int[2];
            root.getLocationOnScreen(rootLocation);
            getLocationOnScreen(ownLocation);
            internal.scale(1f / SCALE, 1f / SCALE);
            internal.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
                frameClearDrawable.draw(internal);
            }
            capturing = true;
            try {
                root.draw(internal);
            } finally {
                capturing = false;
            }
            Bitmap blurred = algorithm.blur(copy, radius);
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        super.draw(canvas);
    }
}

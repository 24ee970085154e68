/*
 * Models one falling flake with a position, a heading angle near straight down, a speed and a
 * radius, all picked at random when it is created. Each draw call first moves the flake one step
 * along its heading, with the vertical motion halved, and nudges the heading slightly. Once the
 * flake leaves the screen bounds, it respawns just above the top edge at a random x. The flake is
 * then painted either as a bitmap decoded once from drawableRes and scaled to the radius, or as a
 * plain circle when drawableRes is 0.
 */
package com.ixrerex.app.view.snow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.VectorDrawable;

import androidx.core.content.ContextCompat;

import java.util.Random;

public class Snowflake {
    private static final float ANGLE_JITTER = 0.05f;
    private static final float ANGLE_RANGE = 25f;
    private static final float ANGLE_SCALE = 0.1f;
    private static final float DRIFT_SCALE = 10000f;
    private static final float HALF_PI = (float) (Math.PI / 2.0);
    private static final float MAX_SIZE = 45f;
    private static final float MAX_SPEED = 4f;
    private static final float MIN_SIZE = 10f;
    private static final float MIN_SPEED = 2f;
    private static final float VERTICAL_FACTOR = 0.5f;
    private Bitmap bitmap;
    /**
     * In radians; PI/2 points straight down in canvas coordinates, where y grows downward.
     */
    private float angle;
    private final float verticalScale;
    private final float speed;
    private final float radius;
    private final Paint paint;
    private final Point position;
    /**
     * Per-flake generator used for the start position and the respawn x.
     */
    private final Random random;
    private final int drawableRes;

    private Snowflake(Random random, Point position, float angle, float verticalScale,
                      float speed, float radius, Paint paint, int drawableRes) {
        this.random = random;
        this.position = position;
        this.angle = angle;
        this.verticalScale = verticalScale;
        this.speed = speed;
        this.radius = radius;
        this.paint = paint;
        this.drawableRes = drawableRes;
    }

    public static Snowflake create(int width, int height, Paint paint, int drawableRes) {
        Random random = new Random();
        int x = random.nextInt(width);
        int y = random.nextInt(height);
        Point position = new Point(x, y);

        // direction close to straight down, slightly randomized
        float angle = (HALF_PI + (ANGLE_SCALE * (randomFloat(1.0f, ANGLE_RANGE) / ANGLE_RANGE))) - ANGLE_JITTER;
        // randomFloat(1, 25) yields [1, 26), so the heading above lands between about PI/2 - 0.046
        // and PI/2 + 0.054; speed likewise falls in [2, 5) pixels per step and radius in [10, 46).
        float speed = randomFloat(MIN_SPEED, MAX_SPEED);
        float radius = randomFloat(MIN_SIZE, MAX_SIZE);

        // The vertical scale is fixed at 0.5, halving each downward step.
        return new Snowflake(random, position, angle, 0.5f, speed, radius, paint, drawableRes);
    }

    private static Bitmap loadBitmap(Context context, int resourceId) {
        Resources resources = context.getResources();
        return BitmapFactory.decodeResource(resources, resourceId);
    }

    /**
     * Draws the vector at its intrinsic size into a new ARGB_8888 bitmap.
     */
    private static Bitmap rasterize(VectorDrawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private static VectorDrawable loadVector(Context context, int resourceId) {
        return (VectorDrawable) ContextCompat.getDrawable(context, resourceId);
    }

    private boolean isOnScreen(int screenWidth, int screenHeight) {
        int posX = position.x;
        int posY = position.y;
        float radius = this.radius;
        // Allows up to radius + 1 pixels past the top and left edges, so a flake just respawned at
        // y = -radius - 1 still counts as on screen; the right edge counts the whole radius, while
        // the bottom check fails only once y - radius reaches the height.
        return ((float) posX >= -radius - 1f) &&
                ((float) posX + radius <= (float) screenWidth) &&
                ((float) posY >= -radius - 1f) &&
                ((float) posY - radius < (float) screenHeight);
    }

    private void move(int screenWidth, int screenHeight) {
        // The x step is speed times cos(angle), close to 0 near PI/2; the y step is speed *
        // sin(angle) * 0.5, so speed 3 from y = 50 gives about 51.5, which the int cast below
        // truncates to 51.
        double newX = (double) position.x + speed * Math.cos(angle);
        double newY = (double) position.y + speed * Math.sin(angle) * verticalScale;

        // randomFloat(-25, 25) returns [-25, 26), so each step turns the heading by at most about
        // 0.0026 radians.
        angle += randomFloat(-25f, 25f) / 10000f;

        // leaving on the left side wraps around to the right edge
        if (newX <= 1) {
            newX = screenWidth;
        }

        position.set((int) newX, (int) newY);
        if (!isOnScreen(screenWidth, screenHeight)) {
            respawn(screenWidth);
        }
    }

    /**
     * Uses Math.random rather than a Random instance, and the + 1 widens the range, so results
     * fall in [min, max + 1); for example, (2, 4) gives values from 2 up to but not including 5.
     * Throws when min is not below max.
     */
    public static float randomFloat(float min, float max) {
        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }
        float range = (max - min + 1.0f);
        double random = Math.random();
        return (float) (random * range) + min;
    }

    static int randomInt(Random random, int min, int max) {
        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }
        // Inclusive at both ends: (20, 100) gives one of 81 values.
        return random.nextInt((max - min + 1)) + min;
    }

    private void respawn(int screenWidth) {
        position.x = random.nextInt(screenWidth);
        // The int cast truncates toward zero, so radius 12.7 gives -13, which still passes the
        // top-edge check in isOnScreen.
        position.y = (int) (-radius - 1f);

        // Draws a fresh heading the same way as create, discarding the drift built up by move.
        angle = (HALF_PI + (ANGLE_SCALE * (randomFloat(1.0f, ANGLE_RANGE) / ANGLE_RANGE))) - ANGLE_JITTER;
    }

    private static Bitmap scaleBitmap(Bitmap source, float size, boolean filter) {
        float scaleX = size / source.getWidth();
        float scaleY = size / source.getHeight();
        // The smaller factor keeps the longer side equal to size; for example, a 90x60 bitmap with
        // size 30 scales by 1/3 to 30x20.
        float scale = Math.min(scaleX, scaleY);
        int scaledWidth = Math.round(source.getWidth() * scale);
        int scaledHeight = Math.round(source.getHeight() * scale);
        return Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, filter);
    }

    void draw(Context context, Canvas canvas) {
        // Each call advances the flake one step, so the visible speed depends on how often the
        // view redraws.
        move(canvas.getWidth(), canvas.getHeight());

        if (drawableRes != 0) {
            // Decoded and scaled on the first draw only, using the radius as the target size, and
            // reused after that.
            if (bitmap == null) {
                bitmap = loadBitmap(context, drawableRes);
                bitmap = scaleBitmap(bitmap, radius, true);
            }
            // The bitmap is drawn with its top-left corner at the position, while the circle below
            // is centred there.
            canvas.drawBitmap(bitmap, (float) position.x, (float) position.y, paint);
        } else {
            canvas.drawCircle((float) position.x, (float) position.y, radius, paint);
        }
    }
}

/*
 * Sets the status bar colour and system UI flags on an Activity window, depending on platform
 * level. The public entry points all end in applyStatusBar, which on Lollipop and later sets the
 * colour directly, on KitKat can only toggle translucency, and below KitKat does nothing.
 * applyStatusBarStyle first picks the colour and the light-status-bar flag according to
 * isLightStatusBarSupported.
 */
package com.ixrerex.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ixrerex.app.R;

public class StatusBarUtils {

    private static final String XIAOMI_MANUFACTURER = "Xiaomi";

    private StatusBarUtils() {
    }

    public static boolean isLightStatusBarSupported() {
        // API 23 is the first level with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; one manufacturer is
        // excluded by an exact, case-sensitive match on Build.MANUFACTURER.
        return (Build.VERSION.SDK_INT >= 23) && (!Build.MANUFACTURER.equals(XIAOMI_MANUFACTURER));
    }

    public static boolean isLightBackground(Activity activity, int backgroundColor) {
        // An exact ARGB match against two colour resources; any other shade counts as not light.
        return (backgroundColor == ContextCompat.getColor(activity, R.color.white))
                || (backgroundColor == ContextCompat.getColor(activity, R.color.white_dark));
    }

    private static void setWindowFlag(Activity activity, int bit, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        int bits = bit;
        // The bits are set or cleared on the window's attributes, and setAttributes is then called
        // so the window applies the change.
        if (on) winParams.flags |= bits;
        else winParams.flags &= ~bits;
        window.setAttributes(winParams);
    }

    public static void setTransparentFullscreen(Activity activity) {
        applyStatusBar(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, Color.TRANSPARENT);
    }

    public static void setFullscreenStatusBarStyle(Activity activity, boolean lightFont) {
        applyStatusBarStyle(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, lightFont);
    }

    public static void setStatusBarStyle(Activity activity, boolean lightFont) {
        applyStatusBarStyle(activity, 0, lightFont);
    }

    public static void setWindowFlags(Activity activity, int layoutFlags, int statusBarColor) {
        applyStatusBar(activity, layoutFlags, statusBarColor);
    }

    public static void setStatusBarFlags(Activity activity, int layoutFlags, int statusBarColor) {
        applyStatusBar(activity, layoutFlags, statusBarColor);
    }

    public static void applyStatusBar(Activity activity,
                                      int layoutFlags,
                                      int statusBarColor) {
        int sdkVersionInt = Build.VERSION.SDK_INT;

        if (sdkVersionInt >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // setSystemUiVisibility replaces the whole flag set, so flags from earlier calls that
            // are missing from layoutFlags are cleared.
            window.getDecorView().setSystemUiVisibility(layoutFlags);
            // setStatusBarColor takes effect only with this flag set and translucent status
            // cleared, hence the clearFlags call above.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(statusBarColor);
        } else if (sdkVersionInt >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no status bar colour API: TRANSPARENT turns translucency on, any other
            // colour turns it off, and the colour itself is never applied.
            setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    statusBarColor == Color.TRANSPARENT);

            activity.getWindow().getDecorView().setSystemUiVisibility(layoutFlags);
        }
    }

    private static void applyStatusBarStyle(Activity activity,
                                            int layoutFlags,
                                            boolean lightFont) {
        int flags = layoutFlags;
        // Without light-bar support the bar stays black with no light flag, whatever lightFont
        // says.
        int statusBarColorFinal = Color.BLACK;

        // Light status bar icons are only used where the platform supports them
        if (isLightStatusBarSupported()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // The light flag is set in both branches, so lightFont only picks the background:
            // white when true, white_dark when false.
            statusBarColorFinal = lightFont
                    ? ContextCompat.getColor(activity, R.color.white)
                    : ContextCompat.getColor(activity, R.color.white_dark);
        }

        applyStatusBar(activity, flags, statusBarColorFinal);
    }
}

/*
 * Keeps one layout id reachable from app.config; it compiles only while that layout resource
 * exists.
 */
package app.config;

/**
 * The app's resources under the name some screens use in R's place: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class LayoutIds {
    public static final int msb_custom_toast_green = com.ixrerex.app.R.layout.msb_custom_toast_green;

    private LayoutIds() {
    }
}

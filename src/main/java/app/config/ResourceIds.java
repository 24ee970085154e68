/*
 * Keeps one view id reachable from app.config; it compiles only while some resource declares that
 * id.
 */
package app.config;

/**
 * The app's resources under the name some screens use in R's place: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class ResourceIds {
    public static final int toast_message = com.ixrerex.app.R.id.toast_message;

    private ResourceIds() {
    }
}

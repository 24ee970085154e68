/*
 * Keeps two layout ids reachable from app.config.res; each constant compiles only while its layout
 * file exists in the resources.
 */
package app.config.res;

/**
 * The app's resources under the name some screens use in R's place: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class LayoutIds {
    public static final int msb_fragment_otp = com.ixrerex.app.R.layout.msb_fragment_otp;
    public static final int msb_home_fragment = com.ixrerex.app.R.layout.msb_home_fragment;

    private LayoutIds() {
    }
}

/*
 * Two view ids taken from R, reached as Ids.ViewIds.cancel_bt and Ids.ViewIds.list_history.
 */
package com.ixrerex.app;

/**
 * The app's resources under the name some screens use in R's place: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class Ids {
    /**
     * This nested class is not the top-level ViewIds class, so a file that uses both must qualify
     * one of them.
     */
    public static final class ViewIds {
        public static final int cancel_bt = com.ixrerex.app.R.id.cancel_bt;
        public static final int list_history = com.ixrerex.app.R.id.list_history;

        private ViewIds() {
        }
    }

    private Ids() {
    }
}

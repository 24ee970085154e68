/*
 * Eleven view ids are held as int constants in the nested ViewIds class, each equal to the
 * same-named id field; neither class keeps state or can be instantiated.
 */
package com.ixrerex.app;

/**
 * The app's resources under the name some screens use in R's place: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class AppIds {
    /**
     * Static and nested, so the ids read as AppIds.ViewIds.<name> without any AppIds instance.
     */
    public static final class ViewIds {
        public static final int back_bt_deposit_history = com.ixrerex.app.R.id.back_bt_deposit_history;
        public static final int deposit_amount_tv = com.ixrerex.app.R.id.deposit_amount_tv;
        public static final int deposit_end_date_tv = com.ixrerex.app.R.id.deposit_end_date_tv;
        public static final int deposit_rate_tv = com.ixrerex.app.R.id.deposit_rate_tv;
        public static final int deposit_title_tv = com.ixrerex.app.R.id.deposit_title_tv;
        public static final int empty_view_group = com.ixrerex.app.R.id.empty_view_group;
        public static final int history_list = com.ixrerex.app.R.id.history_list;
        public static final int history_list_title = com.ixrerex.app.R.id.history_list_title;
        public static final int replenish_term_deposit_bt = com.ixrerex.app.R.id.replenish_term_deposit_bt;
        public static final int settings_bt_deposit_history = com.ixrerex.app.R.id.settings_bt_deposit_history;
        public static final int title_empty = com.ixrerex.app.R.id.title_empty;

        /**
         * Private constructor, since ViewIds only carries constants.
         */
        private ViewIds() {
        }
    }

    /**
     * Also private, so AppIds itself is never instantiated.
     */
    private AppIds() {
    }
}

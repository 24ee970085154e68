/*
 * Twenty-two view ids are held as int constants in the nested ViewIds class, each equal to the
 * same-named id field, so code can refer to them through AppResources.ViewIds; no state or logic
 * is involved.
 */
package com.ixrerex.app;

/**
 * The app's resources under the name some screens use in R's place: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class AppResources {
    /**
     * Static nested holder; AppResources itself has no fields.
     */
    public static final class ViewIds {
        /**
         * Fields are in alphabetical order of their names, not grouped by screen, so a new id goes
         * wherever its name sorts without changing any other value.
         */
        public static final int back_bt_old_pin = com.ixrerex.app.R.id.back_bt_old_pin;
        public static final int close_bt = com.ixrerex.app.R.id.close_bt;
        /**
         * Each value is the same int as its id field, so comparing a view's getId() with
         * currency_eur, currency_rur or currency_usd works the same as comparing with the id
         * fields themselves.
         */
        public static final int currency_eur = com.ixrerex.app.R.id.currency_eur;
        public static final int currency_rur = com.ixrerex.app.R.id.currency_rur;
        public static final int currency_usd = com.ixrerex.app.R.id.currency_usd;
        public static final int error_mismatch = com.ixrerex.app.R.id.error_mismatch;
        public static final int input_layout_confirmation_set_password = com.ixrerex.app.R.id.input_layout_confirmation_set_password;
        public static final int input_layout_password_set_password = com.ixrerex.app.R.id.input_layout_password_set_password;
        public static final int logout_set_password = com.ixrerex.app.R.id.logout_set_password;
        public static final int next_confirm_pin = com.ixrerex.app.R.id.next_confirm_pin;
        public static final int next_set_password = com.ixrerex.app.R.id.next_set_password;
        public static final int paid_select = com.ixrerex.app.R.id.paid_select;
        public static final int password_confirmation_set_password = com.ixrerex.app.R.id.password_confirmation_set_password;
        public static final int password_layout_set_password = com.ixrerex.app.R.id.password_layout_set_password;
        public static final int pin_ed = com.ixrerex.app.R.id.pin_ed;
        public static final int pin_layout_confirm = com.ixrerex.app.R.id.pin_layout_confirm;
        public static final int swipe_history_refresh = com.ixrerex.app.R.id.swipe_history_refresh;
        public static final int terms_set_password = com.ixrerex.app.R.id.terms_set_password;
        public static final int to_pay_select = com.ixrerex.app.R.id.to_pay_select;
        public static final int vp_list = com.ixrerex.app.R.id.vp_list;
        public static final int web_view_ovdp = com.ixrerex.app.R.id.web_view_ovdp;
        public static final int webview_swift = com.ixrerex.app.R.id.webview_swift;

        /**
         * Private, so ViewIds cannot be instantiated.
         */
        private ViewIds() {
        }
    }

    /**
     * Private as well, so AppResources is never instantiated.
     */
    private AppResources() {
    }
}

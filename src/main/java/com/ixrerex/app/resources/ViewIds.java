/*
 * Constant aliases of view ids from the app's R class, kept in a holder that cannot be
 * instantiated. Each field is read from the R.id field of the same name, so it holds the same id.
 * Renaming or removing a view id in a layout also means changing its line here, or the build
 * fails.
 */
package com.ixrerex.app.resources;

/**
 * The app's resources under the name some screens use in R's place: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class ViewIds {
    public static final int amount_et = com.ixrerex.app.R.id.amount_et;
    public static final int back_bt = com.ixrerex.app.R.id.back_bt;
    public static final int currency_tv = com.ixrerex.app.R.id.currency_tv;
    public static final int error_amount_tv = com.ixrerex.app.R.id.error_amount_tv;
    public static final int error_sender_address_tv = com.ixrerex.app.R.id.error_sender_address_tv;
    public static final int error_sender_name_tv = com.ixrerex.app.R.id.error_sender_name_tv;
    public static final int sender_address_et = com.ixrerex.app.R.id.sender_address_et;
    public static final int sender_name_et = com.ixrerex.app.R.id.sender_name_et;
    public static final int src_card_error_label = com.ixrerex.app.R.id.src_card_error_label;
    public static final int src_card_spinner = com.ixrerex.app.R.id.src_card_spinner;
    public static final int src_no_card_text = com.ixrerex.app.R.id.src_no_card_text;
    public static final int swift_create_amount_next_bt = com.ixrerex.app.R.id.swift_create_amount_next_bt;

    /**
     * Private, so only the static fields are used.
     */
    private ViewIds() {
    }
}

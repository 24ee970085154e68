/*
 * Mirrors many view ids and styleable attribute arrays from this package's R as static final
 * fields, so screens can reach them through ViewIds. The top-level fields hold layout ids. The
 * nested holders id and Id hold more ids, and Styleables and Styleable hold attribute arrays. Each
 * field reads R directly and depends on no other field here, so no initialization order needs
 * keeping. None of these holders can be instantiated from outside, and each exists only to carry
 * static members.
 */
package com.ixrerex.app;

/**
 * The app's resources under the name some screens use in R's place: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class ViewIds {
    /**
     * Each field name must match the R.id name on its right exactly, because the right-hand side
     * is an ordinary field reference. Removing or renaming that id in a layout makes this line
     * fail to compile, so the two must change together.
     */
    public static final int accept_bank_id_bt = com.ixrerex.app.R.id.accept_bank_id_bt;
    public static final int add_rule_deposit_bt = com.ixrerex.app.R.id.add_rule_deposit_bt;
    public static final int arrears_amount_credit_tv = com.ixrerex.app.R.id.arrears_amount_credit_tv;
    public static final int arrears_amount_title_credit_tv = com.ixrerex.app.R.id.arrears_amount_title_credit_tv;
    public static final int back_bank_id_bt = com.ixrerex.app.R.id.back_bank_id_bt;
    /**
     * Each screen's back button has its own R id, and distinct R.id names give distinct ints. A
     * click check against back_bt_alias therefore never matches back_bt_credits.
     */
    public static final int back_bt_alias = com.ixrerex.app.R.id.back_bt_alias;
    public static final int back_bt_credits = com.ixrerex.app.R.id.back_bt_credits;
    public static final int back_bt_result_pin = com.ixrerex.app.R.id.back_bt_result_pin;
    public static final int back_bt_term_deposit = com.ixrerex.app.R.id.back_bt_term_deposit;
    public static final int body_tv = com.ixrerex.app.R.id.body_tv;
    public static final int bottom_bt_group_credit_details = com.ixrerex.app.R.id.bottom_bt_group_credit_details;
    public static final int bottom_layout = com.ixrerex.app.R.id.bottom_layout;
    public static final int bottom_layout_replenish_group = com.ixrerex.app.R.id.bottom_layout_replenish_group;
    public static final int button_pay = com.ixrerex.app.R.id.button_pay;
    /**
     * This is a different name and a different R id from Ids.ViewIds.cancel_bt, so the two are not
     * interchangeable.
     */
    public static final int cancel_bank_id_bt = com.ixrerex.app.R.id.cancel_bank_id_bt;
    public static final int cash_withdrawal_fee_credit_tv = com.ixrerex.app.R.id.cash_withdrawal_fee_credit_tv;
    public static final int cash_withdrawal_fee_group = com.ixrerex.app.R.id.cash_withdrawal_fee_group;
    public static final int contract_number_credit_tv = com.ixrerex.app.R.id.contract_number_credit_tv;
    public static final int credit_hint_pay_on_web = com.ixrerex.app.R.id.credit_hint_pay_on_web;
    public static final int credit_line_end_date_credit_tv = com.ixrerex.app.R.id.credit_line_end_date_credit_tv;
    public static final int credit_line_end_date_group = com.ixrerex.app.R.id.credit_line_end_date_group;
    public static final int credit_logo_iv = com.ixrerex.app.R.id.credit_logo_iv;
    public static final int currency_credit_tv = com.ixrerex.app.R.id.currency_credit_tv;
    public static final int date_time_tv = com.ixrerex.app.R.id.date_time_tv;
    public static final int deposit_accrued_interest_tv = com.ixrerex.app.R.id.deposit_accrued_interest_tv;
    public static final int deposit_amount_currency_tv = com.ixrerex.app.R.id.deposit_amount_currency_tv;
    public static final int deposit_amount_error_tv = com.ixrerex.app.R.id.deposit_amount_error_tv;
    public static final int deposit_amount_et = com.ixrerex.app.R.id.deposit_amount_et;
    public static final int deposit_amount_tv = com.ixrerex.app.R.id.deposit_amount_tv;
    public static final int deposit_auto_prolongation_tv = com.ixrerex.app.R.id.deposit_auto_prolongation_tv;
    public static final int deposit_end_date_tv = com.ixrerex.app.R.id.deposit_end_date_tv;
    public static final int deposit_history_tv = com.ixrerex.app.R.id.deposit_history_tv;
    public static final int deposit_payout_period_tv = com.ixrerex.app.R.id.deposit_payout_period_tv;
    public static final int deposit_period_progress = com.ixrerex.app.R.id.deposit_period_progress;
    public static final int deposit_rate_tv = com.ixrerex.app.R.id.deposit_rate_tv;
    public static final int deposit_start_date_tv = com.ixrerex.app.R.id.deposit_start_date_tv;
    public static final int deposit_title_tv = com.ixrerex.app.R.id.deposit_title_tv;
    public static final int details_amount_group = com.ixrerex.app.R.id.details_amount_group;
    public static final int details_credit_amount_bt = com.ixrerex.app.R.id.details_credit_amount_bt;
    public static final int details_credit_logo_iv = com.ixrerex.app.R.id.details_credit_logo_iv;
    public static final int details_list = com.ixrerex.app.R.id.details_list;
    public static final int details_progress = com.ixrerex.app.R.id.details_progress;
    /**
     * This reads the same R.id.done as ViewIds.id.done below, so both names yield the same int and
     * a check against either matches the same view.
     */
    public static final int done = com.ixrerex.app.R.id.done;
    public static final int dst_card_error_label = com.ixrerex.app.R.id.dst_card_error_label;
    public static final int dst_card_spinner = com.ixrerex.app.R.id.dst_card_spinner;
    public static final int end_grace_period_date_credit_tv = com.ixrerex.app.R.id.end_grace_period_date_credit_tv;
    public static final int end_grace_period_date_group = com.ixrerex.app.R.id.end_grace_period_date_group;
    public static final int error_amount = com.ixrerex.app.R.id.error_amount;
    public static final int error_from_card_label = com.ixrerex.app.R.id.error_from_card_label;
    public static final int error_otp_login = com.ixrerex.app.R.id.error_otp_login;
    public static final int form_error_tv = com.ixrerex.app.R.id.form_error_tv;
    public static final int form_title_tv = com.ixrerex.app.R.id.form_title_tv;
    public static final int form_value_met = com.ixrerex.app.R.id.form_value_met;
    public static final int from_card_spinner = com.ixrerex.app.R.id.from_card_spinner;
    public static final int grace_period_credit_tv = com.ixrerex.app.R.id.grace_period_credit_tv;
    public static final int grace_period_group = com.ixrerex.app.R.id.grace_period_group;
    public static final int image = com.ixrerex.app.R.id.image;
    public static final int no_card_text = com.ixrerex.app.R.id.no_card_text;
    public static final int ok = com.ixrerex.app.R.id.ok;
    public static final int payment_amount_credit_et = com.ixrerex.app.R.id.payment_amount_credit_et;
    public static final int payment_hint_layout = com.ixrerex.app.R.id.payment_hint_layout;
    public static final int rate_after_grace_period_credit_tv = com.ixrerex.app.R.id.rate_after_grace_period_credit_tv;
    public static final int rate_after_grace_period_group = com.ixrerex.app.R.id.rate_after_grace_period_group;
    public static final int recipient_bank_tv = com.ixrerex.app.R.id.recipient_bank_tv;
    public static final int recipient_name_from_phone_tv = com.ixrerex.app.R.id.recipient_name_from_phone_tv;
    public static final int recipient_name_tv = com.ixrerex.app.R.id.recipient_name_tv;
    public static final int recipient_phone_tv = com.ixrerex.app.R.id.recipient_phone_tv;
    public static final int scheduled_payment_amount_credit_tv = com.ixrerex.app.R.id.scheduled_payment_amount_credit_tv;
    public static final int scheduled_payment_amount_group = com.ixrerex.app.R.id.scheduled_payment_amount_group;
    /**
     * subtitle and subtitle_tv are two separate R ids with different values. A lookup by one never
     * finds the view registered under the other.
     */
    public static final int subtitle = com.ixrerex.app.R.id.subtitle;
    public static final int subtitle_tv = com.ixrerex.app.R.id.subtitle_tv;
    /**
     * Same R.id.title as ViewIds.id.title, so the two are equal ints.
     */
    public static final int title = com.ixrerex.app.R.id.title;
    public static final int title_credit_tv = com.ixrerex.app.R.id.title_credit_tv;
    public static final int title_tv = com.ixrerex.app.R.id.title_tv;
    public static final int transfer_amount_tv = com.ixrerex.app.R.id.transfer_amount_tv;
    public static final int try_btn = com.ixrerex.app.R.id.try_btn;
    public static final int until_repayment_credit_tv = com.ixrerex.app.R.id.until_repayment_credit_tv;
    public static final int until_repayment_progress = com.ixrerex.app.R.id.until_repayment_progress;
    /**
     * The doubled underscore belongs to the R name itself, so changing it here alone would break
     * the reference.
     */
    public static final int used_credit_limit__credit_tv = com.ixrerex.app.R.id.used_credit_limit__credit_tv;
    public static final int visa_alias_p2p_main_bt = com.ixrerex.app.R.id.visa_alias_p2p_main_bt;

    /**
     * This holder's name differs from Id only in case, and Java treats ViewIds.id and ViewIds.Id
     * as two distinct classes with separate fields.
     */
    public static final class id {
        /**
         * These fields are read as ViewIds.id.amount_tv, the same shape as R.id.amount_tv, so a
         * call site can switch between R and ViewIds by changing only the outer class name.
         */
        public static final int amount_credit_tv = com.ixrerex.app.R.id.amount_credit_tv;
        public static final int amount_title_credit_tv = com.ixrerex.app.R.id.amount_title_credit_tv;
        public static final int amount_tv = com.ixrerex.app.R.id.amount_tv;
        public static final int credit_amount_tv = com.ixrerex.app.R.id.credit_amount_tv;
        public static final int credit_color_iv = com.ixrerex.app.R.id.credit_color_iv;
        public static final int credit_name_tv = com.ixrerex.app.R.id.credit_name_tv;
        /**
         * This duplicates ViewIds.done above, since both read R.id.done.
         */
        public static final int done = com.ixrerex.app.R.id.done;
        public static final int icon = com.ixrerex.app.R.id.icon;
        public static final int title = com.ixrerex.app.R.id.title;
        public static final int top_space = com.ixrerex.app.R.id.top_space;
        public static final int utility_description = com.ixrerex.app.R.id.utility_description;
        public static final int utility_name = com.ixrerex.app.R.id.utility_name;

        /**
         * The constructor is private and empty, so nothing outside can create this holder; it
         * carries only static fields.
         */
        private id() {
        }
    }

    /**
     * This is separate from ViewIds.id despite the similar name. The easy_pay ids live only here,
     * so ViewIds.id.easy_pay_field does not exist.
     */
    public static final class Id {
        public static final int easy_pay_field = com.ixrerex.app.R.id.easy_pay_field;
        public static final int easy_pay_field_autocomplete = com.ixrerex.app.R.id.easy_pay_field_autocomplete;

        private Id() {
        }
    }

    /**
     * These fields hold attribute arrays, not single ids. Each is the int array R generates for a
     * declare-styleable group, the form Android's obtainStyledAttributes takes.
     */
    public static final class Styleables {
        /**
         * final fixes only the reference, not the contents. This is the same array object as
         * R.styleable.BankServiceView, so writing an element would change it for every reader of
         * either name.
         */
        public static final int[] BankServiceView = com.ixrerex.app.R.styleable.BankServiceView;
        public static final int[] BannerView = com.ixrerex.app.R.styleable.BannerView;
        public static final int[] CircleIndicator = com.ixrerex.app.R.styleable.CircleIndicator;
        public static final int[] ContactOptionView = com.ixrerex.app.R.styleable.ContactOptionView;
        public static final int[] DrawerOptionView = com.ixrerex.app.R.styleable.DrawerOptionView;
        public static final int[] RoundBtn = com.ixrerex.app.R.styleable.RoundBtn;
        public static final int[] SaveSupportAutoCompleteTextView = com.ixrerex.app.R.styleable.SaveSupportAutoCompleteTextView;
        public static final int[] TintableDrawableTextView = com.ixrerex.app.R.styleable.TintableDrawableTextView;
        /**
         * Only the arrays are mirrored here. The index constants that read values out of the
         * resulting TypedArray are not in this class and have to come from elsewhere, such as R.
         */
        public static final int[] TintableEditText = com.ixrerex.app.R.styleable.TintableEditText;

        private Styleables() {
        }
    }

    /**
     * This holder is separate from Styleables despite the singular name, and CheckableButton
     * appears only here.
     */
    public static final class Styleable {
        public static final int[] CheckableButton = com.ixrerex.app.R.styleable.CheckableButton;

        private Styleable() {
        }
    }

    /**
     * The constructor is private, so ViewIds cannot be created from outside; all access goes
     * through its static fields and nested holders.
     */
    private ViewIds() {
    }
}

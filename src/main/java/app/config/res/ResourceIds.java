/*
 * Copies the app's view ids into constants under this package, one per view a screen looks up.
 * Each constant compiles only while some resource still declares that id, so removing a view id
 * from the layouts breaks the build here rather than at run time, and renaming an id means
 * renaming the reference on the right as well.
 */
package app.config.res;

/**
 * The app's resources under the name some screens use in R's place: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class ResourceIds {
    public static final int accaunt_type_group = com.ixrerex.app.R.id.accaunt_type_group;
    public static final int accountType = com.ixrerex.app.R.id.accountType;
    public static final int atm_btn = com.ixrerex.app.R.id.atm_btn;
    public static final int cardsList = com.ixrerex.app.R.id.cardsList;
    public static final int contacts_btn = com.ixrerex.app.R.id.contacts_btn;
    public static final int currency_eur = com.ixrerex.app.R.id.currency_eur;
    public static final int currency_rur = com.ixrerex.app.R.id.currency_rur;
    public static final int currency_usd = com.ixrerex.app.R.id.currency_usd;
    public static final int customerTv = com.ixrerex.app.R.id.customerTv;
    public static final int empty_state_tv = com.ixrerex.app.R.id.empty_state_tv;
    public static final int empty_transactions_layout = com.ixrerex.app.R.id.empty_transactions_layout;
    public static final int empty_transactions_state_tv = com.ixrerex.app.R.id.empty_transactions_state_tv;
    /**
     * This is the same id as app.config.core.R.ResourceIds.error_otp_login, as is otp_ed_otp_login
     * below, so both names find the same view.
     */
    public static final int error_otp_login = com.ixrerex.app.R.id.error_otp_login;
    public static final int logout_otp_login = com.ixrerex.app.R.id.logout_otp_login;
    public static final int menuBt = com.ixrerex.app.R.id.menuBt;
    public static final int next_otp_login = com.ixrerex.app.R.id.next_otp_login;
    public static final int offices_btn = com.ixrerex.app.R.id.offices_btn;
    public static final int otp_ed_otp_login = com.ixrerex.app.R.id.otp_ed_otp_login;
    public static final int resend_otp_login = com.ixrerex.app.R.id.resend_otp_login;
    public static final int showAllCardsGroup = com.ixrerex.app.R.id.showAllCardsGroup;
    public static final int show_more_text = com.ixrerex.app.R.id.show_more_text;
    public static final int transactionList = com.ixrerex.app.R.id.transactionList;

    private ResourceIds() {
    }
}

/*
 * Seven int constants, each equal to the same-named string id, give screens one place to read
 * these ids from; the class holds no state and runs no logic.
 */
package app.config.res;

/**
 * The app's resources under the name some screens use in R's place: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class StringIds {
    public static final int msb_empty_accounts = com.ixrerex.app.R.string.msb_empty_accounts;
    public static final int msb_empty_cards = com.ixrerex.app.R.string.msb_empty_cards;
    public static final int msb_empty_credits = com.ixrerex.app.R.string.msb_empty_credits;
    public static final int msb_empty_deposits = com.ixrerex.app.R.string.msb_empty_deposits;
    public static final int msb_empty_transactions = com.ixrerex.app.R.string.msb_empty_transactions;
    public static final int msb_show_all = com.ixrerex.app.R.string.msb_show_all;
    public static final int msb_show_less = com.ixrerex.app.R.string.msb_show_less;

    /**
     * Private and never called here, so the class is never instantiated.
     */
    private StringIds() {
    }
}

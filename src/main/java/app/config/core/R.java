package app.config.core;

/**
 * The app's resources under this package's R, as some screens import them: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class R {
    public static final class ResourceIds {
        public static final int back_bt = com.ixrerex.app.R.id.back_bt;
        public static final int container = com.ixrerex.app.R.id.container;
        public static final int error_otp_login = com.ixrerex.app.R.id.error_otp_login;
        public static final int next_otp = com.ixrerex.app.R.id.next_otp;
        public static final int otp_ed_otp_login = com.ixrerex.app.R.id.otp_ed_otp_login;
        public static final int pdfView = com.ixrerex.app.R.id.pdfView;
        public static final int share_bt = com.ixrerex.app.R.id.share_bt;

        private ResourceIds() {
        }
    }

    public static final class DrawableIds {
        public static final int msb_bg_round_stroke_gray_ripple = com.ixrerex.app.R.drawable.msb_bg_round_stroke_gray_ripple;
        public static final int msb_bg_round_stroke_green_ripple = com.ixrerex.app.R.drawable.msb_bg_round_stroke_green_ripple;

        private DrawableIds() {
        }
    }

    public static final class LayoutIds {
        public static final int msb_activity_statement_pdf = com.ixrerex.app.R.layout.msb_activity_statement_pdf;
        public static final int msb_activity_statement_period = com.ixrerex.app.R.layout.msb_activity_statement_period;
        public static final int msb_fragment_payment_otp = com.ixrerex.app.R.layout.msb_fragment_payment_otp;
        public static final int msb_fragment_statement_period_account = com.ixrerex.app.R.layout.msb_fragment_statement_period_account;

        private LayoutIds() {
        }
    }

    public static final class id {
        public static final int accountedGroup = com.ixrerex.app.R.id.accountedGroup;
        public static final int amount = com.ixrerex.app.R.id.amount;
        public static final int content_item = com.ixrerex.app.R.id.content_item;
        public static final int open_detail_layout = com.ixrerex.app.R.id.open_detail_layout;
        public static final int statusTv = com.ixrerex.app.R.id.statusTv;
        public static final int titleTv = com.ixrerex.app.R.id.titleTv;

        private id() {
        }
    }

    public static final class layout {
        public static final int msb_item_accounted = com.ixrerex.app.R.layout.msb_item_accounted;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int msb_bg_round_stroke_gray_ripple = com.ixrerex.app.R.drawable.msb_bg_round_stroke_gray_ripple;
        public static final int msb_bg_round_stroke_green_ripple = com.ixrerex.app.R.drawable.msb_bg_round_stroke_green_ripple;

        private drawable() {
        }
    }

    private R() {
    }
}

package app.base.core;

/**
 * The app's resources under this package's R, as some screens import them: each is the
 * com.ixrerex.app.R resource of the same name.
 */
public final class R {
    public static final class ResourceIds {
        public static final int card_from_spinner = com.ixrerex.app.R.id.card_from_spinner;
        public static final int card_to_spinner = com.ixrerex.app.R.id.card_to_spinner;
        public static final int card_to_spinner_layout = com.ixrerex.app.R.id.card_to_spinner_layout;
        public static final int comment_field = com.ixrerex.app.R.id.comment_field;
        public static final int comment_field_layout = com.ixrerex.app.R.id.comment_field_layout;
        public static final int date_field = com.ixrerex.app.R.id.date_field;
        public static final int date_field_layout = com.ixrerex.app.R.id.date_field_layout;
        public static final int layout_from_spinner = com.ixrerex.app.R.id.layout_from_spinner;
        public static final int name_field = com.ixrerex.app.R.id.name_field;
        public static final int name_field_layout = com.ixrerex.app.R.id.name_field_layout;
        public static final int number_field = com.ixrerex.app.R.id.number_field;
        public static final int number_field_layout = com.ixrerex.app.R.id.number_field_layout;
        public static final int save_bt = com.ixrerex.app.R.id.save_bt;
        public static final int save_comment_check_box = com.ixrerex.app.R.id.save_comment_check_box;
        public static final int signed_bt = com.ixrerex.app.R.id.signed_bt;
        public static final int summ_field = com.ixrerex.app.R.id.summ_field;
        public static final int summ_field_layout = com.ixrerex.app.R.id.summ_field_layout;

        private ResourceIds() {
        }
    }

    public static final class DrawableIds {
        public static final int msb_bg_gray_edit_text = com.ixrerex.app.R.drawable.msb_bg_gray_edit_text;
        public static final int msb_bg_green_edit_text = com.ixrerex.app.R.drawable.msb_bg_green_edit_text;

        private DrawableIds() {
        }
    }

    public static final class LayoutIds {
        public static final int msb_own_account_fragment = com.ixrerex.app.R.layout.msb_own_account_fragment;
        public static final int msb_spinner_item = com.ixrerex.app.R.layout.msb_spinner_item;

        private LayoutIds() {
        }
    }

    private R() {
    }
}

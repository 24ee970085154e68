/*
 * Row model for a card filter list. A row is either a header for a group type (visible, blocked or
 * hidden) with no card, or a card entry tagged with its group type.
 */
package com.ixrerex.app.ui.main.cardfilter;

import androidx.annotation.StringRes;

import com.ixrerex.app.R;
import com.ixrerex.app.model.UserCard;

public class CardFilterItem {
    public static final int TYPE_VISIBLE = 1;
    public static final int TYPE_BLOCKED = 2;
    public static final int TYPE_HIDDEN = 3;

    private int type;
    private UserCard card;
    private boolean header = false;

    /**
     * Header rows leave card null, so getCard returns null for them.
     */
    public CardFilterItem(int type) {
        this.header = true;
        this.type = type;
    }

    public CardFilterItem(int type, UserCard card) {
        this.type = type;
        this.card = card;
    }

    public int getType() {
        return type;
    }

    public @StringRes int getTitleRes() {
        // Any type other than blocked or hidden, including unknown values, falls back to the
        // visible-cards title.
        switch (type) {
            case TYPE_BLOCKED:
                return R.string.main_blocked_cards;
            case TYPE_HIDDEN:
                return R.string.main_hidden_cards;
            case TYPE_VISIBLE:
            default:
                return R.string.main_visible_cards;
        }
    }

    public UserCard getCard() {
        return card;
    }

    public boolean isHeader() {
        return header;
    }
}

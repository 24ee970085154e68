/*
 * Maps the app's card brand to the network value used when a card is pushed to Google Pay: VISA
 * and MASTERCARD map across, and any other brand, null included, becomes UNKNOWN.
 */
package com.ixrerex.app.utils.googlepay.types;

import com.ixrerex.app.utils.CardBrand;

/**
 * The card network of a card pushed to Google Pay, with TapAndPay's CARD_NETWORK_* code. Only Visa
 * and Mastercard cards are pushed; any other brand is UNKNOWN, code 0, which Google Pay refuses.
 */
public enum CardNetwork {
    VISA(4),
    MASTERCARD(3),
    UNKNOWN(0);

    private final int code;

    CardNetwork(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static CardNetwork fromCardBrand(CardBrand brand) {
        if (brand == CardBrand.VISA) {
            return VISA;
        }
        if (brand == CardBrand.MASTERCARD) {
            return MASTERCARD;
        }
        return UNKNOWN;
    }
}

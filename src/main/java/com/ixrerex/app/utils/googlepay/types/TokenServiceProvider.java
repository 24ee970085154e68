/*
 * Maps the app's card brand to the token provider value used when a card is pushed to Google Pay,
 * in the same way and with the same codes as CardNetwork. A null brand equals neither and gives
 * UNKNOWN.
 */
package com.ixrerex.app.utils.googlepay.types;

import com.ixrerex.app.utils.CardBrand;

/**
 * The token service provider of a card pushed to Google Pay, with TapAndPay's TOKEN_PROVIDER_*
 * code: Visa's for Visa cards, Mastercard's for Mastercard cards; any other brand is UNKNOWN,
 * code 0, which Google Pay refuses.
 */
public enum TokenServiceProvider {
    VISA(4),
    MASTERCARD(3),
    UNKNOWN(0);

    private final int code;

    TokenServiceProvider(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static TokenServiceProvider fromCardBrand(CardBrand brand) {
        if (brand == CardBrand.VISA) {
            return VISA;
        }
        if (brand == CardBrand.MASTERCARD) {
            return MASTERCARD;
        }
        return UNKNOWN;
    }
}

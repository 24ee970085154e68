/*
 * Lookup table that turns a CardBrand into a small case number for a switch statement.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.contract.brand;

import com.ixrerex.app.utils.CardBrand;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class WhenMappings {
    // Sized from CardBrand.values().length, so every ordinal is a valid index; brands not listed
    // below keep Java's default of 0.
    public static final int[] $SwitchMap$com$ugb$app$utils$CardType = new int[CardBrand.values().length];

    static {
        // Numbers follow listing order: MASTERCARD 1, VISA 2, UNION_PAY_PROSTIR 3, UNION_PAY 4.
        // For example, the slot at VISA.ordinal() holds 2.
        $SwitchMap$com$ugb$app$utils$CardType[CardBrand.MASTERCARD.ordinal()] = 1;
        $SwitchMap$com$ugb$app$utils$CardType[CardBrand.VISA.ordinal()] = 2;
        $SwitchMap$com$ugb$app$utils$CardType[CardBrand.UNION_PAY_PROSTIR.ordinal()] = 3;
        $SwitchMap$com$ugb$app$utils$CardType[CardBrand.UNION_PAY.ordinal()] = 4;
    }
}

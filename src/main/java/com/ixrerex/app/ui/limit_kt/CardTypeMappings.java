/*
 * Holds two ordinal-indexed lookup tables over CardBrand. In the first, MASTERCARD maps to 1 and
 * VISA to 2; in the second, only VISA maps to 1; every other brand stays at 0 in both.
 */
package com.ixrerex.app.ui.limit_kt;

import com.ixrerex.app.utils.CardBrand;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class CardTypeMappings {
    public static final int[] $SwitchMap$com$ugb$app$utils$CardType = new int[CardBrand.values().length];
    public static final int[] $SwitchMap$com$ugb$app$utils$CardType$;

    // Ordinal-to-branch tables for the when expressions over CardType
    static {
        $SwitchMap$com$ugb$app$utils$CardType[CardBrand.MASTERCARD.ordinal()] = 1;
        CardBrand visa = CardBrand.VISA;
        $SwitchMap$com$ugb$app$utils$CardType[visa.ordinal()] = 2;
        // The second table is also sized to the full CardBrand values array, so any brand ordinal
        // is a valid index.
        $SwitchMap$com$ugb$app$utils$CardType$ = new int[CardBrand.values().length];
        $SwitchMap$com$ugb$app$utils$CardType$[visa.ordinal()] = 1;
    }
}

/*
 * Builds a lookup table that turns each PaymentStatus into a small case number for switch
 * statements. The table is filled once, when the class is initialized.
 */
package com.ixrerex.app.ui.payments.requisites.inflater.status;

import com.ixrerex.app.api.response.PaymentStatus;

// Maps each payment status to its case index in switches over the status.
public final class StatusSwitchMap {
    /**
     * The array is sized by the enum's value count and indexed by ordinal(). Any status not set in
     * the static block keeps 0, which no numbered case matches.
     */
    public static final int[] $SwitchMap$com$ugb$app$api$response$PaymentStatus = new int[PaymentStatus.values().length];

    static {
        // The four listed statuses get 1 to 4 in this order. Switches that read this table depend
        // on these exact numbers.
        $SwitchMap$com$ugb$app$api$response$PaymentStatus[PaymentStatus.EXECUTED.ordinal()] = 1;
        $SwitchMap$com$ugb$app$api$response$PaymentStatus[PaymentStatus.PRELIMINARY.ordinal()] = 2;
        $SwitchMap$com$ugb$app$api$response$PaymentStatus[PaymentStatus.DEFERRED.ordinal()] = 3;
        $SwitchMap$com$ugb$app$api$response$PaymentStatus[PaymentStatus.DELETED.ordinal()] = 4;
    }
}

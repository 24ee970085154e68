/*
 * Assigns each StatusResponse.Status a case number for a switch. The array is indexed by ordinal
 * and sized to all statuses, so SUCCESS, IN_PROGRESS and FAILURE map to 1, 2 and 3, and any other
 * status reads 0.
 */
package com.ixrerex.app.ui.payments.communal.result2;

import com.ixrerex.app.api.response.StatusResponse;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class ResponseStatusMap {
    // Maps each status ordinal to its case index in the when-expression
    public static final int[] $SwitchMap$com$ugb$app$api$response$StatusResponse$Status = new int[StatusResponse.Status.values().length];

    static {
        $SwitchMap$com$ugb$app$api$response$StatusResponse$Status[StatusResponse.Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$ugb$app$api$response$StatusResponse$Status[StatusResponse.Status.IN_PROGRESS.ordinal()] = 2;
        $SwitchMap$com$ugb$app$api$response$StatusResponse$Status[StatusResponse.Status.FAILURE.ordinal()] = 3;
    }
}

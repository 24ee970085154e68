/*
 * Row-click callback that sets the shared response's user status to BLOCKED, and does nothing if
 * the response or user is null.
 */
package com.ixrerex.app.ui.login.auth.pinverification

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.view.CustomDialogs.RowClickCallback

class BlockUserAction(private val response: AuthResponse?) : RowClickCallback {
    override fun invoke() {
        response?.user?.status = "BLOCKED"
    }
}

/*
 * Row-click callback that sets the response's message type to 3 in place, and does nothing if the
 * response or message is null.
 */
package com.ixrerex.app.ui.login.auth.pinverification

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.view.CustomDialogs.RowClickCallback

class MessageTypeThreeAction(private val response: AuthResponse?) : RowClickCallback {
    override fun invoke() {
        response?.message?.type = 3
    }
}

/*
 * Row-click callback that sets the response's message type to 1, and does nothing if the response
 * or message is null.
 */
package com.ixrerex.app.ui.login.auth.pinverification

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.view.CustomDialogs.RowClickCallback

class MessageTypeOneAction(private val response: AuthResponse?) : RowClickCallback {
    override fun invoke() {
        response?.message?.type = 1
    }
}

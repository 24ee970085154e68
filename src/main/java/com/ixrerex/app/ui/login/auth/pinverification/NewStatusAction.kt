/*
 * Row-click callback that writes a fixed literal into the shared response's user status, and does
 * nothing if the response or user is null.
 */
package com.ixrerex.app.ui.login.auth.pinverification

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.view.CustomDialogs.RowClickCallback

class NewStatusAction(private val response: AuthResponse?) : RowClickCallback {
    override fun invoke() {
        response?.user?.status = "Новый статус"
    }
}

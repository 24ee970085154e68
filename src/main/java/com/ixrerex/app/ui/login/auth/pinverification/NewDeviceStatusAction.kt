/*
 * Row-click callback that writes the same fixed text NewStatusAction uses into the user device
 * field, and does nothing if the response or user is null.
 */
package com.ixrerex.app.ui.login.auth.pinverification

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.view.CustomDialogs.RowClickCallback

class NewDeviceStatusAction(private val response: AuthResponse?) : RowClickCallback {
    override fun invoke() {
        response?.user?.device = "Новый статус"
    }
}

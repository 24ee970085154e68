/*
 * What the BankID presenter drives: the request, the user, the loading state, and the Callback's
 * close and navigateToStart.
 */
package com.ixrerex.app.ui.deeplink

import com.ixrerex.app.api.response.BankIdInfoResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.model.User

interface BankIDView : LoadableView, BankIDContract.Callback {
    fun showResponse(response: BankIdInfoResponse)

    fun setUser(user: User?)
}

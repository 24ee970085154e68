/*
 * Declares what the utility payments screen asks of its presenter: lifecycle calls, a reload that
 * can skip the stored client, and an e-mail change.
 */
package com.ixrerex.app.ui.payments.communal.payment

import com.ixrerex.app.core.mvp.MvpPresenter

/**
 * Presenter of the utility payments screen (CommunalView).
 */
interface CommunalPresenter : MvpPresenter<CommunalView> {
    fun create()
    fun destroy()
    fun refresh()
    fun loadData(force: Boolean)
    fun changeEmail(email: String)
}

/*
 * A page presenter with no state of its own; create is called as on other presenters but changes
 * nothing.
 */
package com.ixrerex.app.ui.payments.fines.history.view

import com.ixrerex.app.core.mvp.BasePresenter

/**
 * Presenter of a fines list page. The page loads nothing itself: [com.ixrerex.app.ui.payments.fines.history.FinesHistoryPresenter]
 * of the parent screen loads the fines and hands each page its part.
 */
class HistoryPresenter : BasePresenter<HistoryContract.View>(), HistoryContract.Presenter {
    override fun create() {
    }
}

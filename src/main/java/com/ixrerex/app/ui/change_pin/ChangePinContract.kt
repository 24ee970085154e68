/*
 * Defines the PIN-change MVP contract: a presenter with load and lifecycle calls, and a view that
 * adds loading, ChangePinHost navigation and regulation display.
 */
package com.ixrerex.app.ui.change_pin

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.ReglamentItem

interface ChangePinContract {
    interface Presenter : MvpPresenter<View> {
        fun loadData()
        fun create()
        fun destroy()
    }
    interface View : LoadableView,
        ChangePinHost {
        fun openReglament(item: ReglamentItem)
    }
}

/*
 * Declares the presenter and view pair: the presenter adds create and destroy to UpdateView, and
 * the view combines LoadableView with UserListener.
 */
package com.ixrerex.app.ui.payments.ovdp

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.ui.main.base.UserListener

interface OvdpContract {

    interface OvdpPresenter : UpdateView<OvdpView> {
        fun create()
        fun destroy()
    }

    interface OvdpView : LoadableView, UserListener
}

/*
 * Presenter for a screen bound to a plain BaseView; only setComponent is overridden, handing the
 * presenter to an ActivityComponent when one is given.
 */
package com.welravel.app.ui.recept

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * The receipt request screen's presenter; the component gives it nothing.
 */
class ReceiptPresenter : BasePresenter<BaseView>() {

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectReceiptPresenter(this)
    }
}

/*
 * Registers itself with an ActivityComponent and has no members or logic. Subclasses inherit this
 * registration unless they override setComponent.
 */
package com.welravel.app.ui.payments.create_payment

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * Base of the payment-form presenters; the component gives it nothing.
 */
open class CreatePaymentBasePresenter : BasePresenter<BaseView>() {

    /**
     * Any other component type is ignored without notice.
     */
    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectCreatePaymentBasePresenter(this)
    }
}

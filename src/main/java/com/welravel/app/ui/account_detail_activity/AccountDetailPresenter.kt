/*
 * Hooks the account detail presenter into dependency injection: setComponent injects it only when
 * the given component is an ActivityComponent, and a null or other component is ignored without
 * error.
 */
package com.welravel.app.ui.account_detail_activity

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * The account detail, statement period and receipt screens' presenter; the component gives it nothing.
 */
class AccountDetailPresenter : BasePresenter<BaseView>() {

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectAccountDetailPresenter(this)
    }
}

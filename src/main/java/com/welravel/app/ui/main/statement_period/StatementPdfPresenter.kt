/*
 * A presenter with no members or logic; it only registers itself with an ActivityComponent.
 */
package com.welravel.app.ui.main.statement_period

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * The PDF statement screen's presenter; the component gives it nothing.
 */
class StatementPdfPresenter : BasePresenter<BaseView>() {

    /**
     * Any other component type is ignored without notice.
     */
    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectStatementPdfPresenter(this)
    }
}

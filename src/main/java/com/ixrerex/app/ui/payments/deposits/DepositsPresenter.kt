/*
 * Presenter for the deposits screen: it attaches matching reglaments to an Intent before opening
 * it and forwards user changes to the view while it is active.
 */
package com.ixrerex.app.ui.payments.deposits

import android.content.Intent
import android.os.Bundle
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.InvoiceRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import javax.inject.Inject

class DepositsPresenter : BaseAccountPresenter<DepositsContract.View>(), DepositsContract.Presenter {

    /**
     * Each tag is both the section looked up and the extra's key, so tag "x" with a found
     * reglament adds extra "x"; tags with no reglament add nothing, and the screen still opens
     * even if no tag matched.
     */
    override fun attachReglaments(intent: Intent, vararg tags: String) {
        tags.forEach {
            globalRepository.findReglamentBySection(it)?.apply item@{

                intent.putExtras(Bundle().apply {
                    putSerializable(it, this@item);
                })
            }

        }
        view?.openScreen(intent);
    }

    @Inject
    lateinit var invoiceRepository: InvoiceRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun onUserChanged(user: User?) {
        // User changes that arrive while the view is inactive are dropped here, not queued.
        if (isViewActive) {
            view?.onUserChanged(user)
        }
    }

    override fun destroy() {
        super.destroy()
    }
}

/*
 * All work happens in start, which runs the load and the check again on every call; create does
 * nothing, and destroy clears the subscriptions.
 */
package com.ixrerex.app.ui.statement_period

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.model.ReglamentItem
import io.reactivex.rxkotlin.subscribeBy

/**
 * Presenter of StatementPeriodActivityKt: on each start it refreshes the maintenance notices and
 * shows the OVERALL one when that section is not working.
 */
class StatementPeriodPresenter : UpdatePresenter<StatementPeriodContract.StatementPeriodView>(),
    StatementPeriodContract.StatementPeriodPresenterContract {

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {}

    override fun destroy() {
        clearSubscriptions()
    }

    override fun start() {
        // The OVERALL lookup waits for onComplete so that it reads the freshly loaded notices. A
        // failed load is only printed, and a working or absent OVERALL item shows nothing.
        addSubscription(globalRepository.loadReglamentsCompletable().subscribeBy(
            onError = { it.printStackTrace() },
            onComplete = {
                globalRepository.findReglamentBySection("OVERALL")?.let { item ->
                    if (ReglamentItem.isNotWorking(item)) view?.showReglamentDialog(item)
                }
            }))
    }
}

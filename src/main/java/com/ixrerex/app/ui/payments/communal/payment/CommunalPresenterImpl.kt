/*
 * Fills the utility payments screen with the client, using the stored copy or fetching it, and
 * checks the maintenance notice after each load or refresh. Repositories come by injection, and
 * subscriptions are added to the base presenter so destroy can clear them. An e-mail change goes
 * through the base presenter's loadUser, whose outcome becomes a message on the view.
 */
package com.ixrerex.app.ui.payments.communal.payment

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.AuthRepository
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Loads the client for the utility payments screen and checks the utility payments maintenance
 * notice; a failed load shows the screen's error banner.
 */
class CommunalPresenterImpl : BaseAccountPresenter<CommunalView>(), CommunalPresenter {

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var paymentsAndCardsRepository: PaymentsAndCardsRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
        // Passes false, so opening the screen uses the stored client when there is one.
        loadData(false)
    }

    override fun destroy() {
        super.destroy()
        clearSubscriptions()
    }

    override fun refresh() {
        // A refresh only rechecks the maintenance notice; the client is not loaded again.
        checkReglament()
    }

    /**
     * The stored client is shown unless force is set or none is stored; then it is fetched.
     */
    override fun loadData(force: Boolean) {
        val stored = userRepository.user
        if (!force && stored != null) {
            view?.setUser(stored)
        } else {
            // If the fetch fails, only the error state is shown and setUser is not called.
            addSubscription(userRepository.fetchUser()
                .compose(RxUtils.withProgress<User>(view))
                .subscribeBy(
                    onError = { view?.showErrorState() },
                    onSuccess = { view?.setUser(it) }
                ))
        }
        // Runs whether the client came from storage or is still being fetched, and does not wait
        // for the fetch to finish.
        checkReglament()
    }

    override fun changeEmail(email: String) {
        loadUser(email, view) { messageRes, success -> view?.showResultMessage(messageRes, success) }
    }

    override fun onUserLoaded(user: User?) {
        super.onUserLoaded(user)
        // A null user is not passed on, because setUser takes a non-null User.
        user?.let { view?.setUser(it) }
    }

    override fun onPositionSelected(position: Int) {
        view?.showNotificationCount(position)
    }

    private fun checkReglament() {
        // If the notices fail to load, the error is only printed and no dialog is shown.
        addSubscription(globalRepository.loadReglamentsCompletable().subscribeBy(
            onError = { it.printStackTrace() },
            onComplete = {
                globalRepository.findReglamentBySection(ReglamentItem.COMMUNAL_REGLAMENT_TAG)?.let { item ->
                    if (ReglamentItem.isNotWorking(item)) view?.showReglamentDialog(item)
                }
            }))
    }
}

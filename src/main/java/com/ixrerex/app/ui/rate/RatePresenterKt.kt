/*
 * create starts the flow and stores the server's id, which the later calls need. onRatingSelected
 * and onFeedbackText then send against that id, and destroy drops pending subscriptions.
 */
package com.ixrerex.app.ui.rate

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.repository.RateView
import com.ixrerex.app.utils.rx.RxUtils
import javax.inject.Inject

/**
 * Opens a rating on the server (RateAppServiceKt.createRate), then sends the stars and, for a low
 * rating, the user's comment; the current version counts as rated once stars are picked.
 */
class RatePresenterKt : UpdatePresenter<RateContract.View>(), RateContract.Presenter {

    @Inject
    lateinit var rateView: RateView

    /**
     * Null until postRate succeeds; while it is null, the rating and comment calls send nothing.
     */
    private var rateId: String? = null

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        addSubscription(
            rateView.postRate()
                .compose(RxUtils.applySingleSchedulers())
                .subscribe({ response ->
                    rateId = response.id
                    view?.showStarRatingDialog()
                }, { error ->
                    error.printStackTrace()
                    // The prompt comes back after a while rather than at once.
                    rateView.postponeRate(POSTPONE_DAYS)
                    view?.close()
                })
        )
    }

    override fun onRatingSelected(value: Int) {
        // Skipped when postRate never answered, while the lines after it still run.
        rateId?.let { rateView.submitRate(it, value) }
        rateView.saveRatedVersion()
        // Example: 4 or 5 stars lead to the store dialog, and 1 to 3 stars lead to the feedback
        // dialog.
        if (value >= MARKET_RATING) view?.showMarketDialog() else view?.showFeedbackDialog()
    }

    override fun onFeedbackText(text: String) {
        val id = rateId ?: return
        // Blank comments, such as spaces only, are not sent.
        if (text.isNotBlank()) rateView.submitComment(id, text)
    }

    override fun destroy() {
        clearSubscriptions()
    }

    companion object {
        private const val MARKET_RATING = 4
        private const val POSTPONE_DAYS = 7
    }
}

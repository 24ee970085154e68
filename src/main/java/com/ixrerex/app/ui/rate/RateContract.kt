/*
 * Each presenter callback answers one dialog. create leads to showStarRatingDialog, or to close
 * when the server call fails; onRatingSelected picks the next dialog, and onFeedbackText takes the
 * comment.
 */
package com.ixrerex.app.ui.rate

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView

/**
 * Rate-the-app prompt: stars first, then the store (high rating) or a written comment (low one).
 */
interface RateContract {

    interface View : LoadableView {
        fun showStarRatingDialog()

        fun showMarketDialog()

        fun showFeedbackDialog()

        fun close()
    }

    interface Presenter : UpdateView<View> {
        fun create()

        fun destroy()

        fun onRatingSelected(value: Int)

        fun onFeedbackText(text: String)
    }
}

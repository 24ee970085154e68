/*
 * Pairs the cost-analysis view, which shows loading and receives user events, with a presenter
 * that updates it and has create and destroy hooks.
 */
package com.ixrerex.app.ui.main.cost_analysis

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.ui.main.base.UserListener

interface CostAnalysisContract {
    interface CostAnalysisView: LoadableView, UserListener{}
    interface CostAnalysisPresenter: UpdateView<CostAnalysisView> {
        fun create()
        fun destroy()
    }
}

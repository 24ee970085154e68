/*
 * Lists the navigation the cost-analysis screens ask of their host activity: refresh, back,
 * selecting a card by uid, and a date-range picker tied to a fragment.
 */
package com.ixrerex.app.ui.main.cost_analysis

import androidx.fragment.app.Fragment
import com.ixrerex.app.model.LocalDateRangeKt
import com.ixrerex.app.ui.reglament.ReglamentRouter

interface CostAnalysisRouter: ReglamentRouter {
    fun refresh()
    fun onBackPressed()
    fun selectCard(cardUid: String)
    fun openDateRangePicker(localDateRange: LocalDateRangeKt, targetFragment: Fragment)
}

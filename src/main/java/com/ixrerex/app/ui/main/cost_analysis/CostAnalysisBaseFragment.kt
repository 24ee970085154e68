/*
 * Gives cost-analysis fragments a router taken from their host activity, throwing when the
 * activity lacks that interface.
 */
package com.ixrerex.app.ui.main.cost_analysis

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class CostAnalysisBaseFragment : BaseFragment(), ViewInflater{
    protected val router get() = (activity as? CostAnalysisRouter)?: throw IllegalArgumentException("Activity must implements CostAnalysisRouterKt")
}

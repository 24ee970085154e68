/*
 * Base fragment for requisites screens that gives subclasses a router taken from the hosting
 * activity.
 */
package com.ixrerex.app.ui.payments.requisites

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class BaseRequisitesFragment : BaseFragment() ,
    ViewInflater {




    override fun onDestroyView() {


        super.onDestroyView()
    }

    protected val router: RequisitesRouterKt
        /**
         * Checked on each access. Throws IllegalArgumentException unless the activity is
         * RequisitesActivityKt, so it also throws when detached and activity is null.
         */
        protected get() {
            if ((activity !is RequisitesActivityKt)) {
                throw IllegalArgumentException("Activity must implements CardOrderRouterKt")
            }
            return activity as RequisitesRouterKt
        }
}

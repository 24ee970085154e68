/*
 * Sends tutorial item clicks to navigation: only the DEPOSITS action opens deposits through the
 * host activity, and all other actions are ignored.
 */
package com.ixrerex.app.ui.main.tutorial

import com.ixrerex.app.model.TutorialModel
import com.ixrerex.app.ui.main.MainRouter
import com.ixrerex.app.ui.main.tutorial2.TutorialAdapter

internal class DepositNavigator(private val fragment:TutorialOneFragment): TutorialAdapter.OnTutorialClickListener{
    override fun onTutorialClick(model: TutorialModel) {
        when (model.action){
            // The cast requires the fragment to be attached to an activity that implements
            // MainRouter, or it throws.
            TutorialModel.TutorialAction.DEPOSITS -> (fragment.activity as MainRouter).openDeposits()
            else -> {}
        }

    }
}

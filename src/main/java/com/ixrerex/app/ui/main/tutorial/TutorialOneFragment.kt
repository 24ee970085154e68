/*
 * Shows a tutorial screen with two controls. "Try" removes the tutorial from the back stack and
 * then opens deposits. "Done" only removes it. Listeners are attached in onViewCreated because
 * they look up the controls in the view that createContentView has inflated.
 */
package com.ixrerex.app.ui.main.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.ViewIds
import com.ixrerex.app.core.ViewInflater
import com.ixrerex.app.ui.main.MainRouter
import com.ixrerex.app.ui.main.MainRouterActivity

class TutorialOneFragment : MainRouterActivity(), ViewInflater {

    companion object {
        @LayoutRes
        const val LAYOUT = R.layout.fragment_tutorial_one
    }

    private fun finishTutorial(router: MainRouter){
        router.popBackStack()
    }

    private fun startTutorial(router: MainRouter){
        // Popping first takes the tutorial off the stack before deposits opens.
        router.popBackStack()
        router.openDeposits()
    }

    private fun setupClickListeners() {

        // If the view is null or has no such id, no listener is set and the tap does nothing.
        val tryButton = view?.findViewById<LinearLayout>(ViewIds.try_btn)
        tryButton?.setOnClickListener {
            // The router is fetched on each click, not captured at setup.
            startTutorial(getMainRouter())
        }

        val doneButton = view?.findViewById<Button>(ViewIds.done)
        doneButton?.setOnClickListener {
            finishTutorial(getMainRouter())
        }

    }
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflateInContainer(container, LAYOUT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after super so the inflated view is available to findViewById.
        setupClickListeners()
    }

}

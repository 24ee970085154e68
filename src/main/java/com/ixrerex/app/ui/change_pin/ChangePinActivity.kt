/*
 * Runs the PIN-change flow inside a single R.id.container. initLayout reads the UserCard from the
 * launch intent and opens OldPinFragment with it. Later calls through ChangePinContract.View swap
 * in NewPinFragment or ConfirmPinFragmentKt, which share one ChangePinContainerKt. A result
 * fragment is shown after the back stack is emptied. Back pops one step at a time until a single
 * entry remains, and then the activity finishes.
 */
package com.ixrerex.app.ui.change_pin

import com.ixrerex.app.view.dialog.Message2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.model.ChangePinContainerKt
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.change_pin.dialog.OldPinFragment
import com.ixrerex.app.ui.change_pin.fields.ConfirmPinFragmentKt
import com.ixrerex.app.ui.change_pin.new_pin.NewPinFragment
import com.ixrerex.app.ui.change_pin.result.ChangePinResultFragment
import com.ixrerex.app.ui.reglament.ReglamentDialogs
import com.ixrerex.app.utils.KeyboardUtils
import com.ixrerex.app.utils.StatusBarUtils

class ChangePinActivity : BaseActivity(), ChangePinContract.View {
    /**
     * Set by readCard, which must run before showCardDetails or the lateinit access throws.
     */
    private lateinit var card: UserCard

    override fun initLayout()
    {
        // Applied before setContentView so the fullscreen layout flag is in place before the
        // content is inflated.
        StatusBarUtils.applyStatusBar(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0)

        setContentView(R.layout.activity_change_pin)
        readCard()
        showCardDetails()

    }
    private fun readCard()
    {
        // If the extra is missing, null is cast to the non-null UserCard and throws, so the
        // activity has to be started through start.
        card = intent.extras?.getSerializable(CARD_EXTRA) as UserCard
    }

    companion object {
        @LayoutRes
        private const val layoutRes = R.layout.activity_change_pin
        private const val CARD_EXTRA = "Card"

        /**
         * Packs the card under CARD_EXTRA, the same key that readCard reads back.
         */
        fun start(context: Context, card: UserCard){
            val intent = Intent(context,ChangePinActivity::class.java)
            intent.putExtras(Bundle().apply {
                putSerializable(CARD_EXTRA,card)
            })
            context.startActivity(intent)
        }
    }



    override fun showFormStep(container: ChangePinContainerKt)
    {
        replaceFragmentFromRight(
            ConfirmPinFragmentKt.newInstance(
                container
            ),
            R.id.container,true
        )
    }
    override fun showContainerStep(container: ChangePinContainerKt)
    {
        replaceFragmentFromRight(
            NewPinFragment.newInstance(
                container
            ),
            R.id.container,true
        )
    }

    override fun showResult(resultMessage: Message2) {
        // Clear the whole back stack before showing the result
        if(supportFragmentManager.backStackEntryCount > 0) {
            // The range is fixed when the loop starts, so with 3 entries there are exactly 3
            // immediate pops and the count ends at 0.
            for (i in 0 until supportFragmentManager.backStackEntryCount) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
        // With the stack cleared, a back press after the result cannot return to any earlier PIN
        // step.
        replaceFragmentFromRight(
            ChangePinResultFragment.newInstance(
                resultMessage
            ),
            R.id.container, true
        )
    }

    /**
     * This is the first step of the flow and opens with the card read in initLayout.
     */
    override fun showCardDetails()
    {
        replaceFragment(
            OldPinFragment.newInstance(
                card
            ),R.id.container,true)
    }

    override fun finishScreen2(){
        finish()
    }
    override fun useCustomTransition(): Boolean {
        return true
    }

    override fun openReglament(item: ReglamentItem) {

        // Stores the item in this activity's own intent under "ReglamentActivity" before showing
        // the dialog.
        intent.putExtra("ReglamentActivity",item as java.io.Serializable)

        ReglamentDialogs.create(item, this).show()
    }


    override fun onBackPressed()
    {
        KeyboardUtils.hideKeyboard(this)
        // Keeps the first entry. With 2 entries, back pops to 1. With 1 entry, the activity
        // finishes instead of leaving an empty container.
        if(supportFragmentManager.backStackEntryCount >1)
        {
            supportFragmentManager.popBackStack()
        }else{
            finish()
        }
    }

    override fun onDestroy()
    {
        // Hidden before super.onDestroy, while the activity is still whole.
        KeyboardUtils.hideKeyboard(this)
        super.onDestroy()
    }
}

/*
 * Shows the details of one account. start() puts an AccountBase into the intent extras under
 * TAG_DATA. onCreate sets the layout and full-screen mode, then calls loadArguments, which reads
 * the value back. loadArguments uses the value's runtime type to pick one of four fragments, and
 * setTitle uses the same type to pick the toolbar title. The toolbar back button and the system
 * back both finish the activity.
 */
package com.welravel.app.ui.account_detail_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import com.welravel.app.R
import app.account.base.AccountBase
import com.welravel.app.ui.account_detail_activity.card.CardAccountFragment
import com.welravel.app.ui.account_detail_activity.contract.DepositAccountFragment
import com.welravel.app.ui.account_detail_activity.injection.CreditAccountFragment
import com.welravel.app.ui.account_detail_activity.callback.MainAccountFragment
import com.welravel.app.ui.base.BaseActivity
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.WindowUtils
import com.welravel.app.ui.payments.create_payment.CreatePaymentContract
import app.account.model.Account
import app.account.model.CardAccount as CardAccounts
import app.account.model.CreditAccount as CreditAccounts
import app.account.model.DepositAccount as DepositAccounts
import java.io.Serializable

class AccountDetailActivityMsb : BaseActivity(), CreatePaymentContract.CreatePaymentView {

    /**
     * Each show helper swaps the fragment in R.id.container with a slide transition; loadArguments
     * always passes true for addToBackStack.
     */
    private fun showCardAccount(addToBackStack: Boolean, data: CardAccounts.CardAccount) {
        replaceFragmentWithSlide(CardAccountFragment.newInstance(data), R.id.container, addToBackStack)
    }

    private fun showDepositAccount(addToBackStack: Boolean, data: DepositAccounts.DepositAccount) {
        replaceFragmentWithSlide(DepositAccountFragment.newInstance(data), R.id.container, addToBackStack)
    }

    private fun showCreditAccount(addToBackStack: Boolean, data: CreditAccounts.CreditAccount) {
        replaceFragmentWithSlide(CreditAccountFragment.newInstance(data), R.id.container, addToBackStack)
    }

    private fun showMainAccount(addToBackStack: Boolean, data: Account.MainAccount) {
        replaceFragmentWithSlide(MainAccountFragment.newInstance(data), R.id.container, addToBackStack)
    }


    // Shows the fragment that matches the type of account passed in the intent extras.
    private fun loadArguments() {
        val data = intent
        val arguments = data.extras
        // With no extras or no value under TAG_DATA, tagData is null: no fragment is shown, the
        // title is left as is, and the back button gets no click listener.
        val tagData = arguments?.getSerializable(TAG_DATA)
        tagData?.let {
            if (tagData is CreditAccounts.CreditAccount) {
                showCreditAccount(true, tagData)
            } else if (tagData is CardAccounts.CardAccount) {
                showCardAccount(true, tagData)
            } else if (tagData is DepositAccounts.DepositAccount) {
                showDepositAccount(true, tagData)
            } else if (tagData is Account.MainAccount) {
                showMainAccount(true, tagData)
            } else {
                Log.e("test22", "0")
            }

            // This call also attaches the back-button listener, so any non-null value gets a
            // working back button.
            setTitle(tagData)

        }

    }

    /**
     * Repeats loadArguments' type checks in the same order, so the title always matches the
     * fragment chosen there.
     */
    private fun setTitle(tag: Serializable) {
        if (tag is CreditAccounts.CreditAccount) {
            findViewById<TextView>(R.id.tittle_tv).setText(R.string.msb_credit_account_tittle)
        } else if (tag is CardAccounts.CardAccount) {
            findViewById<TextView>(R.id.tittle_tv).setText(R.string.msb_card_account_tittle)
        } else if (tag is DepositAccounts.DepositAccount) {
            findViewById<TextView>(R.id.tittle_tv).setText(R.string.msb_deposit_account_tittle)
        } else if (tag is Account.MainAccount) {
            findViewById<TextView>(R.id.tittle_tv).setText(R.string.msb_main_account_tittle)
        } else {
            Log.e("test22", "0")
        }

        findViewById<ImageButton>(R.id.back_bt).setOnClickListener {
            finish()
        }

    }




    /**
     * The unchecked cast lets the base class hold the presenter typed as Presenter<BaseView>.
     */
    override fun createPresenter(): Presenter<BaseView>? {
        return AccountDetailPresenter() as Presenter<BaseView>
    }

    /**
     * Finishing directly closes the activity rather than popping the fragment entries that the
     * show helpers added one by one.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.msb_account_detail_activity)
        WindowUtils.setWindowFlags(this, WindowManager.LayoutParams.FLAG_FULLSCREEN, 0)
        // Must run after setContentView, because setTitle looks up tittle_tv and back_bt in that
        // layout.
        loadArguments()
    }


    companion object {
        /**
         * start() writes under this key and loadArguments reads under it, so both must see the
         * same value.
         */
        var TAG_DATA = "tag_data"

        fun start(context: Context, data: AccountBase) {
            val intent = Intent(context, AccountDetailActivityMsb::class.java)
            val extras = Bundle()
            // Stored as Serializable; only the four account subclasses checked in loadArguments
            // produce a fragment.
            extras.putSerializable(TAG_DATA, data)
            intent.putExtras(extras)
            context.startActivity(intent)
        }



    }


}

/*
 * Shows a list of banks as tappable cards laid out in rows that wrap at the screen width, and
 * hands the selected bank to the presenter. createPresenter stores the presenter, onViewCreated
 * starts it, and onDestroyView destroys it. The presenter talks back through the BankIdView
 * callbacks: it can show the bank list, messages, a dialog or a link to open. Dismissing the
 * dialog or pressing back returns through the router.
 */
package com.ixrerex.app.ui.login.auth.choosebankid

import com.ixrerex.app.view.dialog.Message2
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.UApp
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.currency.rates.BaseCurrencyRatesFragment
import com.ixrerex.app.model.Banks
import com.ixrerex.app.ui.login.auth.choosebankid.ChooseBankIdContract.BankIdPresenter
import com.ixrerex.app.ui.login.auth.choosebankid.ChooseBankIdContract.BankIdView
import com.ixrerex.app.view.CustomDialog
import com.ixrerex.app.utils.input.hideKeyboard
import kotlinx.android.synthetic.main.n_fragment_choose_bank_id.*
import kotlinx.android.synthetic.main.view_bank_id.view.*

class ChooseBankIdFragment : BaseCurrencyRatesFragment(), BankIdView {

    // Set only in createPresenter and read in onViewCreated, onDestroyView and the card click
    // handlers; reading it before createPresenter runs throws
    // UninitializedPropertyAccessException.
    private lateinit var presenter: BankIdPresenter

    override fun createContentView(inflater: LayoutInflater,
                                   container: ViewGroup?,
                                   savedInstanceState: Bundle?): View {
        return inflateView(container, R.layout.n_fragment_choose_bank_id)
    }

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = BankLinkPresenter()
        return presenter
    }

    override fun onDestroyView() {
        // The presenter is destroyed before the base class tears down the view, while the
        // synthetic view references still resolve.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.create()
        back_bt.setOnClickListener {
            router.goBack()
        }
    }

    override fun showErrorSnackbar(message: Message2) {
        activity.hideKeyboard()
        super.showErrorSnackbar(message)
    }

    override fun showTitleAndSubtitle(titleId: Int, descriptionId: Int) {
        hideProgress()
        showMessage(getString(titleId), getString(descriptionId))
    }

    // Progress is hidden first so the dialog does not appear over a spinner; closing the dialog
    // always leaves this screen.
    override fun showDialog(titleId: Int, descriptionId: Int) {
        hideProgress()
        CustomDialog.builder(context)
                .setResultWithTitleAndBody(titleId, descriptionId, false)
                .setOnDismissListener(object : CustomDialog.DismissListener {
                    override fun onDismiss() {
            router.goBack()
        }
    })
                .show()
    }

    override fun openBankIdUrl(bankIdUrl: String) {
        router.openBankIdLink(bankIdUrl)
    }

    override fun showBankViews(bankList: List<Banks>) {
        val listView = createBankViews(bankList)
        if (bank_id_list_container != null) {
            val mainVertical = bank_id_list_container
            // Falls back to the application instance as the Context when the fragment is no longer
            // attached to an activity.
            val activity = activity ?: UApp.getInstance()
            addBankViewsToLayout(mainVertical, listView, activity)
        }
    }

    // Returns an empty list when the container view is not present, for example after the view was
    // destroyed.
    private fun createBankViews(bankList: List<Banks>): List<View> {
        val listBankView: MutableList<View> = ArrayList()
        if (bank_id_list_container != null) {
            // map is used only to loop; its result is discarded and the views are collected in
            // listBankView.
            bankList.map { bank ->
                val bankView = inflateView(bank_id_list_container,
                        R.layout.view_bank_id)

                bankView.text_value?.text = bank.name
                // Each card captures its own bank, so a tap asks the presenter for that bank's
                // link.
                bankView.bank_id_card_view?.setOnClickListener {
                    presenter.getBankLink(bank)
                }
                listBankView.add(bankView)
            }
        }
        return listBankView.toList()
    }

    // Lays the views out in rows, starting a new row once the screen width is filled.
    private fun addBankViewsToLayout(
            layout: LinearLayout,
            views: List<View>,
            context: Context
    ) {
        val display = activity?.windowManager?.defaultDisplay

        layout.removeAllViews()
        // If the display cannot be read, width is 0, so every card starts a new row, one card per
        // row.
        val width = display?.width ?: 0
        var widthCurrent = 0
        var horizontal = LinearLayout(context)
        horizontal.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        horizontal.gravity = Gravity.LEFT
        horizontal.orientation = LinearLayout.HORIZONTAL
        views.forEach { view ->
            val container = LinearLayout(context)
            container.orientation = LinearLayout.HORIZONTAL
            container.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            container.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            container.addView(
                    view,
                    LinearLayout.LayoutParams(
                            view.measuredWidth,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            // The container is measured here so its measured size is known if it becomes the first
            // item of a new row.
            container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            widthCurrent += view.measuredWidth
            // Example: width 1000 and cards 400 wide. The running totals are 400, 800, 1200, so
            // the third card starts a new row and widthCurrent resets to 400. If the first card
            // alone reaches the width, the row added here is still empty.
            if (widthCurrent >= width) {
                layout.addView(horizontal)
                horizontal = LinearLayout(context)
                horizontal.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                horizontal.orientation = LinearLayout.HORIZONTAL
                horizontal.gravity = Gravity.LEFT
                // The first container of a new row gets fixed measured dimensions, while
                // containers added in the else branch keep WRAP_CONTENT.
                horizontal.addView(
                        container, LinearLayout.LayoutParams(
                        container.measuredWidth,
                        container.measuredHeight
                )
                )
                widthCurrent = container.measuredWidth
            } else {
                horizontal.addView(container)
            }
        }
        // Adds the last row, which is still being filled when the loop ends.
        layout.addView(horizontal)
    }

    companion object {
        @LayoutRes
        const val LAYOUT = R.layout.n_fragment_choose_bank_id
    }
}

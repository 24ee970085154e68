/*
 * Displays the user's deposits, pending deposit orders, deposit products and card deposit
 * products, each in its own list section, and turns taps on those items into router navigation,
 * presenter calls or a browser launch. Data flows one way: onViewCreated asks the presenter to
 * load, and the presenter sends results back through the DepositsView show methods. Each show call
 * builds a fresh adapter over the list it receives. Clicks return from the adapters through the
 * listener interfaces this class implements. The presenter field must be set by createPresenter
 * before onViewCreated runs.
 */
package com.ixrerex.app.ui.payments.deposits.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixrerex.app.R
import com.ixrerex.app.api.response.DepositResponse
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CardDepositProductKt
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositOrderKt
import com.ixrerex.app.model.DepositProductKt
import com.ixrerex.app.ui.payments.deposits.DepositsBaseFragment
import com.ixrerex.app.ui.payments.deposits.cancel.DepositsContract.DepositsPresenter
import com.ixrerex.app.ui.payments.deposits.cancel.DepositsContract.DepositsView
import com.ixrerex.app.ui.payments.deposits.list.CardProductsAdapter
import com.ixrerex.app.ui.payments.deposits.list.DepositAdapter
import com.ixrerex.app.ui.payments.deposits.list.OrdersAdapter
import com.ixrerex.app.ui.payments.deposits.list.ProductsAdapter
import com.ixrerex.app.utils.BrowserUtils
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.view.CustomDialog
import kotlinx.android.synthetic.main.fragment_deposits_list.*

class DepositsListFragment : DepositsBaseFragment(), DepositsView,
    DepositAdapter.OnDepositClickListener,
    OrdersAdapter.OnOrderClickListener,
    ProductsAdapter.OnProductClickListener,
    CardProductsAdapter.OnCardProductClickListener {

    // Layout inflated by createContentView.
    companion object {
        @LayoutRes
        private const val LAYOUT = R.layout.fragment_deposits_list
    }

    // Assigned only in createPresenter. Reading it earlier, for example in onViewCreated before
    // the base class has created the presenter, throws UninitializedPropertyAccessException.
    private lateinit var presenter: DepositsPresenter

    // Stays null until something stores an id. onItemClick passes it as is, so a scrooge cancel
    // can be sent with a null id.
    private var scroogeId: String? = null

    // Passes attachToRoot = false, so the container is used only for layout parameters and the
    // caller attaches the view.
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        LayoutInflater.from(context).inflate(LAYOUT, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Runs after setupViews, so the close button is already wired when results start arriving.
        presenter.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): MvpPresenter<*>? {
        // Keeps a reference typed as DepositsPresenter so that later calls such as loadData and
        // cancelScroogeDeposit compile. The base class only receives the generic MvpPresenter.
        presenter = DepositCancelPresenter()
        return presenter
    }

    private fun setupViews() {
        setupCloseButton()
    }

    private fun setupCloseButton() {
        close_bt.setOnClickListener { router.onBackPressed() }
    }

    // A non-empty list gets an adapter, and then deposits_group is shown while empty_view_group is
    // hidden. An empty list does the reverse, so zero deposits leaves only the empty view visible.
    override fun showDeposits(deposits: List<DepositKt>) {
        if (deposits.isNotEmpty()) {
            // The synthetic view lookup can be null once the view is gone, so the adapter is set
            // only when the list exists.
            deposits_list?.let {
                it.adapter = DepositAdapter(deposits, this)
            }
            ViewUtils.showView(deposits_group)
            ViewUtils.showThenHide(deposits_group, empty_view_group)
        } else {
            ViewUtils.showThenHide(empty_view_group, deposits_group)
        }
    }

    // An empty list changes nothing here, so the orders section keeps whatever visibility it
    // already had.
    override fun showOrders(orders: List<DepositOrderKt>) {
        if (orders.isNotEmpty()) {
            deposits_order_list?.let {
                it.adapter = OrdersAdapter(orders, this)
            }
            ViewUtils.showView(deposits_order_group)
        }
    }

    override fun showProducts(products: List<DepositProductKt>) {
        if (products.isNotEmpty()) {
            deposits_product_list?.let {
                it.adapter = ProductsAdapter(products, this)
            }
            ViewUtils.showView(deposits_product_group)
        }
    }

    // Card products share deposits_product_group with regular products. The group appears if
    // either list is non-empty and is never hidden by these methods.
    override fun showCardProducts(products: List<CardDepositProductKt>) {
        if (deposits_card_product_list != null && products.isNotEmpty()) {
            deposits_card_product_list?.let {
                it.adapter = CardProductsAdapter(products, this)
            }
            ViewUtils.showView(deposits_product_group)
        }
    }

    // Routes the tap by depositType. Scrooge deposits are cancelled through the presenter,
    // moneybox deposits open their own screen, and any other type opens the browser.
    override fun onItemClick(item: DepositKt) {
        when (item.depositType) {
            DepositKt.scroogeDeposit -> presenter.cancelScroogeDeposit(item.id, scroogeId)
            DepositKt.moneyboxDeposit -> router.openMoneyboxDeposit(item)
            else -> BrowserUtils.openBrowser(requireContext())
        }
    }

    override fun showOrderPending(item: DepositOrderKt) {
        CustomDialog.builder(context)
            .setTitleResult("Ваша заявка в обробці", true)
            .show()
    }

    override fun onProductSelected(item: DepositProductKt) {
        router.openDepositProduct(item)
    }

    override fun onCardProductSelected(item: CardDepositProductKt, position: Int) {
        router.openCardDepositProduct(item, position)
    }

    override fun handleResponse(response: DepositResponse) {
        router.handleDepositResponse(response)
    }

    // Debug prompt for the scroogeId; asks only when none is set yet.
    private fun requestScroogeId() {
        if (scroogeId.isNullOrEmpty()) {
            CustomDialog.builder(requireContext())
                .icon(R.drawable.ic_email_dialog)
                .title("DEBUG введи scroogeId")
                .setTextChangeListener(EmailInputCallback)
                .setInputAndConfirm(
                    "",
                    "111111",
                    object : CustomDialog.TextConfirmListener {
                        override fun onTextConfirm(text: String?) {
                            scroogeId = text.takeIf { !it.isNullOrEmpty() }
                            presenter.submitScroogeId(scroogeId)
                        }
                    }
                )
                .positiveText("Отправить")
                .show()
        } else {
            presenter.submitScroogeId(scroogeId)
        }
    }

}

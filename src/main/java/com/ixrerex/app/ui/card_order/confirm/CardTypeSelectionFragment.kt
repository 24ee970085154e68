/*
 * Builds one button per orderable card and routes a tapped card by its type. The card list comes
 * from CardCatalog, filtered by the working-section flags that newInstance stores. The host
 * activity, as a CardOrderRouter, opens the next screen for plastic and credit cards and shows
 * every result message. The presenter places direct orders and answers through showError,
 * showMessage or openDiia. It is made in createPresenter, started at the end of onViewCreated and
 * destroyed with the view.
 */
package com.ixrerex.app.ui.card_order.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.card_order.CardOrderContainer
import com.ixrerex.app.model.card_order.CardOrderTypeEnum
import com.ixrerex.app.ui.card_order.BaseCardOrderFragment
import com.ixrerex.app.ui.card_order.CardOrderRouter
import com.ixrerex.app.util.data.CardCatalog
import com.ixrerex.app.view.dialog.Message2

/**
 * Choice of the card to order, among the kinds whose sections work. A virtual or Diia card is
 * ordered at once, a plastic one goes on to its delivery address, a credit card to the lender's
 * application form. Opened from the Diia deep link, only the Diia card is offered.
 */
class CardTypeSelectionFragment : BaseCardOrderFragment(), CardOrderContract.CardOrderView {

    companion object {
        private const val DIIA_EVENT = "diia_event"
        private const val CREDIT = "credit"
        private const val VIRTUAL = "virtual"
        private const val PLASTIC = "plastic"
        private const val DIIA = "diia"

        /**
         * A null flag is stored as false, so a section whose state is unknown is treated as not
         * working. The flags live in the arguments, so they survive recreation of the fragment.
         */
        fun newInstance(
            isDiiaDeepLinkEvent: Boolean, workingCredit: Boolean?, workingVirtual: Boolean?,
            workingPlastic: Boolean?, workingDiia: Boolean?
        ): CardTypeSelectionFragment = CardTypeSelectionFragment().apply {
            arguments = Bundle().apply {
                putBoolean(DIIA_EVENT, isDiiaDeepLinkEvent)
                putBoolean(CREDIT, workingCredit ?: false)
                putBoolean(VIRTUAL, workingVirtual ?: false)
                putBoolean(PLASTIC, workingPlastic ?: false)
                putBoolean(DIIA, workingDiia ?: false)
            }
        }
    }

    private lateinit var presenter: CardOrderContract.Presenter

    override fun createPresenter(): MvpPresenter<*> {
        presenter = CardOrderPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_card_type_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the fragment was not made by newInstance.
        val args = requireArguments()
        val list = view.findViewById<LinearLayout>(R.id.card_types)
        // Close goes through the base fragment's router, not through the host activity.
        view.findViewById<View>(R.id.card_types_close).setOnClickListener { router.close() }
        // Opened from the Diia deep link, only the Diia card is offered.
        val cards = if (args.getBoolean(DIIA_EVENT)) CardCatalog.getCardOrders(false, false, false, args.getBoolean(DIIA))
        else CardCatalog.getCardOrders(args.getBoolean(CREDIT), args.getBoolean(VIRTUAL), args.getBoolean(PLASTIC), args.getBoolean(DIIA))
        // One button per card, in the order the catalog returns them. With no cards the list stays
        // empty.
        for (card in cards) {
            val button = Button(requireContext())
            button.text = card.name
            button.setOnClickListener { onTypeChosen(card) }
            list.addView(button)
        }
        presenter.create()
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    private fun onTypeChosen(card: CardOrderContainer) {
        // Without a CardOrderRouter host, a tap does nothing.
        val host = activity as? CardOrderRouter ?: return
        // Plastic goes to the address form and credit to the application form. Every other type,
        // virtual and Diia included, is ordered at once through the presenter.
        when (card.cardType) {
            CardOrderTypeEnum.PLASTIC -> host.showCardOrder(card)
            // The credit application opens with the phone the presenter returns.
            CardOrderTypeEnum.CREDIT -> host.openOrderCredit(presenter.getPhone())
            else -> presenter.submitOrder(card)
        }
    }

    /**
     * Errors and messages both go to the router in the same way, and are dropped when the host is
     * not a CardOrderRouter.
     */
    override fun showError(message: Message2) {
        (activity as? CardOrderRouter)?.showResultMessage(message)
    }

    override fun showMessage(message: Message2) {
        (activity as? CardOrderRouter)?.showResultMessage(message)
    }

    /** A Diia card is issued in the Diia app, where the order continues. */
    override fun openDiia(card: CardOrderContainer) {
        (activity as? CardOrderRouter)?.showResultMessage(
            Message2(R.string.card_order_success_title, R.string.card_order_diia_subtitle, true))
    }
}

/*
 * Shows one fine, passed in as serializable data, and lets the user pay it. The view fills in the
 * description, the car number and date, and the amount, and it wires the card spinner and the pay
 * button to FinesPaymentPresenter. It then hands the presenter the fine's docId. The presenter
 * answers with showUserCards, and after a payment with onMobBankIdReceived, which sends the router
 * to the payment result. The cards list is kept so that spinner positions can be mapped back to
 * cards.
 */
package com.ixrerex.app.ui.payments.fines.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.FineSadKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.fines.BaseFinesFragment
import com.ixrerex.app.ui.payments.fines.injectg.FinesPaymentContract
import com.ixrerex.app.ui.payments.fines.injectg.FinesPaymentPresenter

/**
 * One fine: what it is for and how much, the UAH card to pay it with, and the pay button. A paid
 * fine opens the payment result.
 */
class FineDetailFragment : BaseFinesFragment(), FinesPaymentContract.FinesView {

    private lateinit var presenter: FinesPaymentContract.FinesPresenter
    private var cards: List<UserCard> = emptyList()

    /**
     * Read again from serializableData on every access; the cast throws unless the fragment was
     * built by newInstance with a fine.
     */
    private val fine: FineSadKt
        get() = serializableData as FineSadKt

    override fun createPresenter(): MvpPresenter<*>? = FinesPaymentPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_fine_detail)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.fine_description).text = fine.description
        // Null parts are dropped before joining, so a fine with only a date shows just the date,
        // with no stray comma.
        view.findViewById<TextView>(R.id.fine_details).text = listOfNotNull(fine.carNumber, fine.date).joinToString(", ")
        // An amount of 150.5 shows as 150.50 ₴; the decimal separator follows the default locale.
        view.findViewById<TextView>(R.id.fine_amount).text = String.format("%.2f ₴", fine.amount)
        view.findViewById<Spinner>(R.id.fine_card_spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) =
                    presenter.setSelectedCard(cards.getOrNull(position))

                override fun onNothingSelected(parent: AdapterView<*>?) = presenter.setSelectedCard(null)
            }
        view.findViewById<Button>(R.id.fine_pay_button).setOnClickListener { presenter.payFines() }
        // Setting the document id starts the presenter, which then offers the UAH cards.
        fine.docId?.let { presenter.setDocId(it) }
    }

    override fun showUserCards(userCards: List<UserCard>) {
        cards = userCards
        // When the view does not exist, the cards are still stored but no adapter is set.
        val spinner = view?.findViewById<Spinner>(R.id.fine_card_spinner) ?: return
        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item,
            userCards.map { it.generateCardName() })
        // The first card becomes the selected one as soon as the list arrives; an empty list
        // clears the selection.
        presenter.setSelectedCard(userCards.firstOrNull())
    }

    override fun onMobBankIdReceived(mobBankId: String?) {
        router.showPaymentResult(mobBankId)
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object FACTORY {
        fun newInstance(item: FineSadKt): FineDetailFragment =
            BaseFragment.withSerializable(FineDetailFragment(), item)
    }
}

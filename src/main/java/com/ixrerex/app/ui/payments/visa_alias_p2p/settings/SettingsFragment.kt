/*
 * Shows whether the user's phone number receives transfers and to which card. Through
 * SettingsPresenter, the user can connect the number to a card picked in the spinner or disconnect
 * it. The status is first drawn from the passed model, then replaced by whatever the presenter
 * reports; the terms link passes the same model on.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.RecipientStatusResponse
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.VisaAliasModelKt
import com.ixrerex.app.ui.payments.visa_alias_p2p.BaseVisaAliasFragment

/**
 * Whether money sent to the user's own phone number comes in, and to which card: the number is
 * connected to the card picked here or disconnected; the terms of the service open from here.
 */
class SettingsFragment : BaseVisaAliasFragment(), SettingsContract.View {

    private lateinit var presenter: SettingsContract.Presenter
    /**
     * Cards in spinner order, so a selected position indexes this list.
     */
    private var cards: List<UserCard> = emptyList()

    private val model: VisaAliasModelKt
        get() = (serializableData as VisaAliasModelKt?) ?: VisaAliasModelKt()

    override fun createPresenter(): MvpPresenter<*>? = SettingsPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_visa_alias_settings)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the last known status from the model before the presenter loads anything.
        showStatus(RecipientStatusResponse(model.active, model.recipientInfo))
        view.findViewById<TextView>(R.id.visa_alias_terms).setOnClickListener { router.goToTerms(model) }
        view.findViewById<View>(R.id.visa_alias_connect).setOnClickListener {
            val position = view.findViewById<Spinner>(R.id.visa_alias_settings_card_spinner).selectedItemPosition
            // Position -1, or any index past the list, as before the cards arrive, makes getOrNull
            // return null, and the click then does nothing.
            cards.getOrNull(position)?.let { presenter.connect(it.uid) }
        }
        view.findViewById<View>(R.id.visa_alias_disconnect).setOnClickListener { presenter.disconnect() }
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun showCards(cards: List<UserCard>) {
        // Stored before the view check so that clicks use the current list.
        this.cards = cards
        val spinner = view?.findViewById<Spinner>(R.id.visa_alias_settings_card_spinner) ?: return
        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, cards.map { it.generateCardName() })
    }

    override fun showStatus(status: RecipientStatusResponse) {
        val info = status.recipientInfo
        view?.findViewById<TextView>(R.id.visa_alias_settings_status)?.text =
            if (status.active && info != null) getString(R.string.visa_alias_active, info.pan)
            else getString(R.string.visa_alias_inactive)
        // Follows active alone, so an active status without info still allows disconnecting.
        view?.findViewById<View>(R.id.visa_alias_disconnect)?.isEnabled = status.active
    }

    companion object factory {
        fun create(model: VisaAliasModelKt?): SettingsFragment = BaseFragment.instance(SettingsFragment(), model)
    }
}

package com.ixrerex.app.ui.payments.visa_alias_p2p.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.model.VisaAliasModelKt
import com.ixrerex.app.ui.payments.visa_alias_p2p.BaseVisaAliasFragment

/**
 * Whether money sent to the user's own phone number comes in, and to which card; the terms of the
 * service open from here.
 */
class SettingsFragment : BaseVisaAliasFragment() {

    private val model: VisaAliasModelKt
        get() = (serializableData as VisaAliasModelKt?) ?: VisaAliasModelKt()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_visa_alias_settings)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = model.recipientInfo
        view.findViewById<TextView>(R.id.visa_alias_settings_status).text =
            if (model.active && info != null) getString(R.string.visa_alias_active, info.pan)
            else getString(R.string.visa_alias_inactive)
        view.findViewById<TextView>(R.id.visa_alias_terms).setOnClickListener { router.goToTerms(model) }
    }

    companion object factory {
        fun create(model: VisaAliasModelKt?): SettingsFragment = BaseFragment.instance(SettingsFragment(), model)
    }
}

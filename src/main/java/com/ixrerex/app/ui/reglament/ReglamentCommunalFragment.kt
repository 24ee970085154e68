/*
 * Reads the item that newInstance put in its arguments and fills the layout, using defaults when
 * the item or its fields are missing. Every exit finishes the host activity, and the bell opens
 * notifications.
 */
package com.ixrerex.app.ui.reglament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixrerex.app.R
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.ui.notifications.NotificationActivity

/**
 * Maintenance notice of the utility payments section, with its own top panel (back/close).
 */
class ReglamentCommunalFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_communal_reglament_works, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when newInstance was given null; the lines below then show the utility-specific
        // default text and an empty time.
        val item = arguments?.getSerializable(ITEM_KEY) as ReglamentItem?
        view.findViewById<TextView>(R.id.title_main)?.setText(R.string.reglament_communal_title)
        view.findViewById<TextView>(R.id.title)?.setText(R.string.reglament_title)
        // Every lookup uses ?., so a view missing from the layout is skipped rather than crashing.
        view.findViewById<TextView>(R.id.subtitle)?.text =
            item?.message ?: getString(R.string.communal_payment_service_is_not_available)
        view.findViewById<TextView>(R.id.time)?.text = item?.date.orEmpty()
        // One listener serves OK, back and close, and each of them ends the host activity rather
        // than removing only this fragment.
        val close = View.OnClickListener { activity?.finish() }
        view.findViewById<View>(R.id.ok)?.setOnClickListener(close)
        view.findViewById<View>(R.id.back_bt)?.setOnClickListener(close)
        view.findViewById<View>(R.id.close_bt)?.setOnClickListener(close)
        view.findViewById<View>(R.id.notif_bt)?.setOnClickListener { NotificationActivity.start(requireContext()) }
    }

    companion object {
        /**
         * Same value as ReglamentActivity.ITEM_KEY and the other notice fragment; only newInstance
         * writes it here.
         */
        private const val ITEM_KEY = "ReglamentActivity"

        @JvmStatic
        fun newInstance(item: ReglamentItem?): ReglamentCommunalFragment =
            ReglamentCommunalFragment().apply { arguments = Bundle().apply { putSerializable(ITEM_KEY, item) } }
    }
}

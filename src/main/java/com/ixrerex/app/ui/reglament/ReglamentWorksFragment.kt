/*
 * Fills the notice from the item that newInstance stored in arguments, using defaults for anything
 * missing; its one button finishes the host activity.
 */
package com.ixrerex.app.ui.reglament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixrerex.app.R
import com.ixrerex.app.model.ReglamentItem

/**
 * Maintenance notice in place of a section's content; the button leaves the section.
 */
class ReglamentWorksFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reglament_works, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when created with no item, which is the default of the no-argument newInstance; the
        // subtitle then falls back to the generic text.
        val item = arguments?.getSerializable(ITEM_KEY) as ReglamentItem?
        view.findViewById<TextView>(R.id.title_text)?.setText(R.string.reglament_title)
        view.findViewById<TextView>(R.id.subtitle_text)?.text = item?.message ?: getString(R.string.reglament_subtitle)
        view.findViewById<TextView>(R.id.detail_text)?.text = item?.date.orEmpty()
        view.findViewById<Button>(R.id.button)?.let {
            it.setText(R.string.reglament_ok)
            // Only the host activity finishes, unlike ReglamentActivity, which also ends the
            // activities below it.
            it.setOnClickListener { activity?.finish() }
        }
    }

    companion object {
        /**
         * Same value as ReglamentActivity.ITEM_KEY.
         */
        private const val ITEM_KEY = "ReglamentActivity"

        @JvmStatic
        @JvmOverloads
        fun newInstance(item: ReglamentItem? = null): ReglamentWorksFragment =
            ReglamentWorksFragment().apply { arguments = Bundle().apply { putSerializable(ITEM_KEY, item) } }
    }
}

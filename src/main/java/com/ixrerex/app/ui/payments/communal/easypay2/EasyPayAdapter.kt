/*
 * Renders a searchable list of EasyPay services as rows. Each row gets a Glide-loaded logo, the
 * service's name and description, and a click handler that passes that service to the
 * ServiceClickListener. Rows are bound from searchableItems(), so positions index the base
 * adapter's current list rather than the constructor's serviceList, which is copied into a mutable
 * list.
 */
package com.ixrerex.app.ui.payments.communal.easypay2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrerex.app.R
import com.ixrerex.app.ViewIds.id.icon
import com.ixrerex.app.ViewIds.id.utility_description
import com.ixrerex.app.ViewIds.id.utility_name
import com.ixrerex.app.core.SearchableAdapter
import com.ixrerex.app.core.ViewHolder
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.utils.input.setVisible

internal class EasyPayAdapter(
    serviceList: List<EasyPayServiceKt>,
    private val serviceClickListener: ServiceClickListener
) : SearchableAdapter<EasyPayServiceKt>(serviceList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(inflateWithContext(
        parent.context, parent, LAYOUT_ITEM))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = bindService(searchableItems()[position], holder.containerView)

    @FunctionalInterface
    interface ServiceClickListener {
        fun onServiceClick(item: EasyPayServiceKt)
    }

    private fun bindService(item: EasyPayServiceKt, view: View) {
        Glide.with(view)
                .load(item.logoUrl)
                .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view.findViewById<ImageView>(icon))
        // The icon is hidden when logoUrl is null or empty, but the Glide load above still runs on
        // the same ImageView either way.
        view.findViewById<ImageView>(icon).setVisible((item.logoUrl != null) && item.logoUrl.isNotEmpty())
        view.findViewById<TextView>(utility_name).text = item.name
        view.findViewById<TextView>(utility_description).text = item.description
        // The lambda captures this row's item, so rebinding a recycled view replaces the handler
        // with one for the new item.
        view.setOnClickListener { serviceClickListener.onServiceClick(item) }
    }

    companion object {
        @LayoutRes
        private const val LAYOUT_ITEM: Int = R.layout.item_easypay_service
    }
}

/*
 * Adapter that shows filled EasyPay forms as cards, each with the service name and one row per
 * non-empty detail. Every bind empties the card's field container and rebuilds the rows from
 * buildFields. The divider is shown only when at least one row exists.
 */
package com.ixrerex.app.ui.payments.communal.receipt

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.UApp
import com.ixrerex.app.core.ViewInflater
import com.ixrerex.app.model.EasyPayFieldsKt
import com.ixrerex.app.model.EasyPayFormKt
import com.ixrerex.app.utils.input.setVisibleIf

class ServiceFormAdapter(val forms: List<EasyPayFormKt>) :
  RecyclerView.Adapter<ServiceFormAdapter.ServiceFormViewHolder>(), ViewInflater {

  override fun onBindViewHolder(holder: ServiceFormViewHolder, position: Int) {
    holder.bind(forms[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceFormViewHolder {
    return ServiceFormViewHolder(inflateWithContext(parent.context, parent, LAYOUT_ITEM))
  }

  override fun getItemCount(): Int = forms.size

  inner class ServiceFormViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: EasyPayFormKt) {
      itemView.findViewById<TextView>(R.id.service_name).text = item.serviceName
      val container = itemView.findViewById<LinearLayout>(R.id.service_fields_container)
      // Holders are reused, so without this the rows from the form previously bound here would
      // remain, and the new rows would be added after them.
      container.removeAllViews()

      val fields = buildFields(item)
      // Example: a form with only an address gives one row, so the divider shows. A form whose
      // account, address and name are all null or empty gives no rows, so the divider is hidden.
      setVisibleIf(
          itemView.findViewById<ImageView>(R.id.service_divider),
          fields.isNotEmpty()
      )
      for (field in fields) {
        val fieldView: View = inflateInContainer(container, R.layout.view_filled_service_field)
        fieldView.findViewById<TextView>(R.id.field_name).text = field.title
        fieldView.findViewById<TextView>(R.id.field_value).text = field.value
        container.addView(fieldView)
      }
    }

    /**
     * Builds the rows in a fixed order: personal account, then address, then the name field. Each
     * title comes from string resources through the application instance, and any value that is
     * null or empty is skipped, so the result holds zero to three rows.
     */
    private fun buildFields(form: EasyPayFormKt): List<EasyPayFieldsKt> {
      val fields = arrayListOf<EasyPayFieldsKt>()

      if (!form.account.isNullOrEmpty()) {
        fields.add(
            EasyPayFieldsKt(
                title = UApp.instance().getString(R.string.communal_personal_account),
                value = form.account
            )
        )
      }

      if (!form.address.isNullOrEmpty()) {
        fields.add(
            EasyPayFieldsKt(
                title = UApp.instance().getString(R.string.communal_address),
                value = form.address
            )
        )
      }

      if (!form.name.isNullOrEmpty()) {
        fields.add(
            EasyPayFieldsKt(
                title = UApp.instance().getString(R.string.communal_pib),
                value = form.name
            )
        )
      }

      return fields
    }
  }

  companion object {
    @LayoutRes
    private const val LAYOUT_ITEM = R.layout.item_easypay_filled_service
  }
}

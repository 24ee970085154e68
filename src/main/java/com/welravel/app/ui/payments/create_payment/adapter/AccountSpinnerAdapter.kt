/*
 * Uses the ArrayAdapter's own views for both the closed spinner and its drop-down, then overwrites
 * text1 with one formatted line per account.
 */
package com.welravel.app.ui.payments.create_payment.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.account.model.AccountsModel

/** The payer or receiver accounts of a payment form: number (or IBAN), balance and currency. */
class AccountSpinnerAdapter(
    context: Context,
    @LayoutRes private val layoutRes: Int,
    accounts: List<AccountsModel.Account>
) : ArrayAdapter<AccountsModel.Account>(context, layoutRes, android.R.id.text1, accounts) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(super.getDropDownView(position, convertView, parent), position)

    private fun bind(view: View, position: Int): View {
        // A null item leaves the view as ArrayAdapter filled it.
        val account = getItem(position) ?: return view
        // The number wins over the IBAN. An account numbered 2600 with balance 1500 in UAH shows
        // "2600  1500.00 UAH"; with neither number nor IBAN, the line starts with the spaces.
        view.findViewById<TextView>(android.R.id.text1).text =
            "${account.number ?: account.iban.orEmpty()}  ${String.format("%.2f", account.balance)} ${account.currency.orEmpty()}"
        return view
    }
}

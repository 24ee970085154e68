package com.welravel.app.ui.payments.create_payment.adapter

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import mobile.banking.app.data.api.model.PaymentModels.GovernmentType

/** The budget classification codes (KBK) of a payment to the state budget, code and name per row. */
class GovernmentSpinnerAdapter(
    context: Context,
    @LayoutRes layoutRes: Int,
    types: List<GovernmentType>
) : ArrayAdapter<GovernmentType>(context, layoutRes, android.R.id.text1, types)

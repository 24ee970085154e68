/*
 * Builds a plain vertical list of text lines from the StatementItem in the intent, with no layout
 * file and no presenter.
 */
package com.welravel.app.ui.main.home.transaction_details

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.account.model.AccountTransactionHistory.StatementItem
import com.welravel.app.ui.base.BaseActivity
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

/** One account transaction, handed over by the main screen (BaseActivity.buildIntent). */
class TransactionDetailsActivityMsb : BaseActivity() {

    override fun createPresenter(): Presenter<BaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or other-typed extra closes the screen at once. The Kotlin type of finish() is
        // Unit, so onCreate can return it.
        val item = intentSerializableData as? StatementItem ?: return finish()
        val sign = if (item.isDebit) "-" else "+"
        // listOfNotNull drops absent fields, so only known details get a line. The amount line
        // always comes first: for example, a debit of 12.5 UAH gives "-12.50 UAH".
        val lines = listOfNotNull(
            "$sign${String.format("%.2f", item.amount ?: 0.0)} ${item.currency.orEmpty()}",
            item.date, item.counterpartyName, item.counterpartyAccount, item.counterpartyTaxCode,
            item.purpose, item.documentNumber
        )
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        lines.forEach { line -> content.addView(TextView(this).apply { text = line }) }
        setContentView(content)
    }
}

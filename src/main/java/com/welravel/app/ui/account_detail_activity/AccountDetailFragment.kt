/*
 * Subclasses supply only detailLines. onCreateView reads the account back from the arguments set
 * by withAccount and builds a plain column of TextViews, one for each non-null line.
 */
package com.welravel.app.ui.account_detail_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.base.AccountBase

/**
 * One account's details in AccountDetailActivityMsb: title, number, balance, then the lines of
 * its kind (detailLines). The account comes in the arguments under ACCOUNT.
 */
abstract class AccountDetailFragment<T : AccountBase> : Fragment() {

    @Suppress("UNCHECKED_CAST")
    protected val account: T
        get() = requireArguments().getSerializable(ACCOUNT) as T

    protected abstract fun detailLines(account: T): List<String?>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val item = account
        // The third line joins the amount and the currency code with a space; e.g. 100 and UAH
        // give "100 UAH", and a null code gives "100 " with a trailing space.
        val lines = listOf(item.tittle, item.status, "${item.amount} ${item.getCurrencyCode().orEmpty()}") + detailLines(item)
        val content = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // Null lines from either part are dropped here, so subclasses may return null for lines an
        // account lacks.
        lines.filterNotNull().forEach { line -> content.addView(TextView(inflater.context).apply { text = line }) }
        return content
    }

    companion object {
        const val ACCOUNT = "account"

        /**
         * Replaces any arguments the fragment had with a bundle holding only the account, and
         * returns the same fragment for chaining.
         */
        fun <F : Fragment> withAccount(fragment: F, account: AccountBase): F {
            fragment.arguments = Bundle().apply { putSerializable(ACCOUNT, account) }
            return fragment
        }
    }
}

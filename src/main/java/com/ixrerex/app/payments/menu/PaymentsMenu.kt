/*
 * Builds the list of payment-menu tiles, where each tile is a MenuItem2 with a label, an icon, two
 * resolved colors and a click action. There are two builders. buildMenu takes one ReglamentItem
 * per section and checks it with ReglamentItem.isSingleWorking. buildMenuFromReglaments takes a
 * single list, looks each section up by key through findReglamentByDate, and reads its working
 * field. In both builders a missing ReglamentItem keeps its tile, and tiles come out in a fixed
 * order. A tile either starts an activity from the given Activity or runs a lambda passed in by
 * the caller.
 */
package com.ixrerex.app.payments.menu

import android.app.Activity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.ixrerex.app.R
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.ui.payments.communal.CommunalActivityKt
import com.ixrerex.app.ui.payments.credit.CreditActivityKt
import com.ixrerex.app.ui.payments.deposits.DepositsActivityKt
import com.ixrerex.app.ui.payments.forex.ForexActivityKt
import com.ixrerex.app.ui.payments.fines.FinesSdaActivityKt
import com.ixrerex.app.ui.payments.requisites.RequisitesActivityKt

import java.util.ArrayList

/**
 * Holds no fields, so every call of either builder returns a new list and nothing carries over
 * between calls.
 */
class PaymentsMenu {

    // ====== УТИЛИТЫ ======

    private fun findReglamentByDate(
        list: List<ReglamentItem>?,
        date: String
    ): ReglamentItem? {
        // A null list means there is no section data at all. Returning null here makes the caller
        // treat every section as available, so every tile is shown.
        if (list == null) return null
        // Scans in list order and returns the first match, so if two entries share a section, only
        // the earlier one decides the tile. The date parameter holds the section key being
        // compared.
        for (item in list) {
            // Keys such as "UTILITYPAY" are matched against the section field by exact,
            // case-sensitive string equality.
            if (item.section == date) return item
        }
        // No entry has that key, so the caller gets null, and its null-means-working rule turns
        // that into a shown tile.
        return null
    }

    // ====== ВАРИАНТ 1: buildMenu через отдельные ReglamentItem ======

    fun buildMenu(
        reglamentCommunal: ReglamentItem?,
        reglamentNewCommunal: ReglamentItem?,
        reglamentUaPayment: ReglamentItem?,
        reglamentFine: ReglamentItem?,
        reglamentCredit: ReglamentItem?,
        reglamentForex: ReglamentItem?,
        reglamentDeposit: ReglamentItem?,
        reglamentVisaAliasP2P: ReglamentItem?,
        newCommunalOpenAction: () -> Unit,
        visaAliasP2POpenAction: () -> Unit,
        reglamentSwiftTransfer: ReglamentItem?,
        swiftTransferOpenAction: () -> Unit,
        activity: Activity
    ): List<MenuItem2> {

        // Без регламента пункт считается доступным
        fun isAvailable(item: ReglamentItem?): Boolean {
            // A null item keeps the tile visible, so passing null for every ReglamentItem
            // parameter yields all nine tiles of this builder.
            return if (item == null) {
                true
            } else {
                // A present item is judged by ReglamentItem.isSingleWorking here, whereas
                // buildMenuFromReglaments reads the working field directly.
                ReglamentItem.isSingleWorking(item)
            }
        }

        // Tiles are appended in a fixed order that differs from the parameter order. For example,
        // reglamentNewCommunal is the second parameter, but its tile comes seventh, after
        // deposits. This builder has no OVDP tile.
        val items = ArrayList<MenuItem2>()

        if (isAvailable(reglamentCommunal)) {
            items.add(communalItem(activity))
        }
        if (isAvailable(reglamentUaPayment)) {
            items.add(uaPaymentsItem(activity))
        }
        if (isAvailable(reglamentFine)) {
            items.add(finesItem(activity))
        }
        if (isAvailable(reglamentCredit)) {
            items.add(creditItem(activity))
        }
        if (isAvailable(reglamentForex)) {
            items.add(forexItem(activity))
        }
        if (isAvailable(reglamentDeposit)) {
            items.add(depositsItem(activity))
        }
        // The three tiles from here on run the caller's lambdas instead of starting an activity
        // built in this class.
        if (isAvailable(reglamentNewCommunal)) {
            items.add(payments2Item(activity, newCommunalOpenAction))
        }
        if (isAvailable(reglamentVisaAliasP2P)) {
            items.add(visaAliasP2pItem(activity, visaAliasP2POpenAction))
        }
        if (isAvailable(reglamentSwiftTransfer)) {
            items.add(swiftItem(activity, swiftTransferOpenAction))
        }

        // Callers receive the ArrayList through the read-only List interface.
        return items
    }

    // ====== ВАРИАНТ 2: универсальный buildMenuFromReglaments ======

    fun buildMenuFromReglaments(
        reglaments: List<ReglamentItem>?,
        newCommunalOpenAction: () -> Unit,
        visaAliasP2POpenAction: () -> Unit,
        swiftTransferOpenAction: () -> Unit,
        ovdpOpenAction: () -> Unit,
        activity: Activity
    ): List<MenuItem2> {

        // Filled only through addIfWorking's closure, so the order of the addIfWorking calls below
        // is the order of the tiles.
        val list = ArrayList<MenuItem2>()

        // Без регламента пункт считается рабочим
        fun isWorking(item: ReglamentItem?): Boolean {
            return if (item == null) {
                true
            } else {
                // A present item counts only through its working flag. For example, an entry with
                // section FINES and working false drops the fines tile, while the other nine tiles
                // are still added.
                item.working
            }
        }

        fun addIfWorking(
            item: ReglamentItem?,
            menuItem: MenuItem2
        ) {
            if (isWorking(item)) {
                list.add(menuItem)
            }
        }

        // Each createItem argument is evaluated before addIfWorking runs its check, so both colors
        // of every tile are resolved through ContextCompat even when the tile is then dropped.
        addIfWorking(
            findReglamentByDate(reglaments, "UTILITYPAY"),
            createItem(
                activity,
                "Комунальні",
                R.drawable.ic_payments_public_serv,
                R.color.tab_communal_start,
                R.color.tab_communal_end,
                {
                    // The lambda captures activity and builds the intent only when the action
                    // runs, not while the menu is being built.
                    activity.startActivity(CommunalActivityKt.newIntent(activity))
                }
            )
        )

        addIfWorking(
            findReglamentByDate(reglaments, "UAPAYMENTS"),
            createItem(
                activity,
                "Платежі по Україні",
                R.drawable.ic_payments_ukraine,
                R.color.tab_ua_payments_start,
                R.color.tab_ua_payments_end,
                {
                    activity.startActivity(RequisitesActivityKt.newIntent(activity))
                }
            )
        )

        addIfWorking(
            findReglamentByDate(reglaments, "FINES"),
            createItem(
                activity,
                "Штрафи ПДР",
                R.drawable.ic_payments_fines,
                R.color.tab_pdr_start,
                R.color.tab_pdr_end,
                {
                    activity.startActivity(FinesSdaActivityKt.newIntent(activity))
                }
            )
        )

        addIfWorking(
            findReglamentByDate(reglaments, "CREDITS"),
            createItem(
                activity,
                "Кредити",
                R.drawable.ic_payments_credits,
                R.color.tab_credit_start,
                R.color.tab_credit_end,
                {
                    activity.startActivity(CreditActivityKt.createIntent(activity))
                }
            )
        )

        addIfWorking(
            findReglamentByDate(reglaments, "FOREX_BIDS"),
            createItem(
                activity,
                "Зняття Forex",
                R.drawable.ic_bar_chart_small,
                R.color.tab_forex_start,
                R.color.tab_forex_end,
                {
                    activity.startActivity(ForexActivityKt.newIntent(activity, ""))
                }
            )
        )

        addIfWorking(
            findReglamentByDate(reglaments, "DEPOSITS"),
            createItem(
                activity,
                "Депозити",
                R.drawable.ic_service_deposit_24,
                R.color.tab_deposit_start,
                R.color.tab_deposit_end,
                {
                    activity.startActivity(DepositsActivityKt.newIntent(activity))
                }
            )
        )

        // From here on the tiles take the caller's lambdas, so what they open is decided outside
        // this class. OVDP, the last one, exists only in this builder.
        addIfWorking(
            findReglamentByDate(reglaments, "UTILITYPAYNEW"),
            createItem(
                activity,
                "Платежі 2.0",
                R.drawable.ic_credit,
                R.color.tab_communal_2_start,
                R.color.tab_communal_2_end,
                newCommunalOpenAction
            )
        )

        addIfWorking(
            findReglamentByDate(reglaments, "VISA_ALIAS_P2P"),
            createItem(
                activity,
                "Перекази за\nномером телефону",
                R.drawable.ic_visa_alias_p2p_tab,
                R.color.tab_visa_alias_p2p_start,
                R.color.tab_visa_alias_p2p_end,
                visaAliasP2POpenAction
            )
        )

        addIfWorking(
            findReglamentByDate(reglaments, "SWIFT_ORDERS"),
            createItem(
                activity,
                "SWIFT перекази",
                R.drawable.ic_swift_transfer_tab,
                R.color.tab_swift_transfer_start,
                R.color.tab_swift_transfer_end,
                swiftTransferOpenAction
            )
        )

        addIfWorking(
            findReglamentByDate(reglaments, "OVDP"),
            createItem(
                activity,
                "Цінні папери",
                R.drawable.ic_ovdp_tab,
                R.color.tab_ovdp_start,
                R.color.tab_ovdp_end,
                ovdpOpenAction
            )
        )

        // With a null or empty reglaments list, every lookup returns null, so all ten tiles are
        // returned.
        return list
    }

    // ====== ЭЛЕМЕНТЫ МЕНЮ ======

    private fun communalItem(activity: Activity): MenuItem2 {
        // Colors are resolved to ints at build time from the activity's resources, so MenuItem2
        // stores final color values rather than resource ids. The same label, icon and colors are
        // repeated in the UTILITYPAY call of buildMenuFromReglaments, so changing only one place
        // leaves the two builders producing different tiles.
        return MenuItem2(
            "Комунальні",
            R.drawable.ic_payments_public_serv,
            ContextCompat.getColor(activity, R.color.tab_communal_start),
            ContextCompat.getColor(activity, R.color.tab_communal_end),
            {
                activity.startActivity(CommunalActivityKt.newIntent(activity))
            }
        )
    }

    private fun creditItem(activity: Activity): MenuItem2 {
        return MenuItem2(
            "Кредити",
            R.drawable.ic_payments_credits,
            ContextCompat.getColor(activity, R.color.tab_credit_start),
            ContextCompat.getColor(activity, R.color.tab_credit_end),
            {
                activity.startActivity(CreditActivityKt.createIntent(activity))
            }
        )
    }

    private fun depositsItem(activity: Activity): MenuItem2 {
        return MenuItem2(
            "Депозити",
            R.drawable.ic_service_deposit_24,
            ContextCompat.getColor(activity, R.color.tab_deposit_start),
            ContextCompat.getColor(activity, R.color.tab_deposit_end),
            {
                activity.startActivity(DepositsActivityKt.newIntent(activity))
            }
        )
    }

    /**
     * Unlike the activity-launching factories, this one only forwards the caller's lambda, so the
     * click behaviour belongs to whoever calls buildMenu.
     */
    private fun payments2Item(
        activity: Activity,
        newCommunalOpenAction: () -> Unit
    ): MenuItem2 {
        return MenuItem2(
            "Платежі 2.0",
            R.drawable.ic_credit,
            ContextCompat.getColor(activity, R.color.tab_communal_2_start),
            ContextCompat.getColor(activity, R.color.tab_communal_2_end),
            newCommunalOpenAction
        )
    }

    private fun forexItem(activity: Activity): MenuItem2 {
        return MenuItem2(
            "Зняття Forex",
            R.drawable.ic_bar_chart_small,
            ContextCompat.getColor(activity, R.color.tab_forex_start),
            ContextCompat.getColor(activity, R.color.tab_forex_end),
            {
                activity.startActivity(ForexActivityKt.newIntent(activity, ""))
            }
        )
    }

    private fun finesItem(activity: Activity): MenuItem2 {
        return MenuItem2(
            "Штрафи ПДР",
            R.drawable.ic_payments_fines,
            ContextCompat.getColor(activity, R.color.tab_pdr_start),
            ContextCompat.getColor(activity, R.color.tab_pdr_end),
            {
                activity.startActivity(FinesSdaActivityKt.newIntent(activity))
            }
        )
    }

    private fun swiftItem(
        activity: Activity,
        swiftTransferOpenAction: () -> Unit
    ): MenuItem2 {
        return MenuItem2(
            "SWIFT перекази",
            R.drawable.ic_swift_transfer_tab,
            ContextCompat.getColor(activity, R.color.tab_swift_transfer_start),
            ContextCompat.getColor(activity, R.color.tab_swift_transfer_end),
            swiftTransferOpenAction
        )
    }

    private fun uaPaymentsItem(activity: Activity): MenuItem2 {
        return MenuItem2(
            "Платежі по Україні",
            R.drawable.ic_payments_ukraine,
            ContextCompat.getColor(activity, R.color.tab_ua_payments_start),
            ContextCompat.getColor(activity, R.color.tab_ua_payments_end),
            {
                activity.startActivity(RequisitesActivityKt.newIntent(activity))
            }
        )
    }

    private fun visaAliasP2pItem(
        activity: Activity,
        visaAliasP2POpenAction: () -> Unit
    ): MenuItem2 {
        return MenuItem2(
            "Перекази за\nномером телефону",
            R.drawable.ic_visa_alias_p2p_tab,
            ContextCompat.getColor(activity, R.color.tab_visa_alias_p2p_start),
            ContextCompat.getColor(activity, R.color.tab_visa_alias_p2p_end),
            visaAliasP2POpenAction
        )
    }

    // Вспомогательная для универсальной версии
    private fun createItem(
        activity: Activity,
        tittle: String,
        @DrawableRes iconRes: Int,
        @ColorRes startColorRes: Int,
        @ColorRes endColorRes: Int,
        openAction: () -> Unit
    ): MenuItem2 {
        // Takes resource ids and resolves the two colors here, so the MenuItem2 it returns matches
        // the one a per-section factory builds for the same label, icon and colors.
        return MenuItem2(
            tittle,
            iconRes,
            ContextCompat.getColor(activity, startColorRes),
            ContextCompat.getColor(activity, endColorRes),
            openAction
        )
    }
}

/*
 * Shows the payments menu as a list that PaymentsMenu builds from the reglament list in the
 * intent, with one click action per entry. Each action either starts a screen directly or goes
 * through PaymentPresenter, whose answers come back through the View2 callbacks to open the next
 * screen. The presenter is created in createPresenter and kept in presenterLocal, which the
 * actions read only when an entry is tapped. The bottom navigation closes this screen, with a
 * result code for most of the other tabs.
 */
package com.ixrerex.app.ui.payments

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.RecipientStatusResponse
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.payments.menu.MenuItem2
import com.ixrerex.app.payments.menu.PaymentsMenu
import com.ixrerex.app.ui.notifications.NotificationActivity
import com.ixrerex.app.ui.payments.ovdp.OvdpListHostActivity
import com.ixrerex.app.ui.payments.payment2.FlutterActivityCachedEngine
import com.ixrerex.app.ui.payments.payment2.PaymentEngines
import com.ixrerex.app.ui.payments.swift_transfer.SwiftTransferActivityKt
import com.ixrerex.app.ui.payments.swift_transfer.swiftWebView.SwiftWebViewActivityKt
import com.ixrerex.app.ui.payments.visa_alias_p2p.VisaAliasP2PActivityKt
import com.ixrerex.app.ui.statement_period.sample.inflate
import com.ixrerex.app.utils.ViewUtils

/**
 * The payments section (MainActivity.openPayments): one entry per payment service of PaymentsMenu
 * that the reglament list MainPresenter.startScreen put under "ReglamentActivity" does not mark
 * as not working.
 * "Payments 2.0" warms the Flutter module's engine with a fresh token first, transfers by phone
 * number look up the user's Visa alias, the bonds open their own host.
 */
class PaymentsActivityKt : BaseActivity(), PaymentContract.View2 {

    companion object {

        private const val LAYOUT = R.layout.activity_payments
        /**
         * The same id names the engine when it is cached and when the Flutter screen is started,
         * so the screen runs on the engine that was just warmed.
         */
        private const val PAYMENTS_ENGINE_ID = "payments_engine"

        fun newIntent(context: Context): Intent {
            return Intent(context, PaymentsActivityKt::class.java)
        }
    }

    /**
     * Assigned in createPresenter; the menu actions read it only when an item is tapped, not while
     * the menu is built.
     */
    private lateinit var presenterLocal: PaymentPresenter

    override fun createPresenter(): UpdateView<*> {
        presenterLocal = PaymentPresenter()
        return presenterLocal
    }

    override fun initLayout() {
        setContentView(LAYOUT)
        findViewById<View>(R.id.close_bt).setOnClickListener { finish() }
        findViewById<View>(R.id.notif_bt).setOnClickListener { NotificationActivity.start(this) }
        // the other tabs are handed back to the home screen, as the transfer screen does
        setupBottomNavigation(findViewById(R.id.bottom_navigation), R.id.payments_tab,
            { finish() }, { finishWithCode(10) }, { finishWithCode(11) }, null, { finishWithCode(13) })
        findViewById<RecyclerView>(R.id.tab_recycler).apply {
            layoutManager = LinearLayoutManager(this@PaymentsActivityKt)
            adapter = MenuAdapter(
                PaymentsMenu().buildMenuFromReglaments(
                    intent.getParcelableArrayListExtra<ReglamentItem>("ReglamentActivity"),
                    {
                        // Order matters: the settings request starts first, the engine is cached
                        // under the id next, and only then is the Flutter screen started, which
                        // looks the engine up by that id.
                        presenterLocal.fetchFlutterData()
                        PaymentEngines.EngineWarmer.cache(this@PaymentsActivityKt, PAYMENTS_ENGINE_ID) { presenterLocal.streamFlutterData(it) }
                        startActivity(FlutterActivityCachedEngine.withCachedEngineId(PAYMENTS_ENGINE_ID).build(this@PaymentsActivityKt))
                    },
                    { presenterLocal.fetchVisaAlias(this@PaymentsActivityKt) },
                    { startActivity(SwiftTransferActivityKt.createIntent(this@PaymentsActivityKt)) },
                    { startActivity(OvdpListHostActivity.newIntent(this@PaymentsActivityKt)) },
                    this@PaymentsActivityKt
                )
            )
        }
    }

    /**
     * The result is set before finish so that the caller receives the code along with the closing.
     */
    private fun finishWithCode(code: Int) {
        setResultWithCode(code)
        finish()
    }

    /**
     * A count of 3 shows "3"; 0 or a negative count hides the badge.
     */
    override fun showNotificationsCount(count: Int) {
        val countView = findViewById<TextView>(R.id.notification_count)
        countView.text = count.toString()
        ViewUtils.setVisible(countView, count > 0)
    }

    override fun showRecipientStatus(status: RecipientStatusResponse) {
        startActivity(VisaAliasP2PActivityKt.createIntent(this, status))
    }

    /**
     * Only the token is used: a non-null token opens the web view with it, and null does nothing.
     */
    override fun showBab(key: String, token: String?) {
        token?.let { SwiftWebViewActivityKt.start(this, it) }
    }

    override fun goToSwiftWebViewActivity(url: String?) {
        url?.let { SwiftWebViewActivityKt.start(this, it) }
    }

    /**
     * Holds a fixed list built once in initLayout; each row shows an item's title with its icon at
     * the start and runs its action when tapped.
     */
    private class MenuAdapter(val items: List<MenuItem2>) : RecyclerView.Adapter<MenuAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent.inflate(R.layout.item_payment_menu))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.name).apply {
                text = item.tittle
                // The zeros leave the other three sides without a drawable.
                setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0)
            }
            holder.itemView.setOnClickListener { item.openAction() }
        }

        override fun getItemCount() = items.size
    }
}

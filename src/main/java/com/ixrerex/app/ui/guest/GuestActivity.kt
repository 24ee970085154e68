/*
 * Hosts PhoneGuestFragment, which starts with the first credit card from CardCatalog, and serves
 * its requests. The branch picker opens OfficesForResultActivity, and the returned Place is handed
 * back to the form. The card picker lists the credit cards by name and passes the chosen one back.
 * Both results reach the form only while it is the fragment shown in the container.
 */
package com.ixrerex.app.ui.guest

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.ixrerex.app.R
import com.ixrerex.app.binding.GuestActivityBinding
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.model.Place
import com.ixrerex.app.ui.guest.phone.mvp.PhoneGuestFragment
import com.ixrerex.app.ui.map.offices.OfficesForResultActivity
import com.ixrerex.app.util.data.CardCatalog

/**
 * Card order for a guest (not a client of the bank): the application form (name, phone, branch,
 * visit time, card) and its result. The branch is picked on the offices map, the card from the
 * bank's credit cards.
 */
class GuestActivity : BaseActivity() {

    private lateinit var binding: GuestActivityBinding

    companion object {
        /**
         * Request code checked in onActivityResult to pick out the offices result.
         */
        private const val PLACE_REQUEST = 301

        fun start(context: Context) {
            context.startActivity(Intent(context, GuestActivity::class.java))
        }
    }

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guest)
        // The form starts with the first credit card, so the catalog must hold at least one.
        replaceFragment(PhoneGuestFragment.newInstance(CardCatalog.getCreditCards()[0]), R.id.corner_layout, false)
    }

    /**
     * Null when the container holds another fragment or none, in which case results meant for the
     * form are dropped.
     */
    private fun form(): PhoneGuestFragment? =
        supportFragmentManager.findFragmentById(R.id.corner_layout) as? PhoneGuestFragment

    fun openPlacePicker() {
        OfficesForResultActivity.startForResult(this, PLACE_REQUEST)
    }

    fun openCardPicker() {
        val cards = CardCatalog.getCreditCards()
        AlertDialog.Builder(this)
            .setItems(cards.map { it.name }.toTypedArray()) { _, which -> form()?.setGuestCard(cards[which]) }
            .show()
    }

    fun openSupport() {
        dialNumber(R.string.support_phone_mobile)
    }

    /**
     * close and proceed both just finish the activity.
     */
    fun close() {
        finish()
    }

    fun proceed() {
        finish()
    }

    fun setToolbar(toolbar: Toolbar) {
        // The toolbar's navigation icon acts as back.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    fun configureToolbar(toolbar: Toolbar) {
        setToolbar(toolbar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or data without a Place, leaves the form unchanged.
        if (requestCode == PLACE_REQUEST && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra(SERIALIZABLE_DATA_KEY) as? Place)?.let { form()?.setPlace(it) }
        }
    }

    override fun useCustomTransition(): Boolean = true
}

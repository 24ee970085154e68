/*
 * Shows one of four cached payment lists in the transaction adapter, picked by which button in the
 * radio group is checked. Checking a button swaps in that status's cached list and asks the
 * listener to load the status again from position 0. The update methods store a fresh list for one
 * status and redisplay the current filter without asking for another load. All adapter changes are
 * posted through runOnUiThread.
 */
package com.welravel.app.ui.main.filter

import android.app.Activity
import android.widget.RadioGroup
import app.mobile.core.R
import app.account.model.PaymentsList
import com.welravel.app.ui.main.payment.adapter.TransactionAdapter

class StatusFilterController(
    var activity: Activity,
    var adapterMsb: TransactionAdapter,
    val groupView: RadioGroup,
    var listenerLoadMsb: ListLoadListener
):RadioGroup.OnCheckedChangeListener {

    /**
     * Each cache stays null until its update method is called; while the checked filter's list is
     * null, the adapter keeps whatever items it already held.
     */
    private var listAll: List<PaymentsList.Item>? = null
    private var listDone: List<PaymentsList.Item>? = null
    private var listInprogress: List<PaymentsList.Item>? = null
    private var listSigned: List<PaymentsList.Item>? = null

    init {
        // Registering in init means every later check change, programmatic ones included, triggers
        // a reload from 0.
        groupView.setOnCheckedChangeListener(this)
    }

    /**
     * This counts the adapter's current items, which can still be a previous filter's list if the
     * checked filter's cache is null.
     */
    fun getItemCount(): Int {
        return adapterMsb.getItems().size
    }

    // Puts the list of the checked filter button into the adapter; with resetPosition
    // the listener is also told to load that list from 0.
    fun loadItems(resetPosition: Boolean) {
        activity.runOnUiThread (Runnable {
            val list: List<PaymentsList.Item>?
            val selectedId = groupView.getCheckedRadioButtonId()
            // If no button is checked (-1) or the id matches none of the four buttons, no list is
            // set and no load is requested, but the adapter is still refreshed.
            if (selectedId == R.id.allCheckableBt) {
                list = listAll
                if (list != null) {
                    // The adapter gets a mutable copy, not the cached list itself.
                    adapterMsb.setItems(list.toMutableList())
                }
                if (resetPosition) {
                    listenerLoadMsb.loadAll(0)
                }
            } else if (selectedId == R.id.onSignatureCheckableBt) {
                list = listSigned
                if (list != null) {
                    adapterMsb.setItems(list.toMutableList())
                }
                if (resetPosition) {
                    listenerLoadMsb.loadSigned(0)
                }
            } else if (selectedId == R.id.onExecutionCheckableBt) {
                list = listInprogress
                if (list != null) {
                    adapterMsb.setItems(list.toMutableList())
                }
                if (resetPosition) {
                    listenerLoadMsb.loadInProgress(0)
                }
            } else if (selectedId == R.id.executionCheckableBt) {
                list = listDone
                if (list != null) {
                    adapterMsb.setItems(list.toMutableList())
                }
                if (resetPosition) {
                    listenerLoadMsb.loadDone(0)
                }
            }
            adapterMsb.refresh()
        })
    }

    /**
     * A filter change always restarts loading at position 0 for the newly checked status.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        loadItems(true)
    }

    fun updateListAll(list: List<PaymentsList.Item>?) {
        listAll = list
        // Passing false redisplays the stored list without asking the listener to load it again.
        loadItems(false)
    }

    fun updateListDone(list: List<PaymentsList.Item>?) {
        listDone = list
        loadItems(false)
    }

    fun updateListInprogress(list: List<PaymentsList.Item>?) {
        listInprogress = list
        loadItems(false)
    }

    fun updateListSigned(list: List<PaymentsList.Item>?) {
        listSigned = list
        loadItems(false)
    }
}

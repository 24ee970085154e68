/*
 * Hands out request codes for startActivityForResult calls and routes each result to the callback
 * stored under its code. A start call takes the lowest free code, stores the callback and records
 * the code under the caller's class name, so the caller's requests can be cancelled later. When
 * the host forwards a result to onActivityResult, the code is removed from every map and freed,
 * then the callback runs. All state sits in this object's shared maps.
 */
package com.welravel.app.ui.base.utills

import android.annotation.SuppressLint
import android.content.Intent
import com.welravel.app.ui.base.BaseActivity
import com.welravel.app.ui.base.BaseFragment

object ActivityResultDispatcher {

    /**
     * Codes in use; allocateRequestCode returns the lowest number missing from this set.
     */
    private val sRequestCodes = HashSet<Int>()
    /**
     * Keyed by class name, so all instances of one activity class share a single set of codes.
     */
    private val sActivityName2Codes = HashMap<String, MutableSet<Int>>()
    private val sFragmentName2Codes = HashMap<String, MutableSet<Int>>()

    @SuppressLint("UseSparseArrays")
    private val sCallbacks = HashMap<Int, ResultCallback>()

    private fun removeCallback(requestCode: Int) {
        sCallbacks.remove(requestCode)
        releaseRequestCode(requestCode)
    }

    private fun releaseRequestCode(requestCode: Int) {
        sRequestCodes.remove(requestCode)
    }

    private fun allocateRequestCode(): Int {
        // Linear scan from 0: with 0 and 1 taken and 2 free, 2 is returned; the bound of 65534
        // keeps codes within 16 bits.
        for (i in 0..65534) {
            if (!sRequestCodes.contains(i)) {
                sRequestCodes.add(i)
                return i
            }
        }
        throw IllegalStateException("There is no free codes")
    }

    private fun getActivityRequestCodes(activity: BaseActivity): MutableSet<Int> {
        var set = sActivityName2Codes[activity.javaClass.name]
        if (set == null) {
            set = HashSet()
            sActivityName2Codes[activity.javaClass.name] = set
        }
        return set
    }

    private fun getFragmentRequestCodes(fragment: BaseFragment): MutableSet<Int> {
        var set = sFragmentName2Codes[fragment.javaClass.name]
        if (set == null) {
            set = HashSet()
            sFragmentName2Codes[fragment.javaClass.name] = set
        }
        return set
    }

    fun startActivityForResult(
        activity: BaseActivity, intent: Intent,
        callback: ResultCallback?
    ) {
        val requestCode = allocateRequestCode()
        if (callback != null) {
            sCallbacks[requestCode] = callback
        }
        getActivityRequestCodes(activity).add(requestCode)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, requestCode)
    }

    fun startFragmentForResult(
        fragment: BaseFragment, intent: Intent,
        callback: ResultCallback
    ) {
        val requestCode = allocateRequestCode()
        sCallbacks[requestCode] = callback
        getFragmentRequestCodes(fragment).add(requestCode)
        fragment.startActivityForResult(intent, requestCode)
    }

    fun clearAll() {
        sCallbacks.clear()
        sActivityName2Codes.clear()
        sFragmentName2Codes.clear()
    }

    fun cancelActivityRequests(activity: BaseActivity) {
        // Drops each callback and frees its code, then empties the set; requests from other
        // instances of the same class are cancelled too.
        for (i in getActivityRequestCodes(activity)) {
            removeCallback(i)
        }
        getActivityRequestCodes(activity).clear()
    }

    fun cancelFragmentRequests(fragment: BaseFragment) {
        for (i in getFragmentRequestCodes(fragment)) {
            removeCallback(i)
        }
        getFragmentRequestCodes(fragment).clear()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = sCallbacks[requestCode] ?: return

        // Cleanup runs before onResult, so a callback that starts a new request may be given this
        // same code.
        sCallbacks.remove(requestCode)
        sActivityName2Codes.values.forEach { it.remove(requestCode) }
        sFragmentName2Codes.values.forEach { it.remove(requestCode) }
        releaseRequestCode(requestCode)
        callback.onResult(resultCode, data)
    }

    interface ResultCallback {
        fun onResult(resultCode: Int, data: Intent?)
    }
}

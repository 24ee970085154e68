/*
 * Declares the update-check entry point that UpdatePresenter implements.
 */
package com.ixrerex.app.core.mvp.update

import com.ixrerex.app.core.mvp.MvpPresenter

interface UpdateView<V> : MvpPresenter<V> {
    fun checkForUpdate()

}

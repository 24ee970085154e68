/*
 * Declares the presenter and view contract for a screen that shows result dialogs. View hooks
 * default to null or to doing nothing, so an implementing view overrides only what it uses.
 */
package com.ixrerex.app.currency.rates

import android.widget.TextView
import androidx.annotation.StringRes
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.CurrencyRateUGB
import com.ixrerex.app.view.CustomDialog

interface ResultDialogContract {

  interface Presenter<V : View2> : MvpPresenter<V> {

    fun create()

    fun destroy()
  }

  interface View2 : LoadableView, ErrorView {

    /**
     * Returns null by default, so a view that has no such widget can skip overriding it.
     */
    fun getTitleView(): TextView? = null

    fun getSubtitleView(): TextView? = null

    fun getActionView(): TextView? = null

    /**
     * Takes string resource ids; showDialogResultText takes ready-made strings. In both, isSuccess
     * defaults to false and the dismiss listener is optional.
     */
    fun showDialogResultRes(
      @StringRes titleRes: Int,
      @StringRes subtitleRes: Int,
      isSuccess: Boolean = false,
      dismissListener: CustomDialog.DismissListener? = null)

    fun showDialogResultText(
      title: String,
      subtitle: String,
      isSuccess: Boolean = false,
      dismissListener: CustomDialog.DismissListener? = null
    )

    fun showNotifications(notificationsList: List<CurrencyRateUGB>) {

    }

  }
}

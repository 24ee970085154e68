/*
 * Gives fragments a shared base that attaches a presenter to the view, shows loading and result
 * dialogs, and keeps a Serializable payload in the fragment arguments. The presenter is created
 * and attached in onViewCreated, so createPresenter must be able to run by then.
 * setSerializableData writes through putArgument and also caches the value, which getArgumentData
 * returns before it reads the arguments again. Clicks are limited either by a timestamp check in
 * throttleClick or by delegating to ViewClickThrottle.
 */
package com.welravel.app.ui.base

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.welravel.app.R
import com.welravel.app.ui.base.crypto.ToastHelper
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.base.utills.rx.ViewClickThrottle
import com.welravel.app.ui.custom.AlertDialogBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.atomic.AtomicLong

abstract class BaseFragment : Fragment(), BaseView {
    private var cachedData: Serializable? = null
    protected val serializableDataKey = "serializable_data"
    private val lastClickTime = AtomicLong(0)
    private val rxTimer = ViewClickThrottle()
    protected var presenterBase: Presenter<BaseView>? = null
    /**
     * Declared var so clearDisposables can swap in a new container, because a disposed
     * CompositeDisposable disposes anything added to it afterwards.
     */
    private var disposables = CompositeDisposable()

    protected fun setSerializableData(serializableData: Serializable) {
        putArgument(serializableDataKey, serializableData)
        // The cache is set even when putArgument skipped the write after state was saved, so
        // getArgumentData still returns the value while the arguments lack it.
        cachedData = serializableData
    }

    protected fun addDisposable(disposable: Disposable?) {
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    protected abstract fun createPresenter(): Presenter<BaseView>?

    override fun showLoading() {
        (activity as? BaseActivity)?.showProgress()
    }

    override fun hideLoading() {
        val activity = activity
        if (activity is BaseActivity) {
            activity.dismissProgress()
        }
    }

    override fun showSuccess(title: String?, subtitle: String?, @StringRes titleRes: Int?, @StringRes subtitleRes: Int?) {
        // An explicit title wins over titleRes. If both are null, the default resource is used,
        // and the subtitle follows the same rule.
        val finalTitle = title ?: getString(titleRes ?: R.string.msb_title_success_default)
        val finalSubtitle = subtitle ?: getString(subtitleRes ?: R.string.msb_subtitle_success_default)
        AlertDialogBuilder()
            .setContext(context)
            .setContent(finalTitle, finalSubtitle, true)
            .show()
    }

    override fun showError(title: String?, subtitle: String?, @StringRes titleRes: Int?, @StringRes subtitleRes: Int?) {
        val finalTitle = title ?: getString(titleRes ?: R.string.msb_title_error_default)
        val finalSubtitle = subtitle ?: getString(subtitleRes ?: R.string.msb_subtitle_error_default)

        AlertDialogBuilder()
            .setContext(context)
            .setContent(finalTitle, finalSubtitle, false)
            .show()
    }

    protected fun showDefaultError() {
        showError(null, null, null, null)
    }

    protected fun showGenericError() {
        showError(null, null, null, null)
    }

    protected open fun detachPresenter() {
        presenterBase?.detachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets a new presenter from
        // createPresenter.
        presenterBase = createPresenter()
        presenterBase?.attachView(this)
    }

    protected fun makeTextBold(view: TextView) {
        // toString copies only the characters, so any spans already on the text are dropped before
        // the bold span is applied over the whole length.
        val spannable = SpannableStringBuilder(view.text.toString())
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            view.text.toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        view.text = spannable
    }

    protected fun inflateLayout(container: ViewGroup?, layoutId: Int): View {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        return LayoutInflater.from(container?.context).inflate(layoutId, container, false)
    }

    // Reads the value from the arguments and caches it; fails if it is absent.
    private fun loadSerializable(key: String): Serializable {
        // Missing arguments fall back to an empty Bundle, so an absent value ends in a failed cast
        // rather than a null dereference on the Bundle.
        cachedData = (arguments ?: Bundle()).getSerializable(key)
        return cachedData as Serializable
    }

    protected fun getArgumentData(key: String? = null): Serializable {
        val resolvedKey = key ?: serializableDataKey
        // A cached value is returned whatever key is passed, so asking for a second key after the
        // first was cached still yields the first value.
        return cachedData ?: loadSerializable(resolvedKey)
    }

    // Accepts a click only if 1.5 s passed since the last one; the view is re-enabled after 1 s.
    protected fun throttleClick(view: View?): Boolean {
        val now = Calendar.getInstance().timeInMillis
        // lastClickTime starts at 0, so the first click passes. With the last click at 10000 ms, a
        // click at 11200 is rejected and one at 11600 is accepted.
        if (now - lastClickTime.get() > 1500) {
            view!!.isClickable = false
            lastClickTime.set(now)
            Handler().postDelayed({
                view?.let {
                    activity?.runOnUiThread {
                        it.isClickable = true
                    }
                }
            }, 1000)
            return true
        }
        return false
    }

    protected fun clearDisposables() {
        // dispose cancels every held subscription, and the fresh container lets later
        // addDisposable calls work.
        disposables.dispose()
        disposables.clear()
        disposables = CompositeDisposable()
    }

    protected fun setSafeClickListener(view: View?, callback: () -> Unit) {
        view?.setOnClickListener { v: View ->
            rxTimer.click(v, callback)
        }
    }

    fun putArgument(key: String?, value: Serializable?) {
        // Setting arguments after state is saved throws, so the write is silently dropped instead.
        if (key == null || value == null || isStateSaved) return
        val args = arguments ?: Bundle()
        args.putSerializable(key, value)
        arguments = args
    }

    protected fun showToast(message: CharSequence?) {
        // When the fragment has no context, nothing is shown.
        context?.let { ToastHelper.show(it, message) }
    }
}

/*
 * Extension properties and helpers switch Android views among VISIBLE, INVISIBLE and GONE, and
 * skip null views through safe calls. The three Boolean properties are the base: each setter
 * writes visibility only when it differs from the target, and the other visibility helpers, the
 * ViewUtils object and hide() all go through them. The rest builds a centered toast, reports a
 * view's size once it is laid out, and creates a two-line list row in code.
 */
package com.welravel.app.ui.base.utills.ext

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welravel.app.ui.base.utills.AndroidUtils

/**
 * Setting false makes the view VISIBLE from any state, so an INVISIBLE view also becomes VISIBLE.
 */
var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        if (value) {
            if (visibility != View.GONE) visibility = View.GONE
        } else {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
        }
    }

/**
 * Setting false also gives VISIBLE, so a GONE view becomes VISIBLE too.
 */
var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        if (value) {
            if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
        } else {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
        }
    }

// Hiding through this property makes the view INVISIBLE, not GONE.
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        if (value) {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
        } else {
            if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
        }
    }

/**
 * Mind the order: the second argument is shown, and the first becomes GONE.
 */
fun showOneHideOther(view: View?, visibleView: View?) {
    visibleView?.isVisible = true
    view?.isGone = true
}

fun showOneGoneOthers(view: View?, vararg goneViews: View?) {
    view?.isVisible = true
    goneViews.forEach {
        it?.isGone = true
    }
}

/**
 * The second argument is shown, and the first keeps its space as INVISIBLE.
 */
fun showOneInvisibleOther(view: View?, visibleView: View?) {
    visibleView?.isVisible = true
    view?.isInvisible = true
}

/**
 * Despite the parameter name, the other views become GONE, the same result as showOneGoneOthers.
 */
fun showOneHideOthersGone(view: View?, vararg invisibleViews: View?) {
    view?.isVisible = true
    invisibleViews.forEach {
        it?.isGone = true
    }
}

fun setBackgroundRes(view: View?, @DrawableRes layout: Int) {
    view?.let { it.background = ContextCompat.getDrawable(it.context, layout) }
}

fun setViewsGone(view: View?, vararg views: View?) {
    view?.isGone = true
    views.forEach {
        it?.isGone = true
    }
}

fun setViewsInvisible(view: View?, vararg views: View?) {
    view?.isInvisible = true
    views.forEach {
        it?.isInvisible = true
    }
}

/**
 * A true value gives VISIBLE and a false value gives GONE.
 */
fun setVisibleOrGone(view: View?, visible: Boolean) {
    view?.isGone = visible.not()
}

fun setVisibleOrGoneViews(visible: Boolean, vararg views: View?) {
    views.forEach {
        it?.isGone = visible.not()
    }
}

/**
 * A false value gives INVISIBLE through isVisible, so the view keeps its space.
 */
fun setVisibleOrInvisible(view: View?, visible: Boolean) {
    view?.isVisible = visible
}

fun setVisibleOrInvisibleViews(visible: Boolean, vararg views: View?) {
    views.forEach {
        it?.isVisible = visible
    }
}

fun setViewsVisible(view: View?, vararg views: View?) {
    view?.isVisible = true
    views.forEach {
        it?.isVisible = true
    }
}

fun showToast(context: Context, @StringRes text: Int) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).run {
        // The 40dp y offset is converted to pixels for the device density and moves the toast
        // below the center.
        setGravity(Gravity.CENTER, 0, AndroidUtils.dpToPx(context, 40))
        show()
    }
}

// Reports the view's size at once if it is already laid out, otherwise before its next draw.
fun View?.doOnMeasured(callback: ViewSizeCallback) {
    this?.apply {
        // A size of zero on either axis counts as not yet laid out, so a view that really measures
        // 0 waits for the next draw.
        if (width > 0 && height > 0) {
            callback.onMeasured(this, width, height)
            return
        }
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The observer is read again here because the one used to register may no longer
                // be alive, and removing a listener from a dead observer throws.
                val observer = viewTreeObserver
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(this)
                }
                // Width and height are read at pre-draw time, after layout, so the callback runs
                // once with the measured size.
                callback.onMeasured(this@apply, width, height)
                // Returning true lets this frame's draw go ahead.
                return true
            }
        })
    }
}

/**
 * Here show and hide map to VISIBLE and GONE, never INVISIBLE.
 */
object ViewUtils {

    fun show(view: View?) = setVisibleOrGone(view, true)

    fun hide(view: View?) = setVisibleOrGone(view, false)

    fun setVisible(view: View?, visible: Boolean) = setVisibleOrGone(view, visible)

    fun setEnabledState(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }

    /**
     * The name is fully qualified so that the call reaches the top-level function and not this
     * method.
     */
    fun setBackgroundRes(view: View?, @DrawableRes layout: Int) = com.welravel.app.ui.base.utills.ext.setBackgroundRes(view, layout)
}

// Takes the view out of the layout (GONE).
fun View?.hide() {
    this?.isGone = true
}

// A list row of two text lines, a title and the details under it, as the business lists show them.
fun twoLineRow(parent: ViewGroup): LinearLayout = LinearLayout(parent.context).apply {
    orientation = LinearLayout.VERTICAL
    // RecyclerView.LayoutParams lets the row serve as an item view of a RecyclerView.
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = AndroidUtils.dpToPx(context, 16)
    // The row gets 16dp padding on the sides and half of that, 8dp, on top and bottom.
    setPadding(padding, padding / 2, padding, padding / 2)
    // Neither TextView has an id, so callers reach them by child index 0 and 1.
    addView(TextView(context))
    addView(TextView(context))
}

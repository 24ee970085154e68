/*
 * Null-tolerant extension helpers that switch Android views between VISIBLE, INVISIBLE and GONE,
 * read numbers from EditText fields, show toasts and report a view's size once it is laid out. The
 * isGone, isInvisible and isVisible properties do the visibility writes, and every other
 * visibility helper goes through one of them, skipping null views. whenMeasured either calls back
 * at once or waits for a single pre-draw pass.
 */
package com.ixrerex.app.utils.input

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.Toast
import com.ixrerex.app.utils.ViewUtils

/**
 * Shows the other view first, then collapses this one; either may be null and is then skipped.
 */
fun View?.switchToVisible(visibleView: View?){
    visibleView?.isVisible = true
    this?.isGone = true
}

fun View?.showAndHideViews(vararg goneViews:View?){
    this?.isVisible = true
    goneViews.forEach {
        it?.isGone = true
    }
}

fun View?.switchToInvisible(visibleView: View?){
    visibleView?.isVisible = true
    this?.isInvisible = true

}

fun View?.showAndInvisibleViews(vararg invisibleViews:View?){
    this?.isVisible = true
    invisibleViews.forEach {
        it?.isGone = true
    }
}

/**
 * Writes visibility only when it would change; setting false makes the view VISIBLE.
 */
var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        if (value) {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        } else if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

/**
 * Setting false makes the view VISIBLE, so a GONE view also becomes visible.
 */
var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        if (value) {
            if (visibility != View.INVISIBLE) {
                visibility = View.INVISIBLE
            }
        } else if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

/**
 * Setting false makes the view INVISIBLE, not GONE, so it keeps its layout space.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        if (value) {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        } else if (visibility != View.INVISIBLE) {
            visibility = View.INVISIBLE
        }
    }

fun View?.goneAll(vararg views:View?){
    this?.isGone = true
    views.forEach {
        it?.isGone = true
    }
}

fun View?.invisibleAll(vararg views:View?){
    this?.isInvisible = true
    views.forEach {
        it?.isInvisible = true
    }
}


//Gone
fun View?.setGoneFlag(isVisible:Boolean){
    // Passing true sets isGone to false, which makes the view VISIBLE.
    this?.isGone = !isVisible
}
fun setViewsGoneFlag(isVisible:Boolean,vararg views:View?){
    views.forEach {
        it?.isGone = !isVisible
    }
}

//Visible
fun View?.setVisibleFlag(isVisible:Boolean){
    this?.isVisible = isVisible
}
@JvmName("setVisibleIfNotNull")
fun View?.setVisible(isVisible: Boolean) = setVisibleFlag(isVisible)

fun View?.showIf(isVisible: Boolean) = setVisibleFlag(isVisible)

fun setVisibleIf(view: View?, isVisible: Boolean) = view.setVisibleFlag(isVisible)

/**
 * Collapses this view to GONE and shows visibleView.
 */
fun View?.hideAndShow(visibleView: View?) = switchToVisible(visibleView)

fun setViewsVisibleFlag(isVisible:Boolean,vararg views:View?){
    views.forEach {
        it?.isVisible = isVisible
    }
}


fun View?.showAll(vararg views:View?){
    this?.isVisible = true
    views.forEach {
        it?.isVisible = true
    }
}

/**
 * text is a string resource id, not the message itself.
 */
fun showToast(context: Context, text: Int, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(context, text, duration).show()
}

/**
 * Returns 0.0 for a null view, empty text, or text that does not parse, such as "1,5", printing
 * the stack trace in that last case.
 */
fun EditText?.textToDouble(): Double {
    if (this == null || text.isNullOrEmpty()) return 0.0
    return try {
        text.toString().toDouble()
    } catch (e: Exception) {
        e.printStackTrace()
        0.0
    }
}

/**
 * Same fallbacks as textToDouble: 0 on null, empty or unparsable text, for example "12.5".
 */
fun EditText?.textToInt(): Int {
    if (this == null || text.isNullOrEmpty()) return 0
    return try {
        text.toString().toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun EditText?.textToLong(): Long {
    if (this == null || text.isNullOrEmpty()) return 0
    return try {
        text.toString().toLong()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}


fun EditText?.textToFloat(): Float {
    if (this == null || text.isNullOrEmpty()) return 0.0f
    return try {
        text.toString().toFloat()
    } catch (e: Exception) {
        e.printStackTrace()
        0.0f
    }
}

fun showToastCentered(context: Context, text: Int) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).apply {
        // Centers the toast, offset by 40 dp converted to pixels on the y axis.
        setGravity(Gravity.CENTER,0, ViewUtils.dpToPx(context, 40))
        show()
    }

}

/**
 * Passes the view's size to the callback: at once if the view already has a size,
 * otherwise on its next pre-draw.
 */
fun View?.whenMeasured(callback: ViewUtils.SizedCallback){
    val view = this ?: return
    // A zero width or height is taken as not yet laid out, so the callback waits for the next
    // pre-draw.
    if(view.width > 0 && view.height > 0){
        callback.onSized(view, view.width, view.height)
        return
    }
    val listener = object : ViewTreeObserver.OnPreDrawListener{
        override fun onPreDraw(): Boolean {
            // The listener removes itself so the callback runs only once; the isAlive check avoids
            // calling remove on a dead observer, which throws.
            val observer = view.viewTreeObserver
            if(observer.isAlive){
                observer.removeOnPreDrawListener(this)
            }
            callback.onSized(view, view.width,view.height)
            // Returning true lets the pending draw go ahead.
            return true
        }
    }
    view.viewTreeObserver.addOnPreDrawListener(listener)
}

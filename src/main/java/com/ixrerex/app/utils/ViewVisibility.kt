/*
 * Kotlin extension forms of ViewUtils' visibility calls; each passes the receiver straight through
 * and returns ViewUtils' result.
 */
package com.ixrerex.app.utils

import android.view.View

/**
 * The visibility helpers of ViewUtils as extensions of the view; a null view does nothing.
 */
fun View?.makeInvisible(): Boolean = ViewUtils.makeInvisible(this)

fun View?.hideView(): Boolean = ViewUtils.hideView(this)

fun View?.showView(): Boolean = ViewUtils.showView(this)

/**
 * Shows this view and hides the other one.
 */
fun View?.showThenHide(hide: View?): Boolean = ViewUtils.showThenHide(this, hide)

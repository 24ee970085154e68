/*
 * Gives one inflation path several names: every function here forwards to inflateInContainer,
 * which uses the container's context and layout params but leaves attaching the view to the
 * caller.
 */
package com.ixrerex.app.core.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates a screen's content into its container without attaching it; the container only
 * supplies layout params. The container must not be null.
 */
fun inflateInContainer(container: ViewGroup?, @LayoutRes layoutId: Int): View =
    LayoutInflater.from(container!!.context).inflate(layoutId, container, false)

/**
 * Behaves exactly like inflateInContainer, so a null container also throws here at the !!
 * dereference.
 */
fun inflate(container: ViewGroup?, @LayoutRes layoutId: Int): View = inflateInContainer(container, layoutId)

fun createView(container: ViewGroup?, @LayoutRes layoutId: Int): View = inflateInContainer(container, layoutId)

fun inflateContentHavingButtons(container: ViewGroup?, @LayoutRes layoutId: Int): View =
    inflateInContainer(container, layoutId)

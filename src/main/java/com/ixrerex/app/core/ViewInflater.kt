/*
 * Default helpers for implementers to inflate layout resources through LayoutInflater, with the
 * context falling back to the parent's when none is given.
 */
package com.ixrerex.app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

interface ViewInflater {
    /**
     * The view is not attached by default, so the caller or RecyclerView adds it; the parent still
     * supplies its layout params.
     */
    fun inflateWithContext(context: Context? = null, parent: ViewGroup, @LayoutRes layoutId: Int, attachToRoot: Boolean = false
    ): View {
        return LayoutInflater.from(context ?: parent.context).inflate(layoutId, parent, attachToRoot)
    }

    // Returns the given view as is, inflating a new one only when it is null
    fun inflateWithView(context: Context? = null, view: View?, parent: ViewGroup, @LayoutRes layoutId: Int, attachToRoot: Boolean = false
    ): View = view ?: LayoutInflater.from(context ?: parent.context).inflate(layoutId, parent, attachToRoot)

    /**
     * The context comes from the container itself, which also supplies the layout params.
     */
    fun inflateInContainer(container: ViewGroup?, @LayoutRes layoutId: Int, attachToRoot: Boolean = false
    ): View = LayoutInflater.from(container?.context).inflate(layoutId, container, attachToRoot)
}

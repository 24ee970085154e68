/*
 * Both overloads replace the view's click listener with one that runs the callback only when
 * MultiClickFilter.isAllowed approves; the first also passes lockTimeMs.
 */
package com.ixrerex.app.utils

import android.view.View

fun View.setOnMultiClickFilterListener(lockTimeMs: Int, callback: (View) -> Unit) {
    setOnClickListener {
        if (MultiClickFilter.isAllowed(this, lockTimeMs)) {
            callback.invoke(it)
        }
    }
}

fun View.setOnMultiClickFilterListener(callback: (View) -> Unit) {
    setOnClickListener {
        if (MultiClickFilter.isAllowed(this)) {
            callback.invoke(it)
        }
    }
}

package com.ixrerex.app.platform

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

// Walks down the ContextWrapper chain until a LifecycleOwner is found.
val Context.lifecycleOwner: LifecycleOwner?
    get() {
        var context: Context? = this
        while (context != null) {
            if (context is LifecycleOwner) return context
            // Stops when a wrapper reports itself as its own base context, which would otherwise
            // loop forever.
            context = (context as? ContextWrapper)?.baseContext?.takeUnless { it == context }
        }
        return null
    }

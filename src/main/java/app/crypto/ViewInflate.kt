package app.crypto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

// Inflates a layout against this group, with the given inflater or the group's own.
fun ViewGroup.inflateView(inflater: LayoutInflater?, @LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    (inflater ?: LayoutInflater.from(context)).inflate(layoutId, this, attachToRoot)

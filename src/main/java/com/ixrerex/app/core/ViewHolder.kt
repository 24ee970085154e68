package com.ixrerex.app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder that keeps its inflated row as containerView, where the adapter finds the row's
 * views when it binds an item.
 */
open class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)

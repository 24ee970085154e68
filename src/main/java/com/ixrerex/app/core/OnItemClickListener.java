/*
 * Callback for a RecyclerView item click that gets the holder, the clicked view and an int.
 */
package com.ixrerex.app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@FunctionalInterface
public interface OnItemClickListener<T> {
    void onItemClick(RecyclerView.ViewHolder holder, View view, int i2);
}

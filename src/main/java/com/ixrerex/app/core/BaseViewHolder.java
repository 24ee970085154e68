/*
 * Base RecyclerView holder that makes the whole item view clickable and reports each click with
 * the holder's adapter position; subclasses bind data and can release resources in onRecycled.
 */
package com.ixrerex.app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected final String tag = getClass().getSimpleName();
    protected OnItemClickListener listener = null;

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public abstract void bind(T item, int position);

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition is -1 when the holder has no position; BaseListAdapter's range check
        // drops such clicks.
        if (listener != null)
            listener.onItemClick(view, getAdapterPosition());
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    protected void onRecycled() {
        //To be overridden
    }
}

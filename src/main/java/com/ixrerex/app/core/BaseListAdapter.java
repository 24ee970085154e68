/*
 * Generic RecyclerView adapter over a list the caller supplies: subclasses give the layout and
 * holder for each view type, and this class inflates, binds by position and forwards holder clicks
 * to a single OnItemActionListener along with the item and the view type. The list is kept by
 * reference, not copied, so the caller's changes to it show up here once the adapter is notified.
 */
package com.ixrerex.app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected OnItemActionListener<T> itemClickListener = null;
    protected List<T> items;
    private BaseViewHolder<T> currentHolder;

    public BaseListAdapter(List<T> list) {
        items = list;
    }

    public static void recycleHolders(RecyclerView view) {

        if (view == null)
            return;

        // Calls onRecycled on each attached child whose holder is a BaseViewHolder; other holder
        // types are skipped.
        for (int i = view.getChildCount() - 1; i >= 0; --i) {

            View v = view.getChildAt(i);
            RecyclerView.ViewHolder holder = view.getChildViewHolder(v);

            if (holder != null)
                if (holder instanceof BaseViewHolder)
                    ((BaseViewHolder) holder).onRecycled();
        }
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        // Returns null only when no list was given; an out-of-range position still throws from the
        // list.
        return items == null ? null : items.get(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {

        holder.bind(items.get(position), position);
    }

    public abstract BaseViewHolder<T> createViewHolder(View view, int viewType);

    public abstract int getLayoutRes(int viewType);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {

        currentHolder = createViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutRes(viewType), parent, false), viewType);
        // The listener reads itemClickListener at click time, so a listener set after the holders
        // exist still receives clicks.
        currentHolder.setListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Clicks are dropped when there is no listener or the position is not in the list. viewType is
                // the one the holder was created with.
                if (itemClickListener != null) {
                    if (pos >= 0 && pos < items.size())
                        itemClickListener.onItemClick(v, viewType, items.get(pos), pos);
                }
            }
        });

        // currentHolder only ever refers to the most recently created holder.
        return currentHolder;
    }

    public void setOnItemClickListener(OnItemActionListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemActionListener<T> {
        void onItemClick(View v, int viewType, T item, int pos);
    }
}

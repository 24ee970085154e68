/*
 * Paging trigger for a list laid out by a LinearLayoutManager: subclasses report loading and
 * last-page state and fetch the next page in loadMore.
 */
package com.ixrerex.app.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down to within {@link #VISIBLE_THRESHOLD} rows
 * of its end, unless a page is loading or the last page has been reached.
 */
public abstract class EndlessScrollListener2 extends RecyclerView.OnScrollListener {

    public static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;

    public EndlessScrollListener2(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract boolean isLoading();

    public abstract boolean isLastPage();

    public abstract void loadMore();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls count. Every qualifying scroll event calls loadMore again, so
        // isLoading must turn true as soon as a load starts. Example: with 20 items, a last
        // visible position of 15 triggers a load (15 + 5 = 20) and 14 does not.
        if (dy <= 0 || isLoading() || isLastPage()) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible + VISIBLE_THRESHOLD >= layoutManager.getItemCount()) {
            loadMore();
        }
    }
}

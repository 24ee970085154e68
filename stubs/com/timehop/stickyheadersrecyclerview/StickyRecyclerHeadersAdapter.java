// Stand-in for timehop's sticky-headers-recyclerview (com.timehop.stickyheadersrecyclerview:library),
// whose only release (0.4.3) is built against the old support RecyclerView and does not link with
// androidx: the adapter side of the section headers.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /** Rows with the same id share one header; a negative id means no header. */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}

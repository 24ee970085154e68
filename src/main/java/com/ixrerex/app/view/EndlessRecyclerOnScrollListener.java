package com.ixrerex.app.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore when the list is scrolled to the last adapter item, at most once per rise in
 * item count.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    // The minimum amount of items before the current view
    // before next page is called
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;


    RecyclerView.LayoutManager layoutManager;

    public EndlessRecyclerOnScrollListener(RecyclerView.LayoutManager manager) {
        this.layoutManager = manager;
        if (manager instanceof StaggeredGridLayoutManager) {
            // For staggered grids the threshold is multiplied by the value V2() returns.
            visibleThreshold *= ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
    }

    /**
     * Returns the largest of the last positions, or 0 for an empty array. The first element seeds
     * max, so {-1, -1} gives -1.
     */
    private int findMax(int[] lastPositions) {
        int max = 0;
        for (int i = 0; i < lastPositions.length; i++) {
            if (i == 0) {
                max = lastPositions[i];
            }
            else if (lastPositions[i] > max) {
                max = lastPositions[i];
            }
        }
        return max;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = findMax(lastVisibleItemPositions);

        }
        else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        // If the item count shrank, the values are reset to their defaults so pagination keeps working.
        if (totalItemCount < previousTotalItemCount) {
            // The list shrank, so the page count restarts and the smaller count becomes the new
            // baseline. At zero items, loading is set so the next growth is taken as a finished
            // load.
            this.currentPage = 0;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) { this.loading = true; }
        }

        // Loading starts true, so the first non-empty count only sets the baseline. Any later
        // growth ends the pending load.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (visibleThreshold + lastVisibleItemPosition) > totalItemCount) {
            // Only load more once the last adapter item is visible.
            if(lastVisibleItemPosition == view.getAdapter().getItemCount()-1)
            {
                // currentPage starts at 0, so the first call gets page 1. Example: total 20,
                // threshold 5, last visible 19 gives 24 > 20, and 19 is the last index, so
                // onLoadMore(1, 20) runs.
                currentPage++;
                onLoadMore(currentPage, totalItemCount);
                // Set after the call, so later scroll events wait for the item count to grow.
                loading = true;
            }
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}

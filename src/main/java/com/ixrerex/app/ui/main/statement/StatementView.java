/*
 * Connects a RecyclerView to the statement adapter and the shared StatementPresenter, acting as
 * the view side of the contract. The constructor sets up the list before obtaining the presenter,
 * because getInstance immediately calls setLoading and showItems, and both need the adapter.
 * Scroll events near the end of the list are forwarded to the presenter.
 */
package com.ixrerex.app.ui.main.statement;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.model.StatementItemKontainer;
import com.ixrerex.app.view.EndlessRecyclerOnScrollListener;

import java.util.List;

public class StatementView implements StatementContract.View2 {

    private final StatementContract.Presenter presenter;
    private final Context context;

    private StatementAdapter adapter;
    private EndlessRecyclerOnScrollListener scrollListener;
    private LinearLayoutManager layoutManager;
    RecyclerView recyclerView;

    public StatementView(Context context, RecyclerView recyclerView, View.OnClickListener listener) {
        this.context = context;
        this.recyclerView = recyclerView;
        setupList(listener);
        presenter = StatementPresenter.getInstance(this);
    }


    private void setupList(View.OnClickListener listener) {
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new StatementAdapter(listener);
        recyclerView.setAdapter(adapter);
        adapter.setLoading(true);

        // The listener reads presenter only on scroll events, which come after the constructor has
        // assigned it.
        scrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {
                presenter.onScrolledNearEnd();
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public boolean isScrolledPastTop() {
        // Returns false at the top, and also when no item is completely visible, because the
        // lookup then gives -1.
        return layoutManager.findFirstCompletelyVisibleItemPosition() > 0;
    }

    @Override
    public void shiftScroll(int previousIndex) {

        // The last visible position is used as the anchor. Example: an anchor of 7 and a count of
        // 3 scroll to position 10 at the anchor's current top offset, or at offset 0 if its view
        // is not laid out.
        int firstVisiblePosition = layoutManager.findLastVisibleItemPosition();

        View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);
        int initialTop = (firstVisibleView == null) ? 0 : firstVisibleView.getTop();
        layoutManager.scrollToPositionWithOffset(firstVisiblePosition + previousIndex, initialTop);
    }

    @Override
    public void showNewItems(List<StatementItemKontainer> items, int previousIndex) {
        // A count of zero or less leaves the adapter untouched.
        if (previousIndex > 0) {
            adapter.setItems(items);
            adapter.notifyItemRangeInserted(0, previousIndex);
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadNextPage();
    }

    @Override
    public void setLoading(boolean status) {
        // Maps to footer visibility, not to the adapter's loading flag.
        adapter.setFooterVisible(status);
    }

    @Override
    public void showItems(List<StatementItemKontainer> items) {
        Log.e("dfsfsf", "1set  " + items);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
    }
}

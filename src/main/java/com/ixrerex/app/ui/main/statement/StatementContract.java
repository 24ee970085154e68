package com.ixrerex.app.ui.main.statement;

import com.ixrerex.app.model.StatementItemKontainer;

import java.util.List;

/**
 * Presenter and view talk only through these two interfaces, so either side can be swapped without
 * touching the other.
 */
public interface StatementContract {

    interface Presenter {
        void loadStatements();

        /**
         * The view calls this when scrolling reaches the end of the list.
         */
        void onScrolledNearEnd();

        void loadNextPage();

        void destroy();
    }

    interface View2 {

        /**
         * Shows the statement list.
         */
        void showItems(List<StatementItemKontainer> items);

        /**
         * Sets the list, reports the given number of new items at the top
         * and scrolls to the top.
         */
        void showNewItems(List<StatementItemKontainer> items, int previousIndex);

        /**
         * Checks if the list is scrolled away from the top.
         */
        boolean isScrolledPastTop();

        /**
         * Moves the scroll position by the given count, keeping the
         * first visible item at the same offset.
         */
        void shiftScroll(int previousIndex);

        /**
         * In StatementView, true shows the adapter footer and false hides it.
         */
        void setLoading(boolean status);

        void onLoadMoreRequested();

        void onDestroy();
    }

}

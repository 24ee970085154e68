/*
 * Holds one process-wide presenter that loads the current card's statement items from the
 * repository and pushes them to whichever view registered last. getInstance swaps the static view
 * and reloads. fetchStatements compares the new item count with the previous one to choose a full
 * refresh, a refresh that keeps the scroll position, or an insert-at-top update.
 */
package com.ixrerex.app.ui.main.statement;

import android.util.Log;

import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.model.StatementItemKontainer;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.repository.StatementRepository2;

import java.util.List;

import javax.inject.Inject;

public class StatementPresenter extends BasePresenter<StatementContract.View2> implements StatementContract.Presenter {

    /**
     * Static, so items and previousCount survive across views; destroy clears only the view.
     */
    private static StatementPresenter instance;
    private static StatementContract.View2 view;

    @Inject
    StatementRepository2 repository;

    private List<StatementItemKontainer> items;
    private int previousCount;


    /**
     * Loads during construction, which needs repository to be injected already; getInstance then
     * loads again straight after.
     */
    private StatementPresenter(StatementContract.View2 view) {
        this.view = view;
        this.view.setLoading(true);
        loadStatements();
    }

    public static StatementPresenter getInstance(StatementContract.View2 view) {
        if (instance == null) {
            instance = new StatementPresenter(view);
        } else {
            StatementPresenter.view = view;
        }
        StatementPresenter.view.setLoading(true);
        instance.loadStatements();
        return instance;
    }

    private void fetchStatements(boolean preview) {
        // A missing current card passes a null uid to the repository.
        UserCard cards = repository.getCurrentCard();
        items = repository.getStatementItems(cards == null ? null : cards.getUid());

        Log.e("dfsfsf", "0set  " + items);
        int currentCount = items.size();
        // Example: a previous count of 10 and 13 items now give 3 new items. loadStatements passes
        // preview as false, so that path always ends in showItems.
        int newItems = currentCount - previousCount;

        if (!preview || newItems <= 0 || previousCount == 0) {
            view.showItems(items);
        } else {
            if (view.isScrolledPastTop()) {
                view.shiftScroll(newItems);
                view.showItems(items);
            } else {
                view.showNewItems(items, newItems);
            }
        }
        previousCount = items.size();
    }

    @Override
    public void loadStatements() {
        fetchStatements(false);
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onScrolledNearEnd() {

    }

    @Override
    public void destroy() {
        compositeDisposable.dispose();
        view = null;
    }

    @Override
    public void loadNextPage() {

    }
}

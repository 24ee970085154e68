/*
 * View2 adds a returnResult hook to the error and loading views, and Presenter offers update and
 * removal of a card alias keyed by the card's uid.
 */
package com.ixrerex.app.ui.main.cards.alias;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.errors.ErrorView;

public interface CardAliasContract {
    interface View2
            extends ErrorView, LoadableView {
    void returnResult();
}
    interface Presenter extends UpdateView<View2> {
        void updateAlias(String uid, String alias);

        void removeAlias(String uid);
    }
}

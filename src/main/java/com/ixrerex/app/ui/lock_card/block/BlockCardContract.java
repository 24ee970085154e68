/*
 * Pairs a block-card view, which can show loading and errors and is told when blocking succeeds,
 * with a presenter that blocks a card by uid.
 */
package com.ixrerex.app.ui.lock_card.block;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;

public interface BlockCardContract {

    interface View extends LoadableView, ErrorView {
        void onBlockSuccess();
    }

    interface Presenter extends MvpPresenter<View> {
        void blockCard(String cardUid);
    }

}

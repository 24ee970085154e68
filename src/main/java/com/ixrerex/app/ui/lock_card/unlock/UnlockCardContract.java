/*
 * Pairs an unlock-card view, which can show loading and errors and is told when unblocking
 * succeeds, with a presenter that unblocks a card by uid.
 */
package com.ixrerex.app.ui.lock_card.unlock;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;

public interface UnlockCardContract {

    interface View extends LoadableView, ErrorView {
        void onUnblockSuccess();
    }

    interface Presenter extends MvpPresenter<View> {
        void unblockCard(String cardUid);
    }

}

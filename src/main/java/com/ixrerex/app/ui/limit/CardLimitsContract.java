/*
 * Declares the view and presenter pair for the card limits screen, where the presenter loads and
 * changes a card's limit groups and pushes limits, wallet data and a badge count back through the
 * view.
 */
package com.ixrerex.app.ui.limit;

import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.CardLimitsGroup;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;

interface CardLimitsContract {
    interface View2 extends LoadableView {
        void showBadgeCount(Integer count);

        void hideProgress3();

        void showWallet(Wallet w);

        void showLimits(CardLimitsResponse result);

    }

    interface Presenter extends MvpPresenter<View2> {
        void setCard(UserCard c);

        UserCard getCard();

        void loadLimits();

        void create();

        /**
         * In the shown presenter, amount becomes the group's max amount and until is parsed as an
         * integer max count.
         */
        void changeLimit(long amount, String until, CardLimitsGroup limit, UserCard card, String newLimit);

    }
}

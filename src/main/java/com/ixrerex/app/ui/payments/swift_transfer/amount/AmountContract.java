/*
 * Contract of the amount step. The view exposes the amount, the sender's name and address, and the
 * source card. The presenter checks them in validateInput and reports through the show…Error calls
 * and setNextEnabled, and loadFee returns the quote through onFeeLoaded.
 */
package com.ixrerex.app.ui.payments.swift_transfer.amount;

import com.ixrerex.app.api.response.FeeResponse;
import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.MessageKt;
import com.ixrerex.app.model.UserCard;

import java.util.List;

/**
 * The amount step of a SWIFT transfer: the card paid from (dollar or euro), the amount, the
 * sender's name and address, and the fee quote.
 */
public interface AmountContract {

    interface AmountView extends LoadableView, ErrorView {
        double getAmount();

        String getSenderName();

        String getSenderAddress();

        UserCard getSrcUserCard();

        /**
         * The first list is what the picker shows, and the second is every card the user has, so
         * the two can differ.
         */
        void setCards(List<UserCard> visibleUserCards, List<UserCard> allUserCards);

        void showSrcCardError(String errorMessage);

        void showAmountError(String errorMessage);

        void showSenderNameError(String errorMessage);

        void showSenderAddressError(String errorMessage);

        void setNextEnabled(boolean isEnabled);

        void showMessage(MessageKt message, boolean isSuccess);

        void onFeeLoaded(FeeResponse feeResponse);
    }

    interface AmountPresenter extends MvpPresenter<AmountView> {
        void create();

        void destroy();

        void validateInput();

        void loadFee();
    }
}

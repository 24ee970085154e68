/*
 * Declares the two sides of the cards screen: the View that the presenter drives, which
 * CardsFragment implements, and the Presenter that the fragment calls with user actions and
 * lifecycle events. The View also takes error and loading calls through its parent interfaces. The
 * Presenter receives visibility events through VisibilityListener.
 */
package com.ixrerex.app.ui.main.cards2;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.CardHidesGroup;
import com.ixrerex.app.model.StatementItemKontainer;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.ui.main.base.VisibilityListener;

import java.util.List;

/**
 * Contract class
 */
public interface CardsContract {

    /**
     * The fragment posts showContent, showCards, showCardsBadge and stopRefreshing to the UI
     * thread, so callers of those need not be on it.
     */
    interface View extends ErrorView, LoadableView {

        void showContent();

        void showResponse(CardLimitsResponse response);

        void showToast(String message);

        void showMessageDialog(@StringRes int title, @StringRes int message, boolean error);

        /**
         * Takes the same title and message ids as showMessageDialog, but without the string
         * resource annotation.
         */
        void showResultDialog(int title, int message, boolean error);

        void showErrorDialog(Throwable error);

        void stopRefreshing();

        void finishScreen();

        void showStatements(List<StatementItemKontainer> statements);

        void openSettings();

        void showRenameDialog(UserCard card);

        void onCardsUpdated();

        void showGooglePayCards(List<TokenData> card);

        void shareText(@StringRes int title, String subject, String content);

        void showMoneyBackConfirm();

        void setLoading(boolean loading);

        void showCardGroups(CardHidesGroup group);

        void showCards(List<UserCard> cards, User user);

        void showNoCards();

        void showCardsBadge(Integer count);

        void setSwipeEnabled(boolean lock);

        void showCardInfo(String title, String msg);

        void showSearchResult(String data);
    }

    /**
     * The fragment builds a CardDetailsPresenter as this type and calls attachActivity on it
     * before create.
     */
    interface Presenter extends MvpPresenter<View>, VisibilityListener {

        void showCard(String cardId);

        void hideCard(String cardId);

        void openLimits(UserCard card);

        void selectCard(UserCard card);

        void detachContext(Context context);

        void renameCard(String cardId, String name);

        void loadCards();

        void refreshStatements();

        /**
         * The fragment passes the card's blocked state as it stood when the block dialog opened,
         * not the flipped state.
         */
        void changeCardBlock(boolean bloccker, String cardId);

        void requestCardCopy(String cardId);

        void confirmMoneyBack();

        void onScreenShown();

        void shareIban(String iban);

        /**
         * Can return null; the fragment checks for that when the carousel selection changes.
         */
        UserCard getSelectedCard();

        void resetState();

        void getCardNumber(String cardId);

        void getCardCvv(String cardId);

        void attachContext(Context context);

        void tapAndPay(UserCard card, TokenData data);

        void loadCardDetails(String cardId);

        void create();

        void destroy();

        void attachActivity(FragmentActivity activity);

        void openCardSettings(UserCard card);

        void cancelPending();

        /**
         * Read once, while the carousel listeners are being set up.
         */
        boolean isNotRooted();
    }

}

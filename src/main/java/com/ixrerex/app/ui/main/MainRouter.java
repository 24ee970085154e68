/*
 * Navigation actions that screens shown in the main screen call on their host activity. It extends
 * BaseRouter with screen openers, back navigation, the user dialog and the banner. MainActivity
 * implements it, and MainRouterActivity fragments reach it through getActivity.
 */
package com.ixrerex.app.ui.main;

import com.ixrerex.app.core.BaseRouter;
import com.ixrerex.app.model.UserCard;

public interface MainRouter extends BaseRouter {

    void openDeposits();

    void popBackStack();

    void openMobile();

    void openTransfer();

    void openExchange();

    void openPayments();

    void openQrScanner();

    void openCardOrder();

    void openPaymentsService();

    void openMoneyBack();

    void openChangePin(UserCard card);

    void openGooglePay(UserCard card, boolean pinSet, boolean needToEnableOrder);

    void openCostAnalysis(String cardId);

    void openStatementPeriod(String cardId);

    void showUserDialog();

    void goBack();

    void showBanner();

}

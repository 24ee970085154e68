/*
 * Navigation actions that exchange fragments call on their host, extending the reglament routing;
 * ExchangeActivity implements it and BaseExchangeFragment hands it out.
 */
package com.ixrerex.app.ui.exchange;

import com.ixrerex.app.view.dialog.Message2;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.ui.reglament.ReglamentRouter;

public interface ExchangeRouter
extends ReglamentRouter {
  void finishWithCode(int code);

  void openPaymentDetails(PaymentInfo info);

  void openPaymentResult(Message2 info);

  void openOfficesForResult();

  void openExchangeStep(int step);

  void closeScreen();

  void navigateBack();

  void openCardOrder(int orderType);

  void onEmptyAction();
}

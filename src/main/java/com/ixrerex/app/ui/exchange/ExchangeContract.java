/*
 * Declares both sides of the exchange MVP pair: the presenter's lifecycle, reglament loading and
 * rate subscription, and the view callbacks it drives, on top of the shared error and loading view
 * contracts.
 */
package com.ixrerex.app.ui.exchange;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.Wallet;

interface ExchangeContract {
  interface Presenter extends UpdateView<View2> {
    void create();

    void destroy();

    void loadReglaments();

    void subscribeToRates(String currencyCode);
  }

  interface View2
      extends ErrorView, LoadableView {
    void setItemLoading(int id, boolean loading);

    void showBadgeCount(Integer count);

    void showWallet(Wallet wallet);

    void showReglamentDialog(ReglamentItem item);

    void openReglament(ReglamentItem reglament);
  }
}

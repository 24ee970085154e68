/*
 * Defines the contract between the contacts screen and its presenter. The view receives currency
 * rates and chart settings, and the presenter is started with create and stopped with destroy.
 */
package com.ixrerex.app.ui.contacts;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.ChartSettings;
import com.ixrerex.app.model.CurrencyRateUGB;

import java.util.List;

interface ContactsContract2 {

  interface View2 extends
      ErrorView,
      LoadableView {

    void showCurrencyRates (List<CurrencyRateUGB> currencyRates);

    void showChartSettings(ChartSettings chartSettings);

  }

  interface Presenter extends
      UpdateView<View2> {

    void create();

    void destroy();
  }
}

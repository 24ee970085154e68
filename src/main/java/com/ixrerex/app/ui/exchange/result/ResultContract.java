/*
 * Contract for the exchange result screen, whose presenter only receives the outcome flag once the
 * result is shown.
 */
package com.ixrerex.app.ui.exchange.result;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;

public interface ResultContract {

    interface ResultView extends LoadableView {
    }

    interface ResultPresenter extends MvpPresenter<ResultView> {
        void onResultLoaded(Boolean isOk);
    }


}

/*
 * Defines the contract between the mobile top-up confirmation screen and its presenter: the
 * presenter sends the payment, and the view shows the outcome or closes.
 */
package com.ixrerex.app.ui.mobile.confirm;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.view.dialog.Message2;

public interface ConfirmContract {
    interface ConfirmPresenter extends MvpPresenter<ConfirmView> {
        void payMobile(String code, String phone, String amount);
    }

    interface ConfirmView extends LoadableView{
        void showResult(Message2 error, Long id, String number);
        void onDone();
    }
}

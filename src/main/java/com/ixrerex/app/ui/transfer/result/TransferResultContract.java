/*
 * Declares how the transfer result screen and its presenter talk: the view shows the outcome of a
 * template save, and the presenter saves templates and records the auto-save flag.
 */
package com.ixrerex.app.ui.transfer.result;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentTemplate;

public interface TransferResultContract {

    interface View2 extends LoadableView {
        void showSaveError();

        void onSuccess();
    }

    interface Presenter extends MvpPresenter<View2> {
        void saveTemplate(PaymentTemplate t);

        void setAutoSave(Boolean value);
    }
}

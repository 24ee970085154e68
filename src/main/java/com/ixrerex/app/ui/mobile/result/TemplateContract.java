/*
 * Contract between the result screen and its presenter: the view is told whether a template save
 * succeeded, and the presenter takes an enabled flag and a template to save.
 */
package com.ixrerex.app.ui.mobile.result;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentTemplate;

public interface TemplateContract {
    interface View2 extends LoadableView {
        void onSuccess();

        void onTemplateSaveError();
    }

    interface Presenter extends MvpPresenter<View2> {
        void setEnabled(Boolean enabled);

        void saveTemplate(PaymentTemplate paymentTemplate);
    }
}

/*
 * Pairs the view and presenter for the mobile templates screen: the presenter loads, updates and
 * deletes templates and has create and destroy hooks, while the view receives the list plus one
 * success or error signal for each operation.
 */
package com.ixrerex.app.ui.mobile.template;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.RegularMobileModel;

import java.util.List;

public interface RegularMobileContract {

    interface View extends LoadableView {

        void showTemplates(List<RegularMobileModel> templates);

        void showUpdateSuccess();

        void showLoadError();

        void showDeleteSuccess();

        void showDeleteError();

        void showUpdateError();
    }

    interface Presenter extends MvpPresenter<View> {

        void loadTemplates();

        void updateTemplate(RegularMobileModel template);

        void create();

        void deleteTemplate(long templateId);

        void destroy();
    }
}

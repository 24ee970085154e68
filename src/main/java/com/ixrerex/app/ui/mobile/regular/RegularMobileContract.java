/*
 * Pairs the screen and the presenter for the list of regular mobile payment templates. The
 * presenter loads, saves, toggles and deletes templates, and reports each outcome back through a
 * matching View2 call.
 */
package com.ixrerex.app.ui.mobile.regular;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.Wallet;

import java.util.List;

public interface RegularMobileContract {

    interface View2 extends LoadableView {

        void showTemplates(List<RegularMobileModel> templates);
        void showDeleteSuccess();
        void showDeleteError();

        void showWallet(Wallet wallet);

        void showToggleResult(boolean enabled);

        void showToggleError(RegularMobileModel model);

        void showLoadError();
    }

    interface Presenter extends MvpPresenter<RegularMobileContract.View2> {

        /**
         * Registers the wallet listener that later feeds showWallet.
         */
        void create();

        void load();

        void destroy();

        void deleteTemplate(long templateId);

        void onActiveChanged(Long templateId, boolean active);

        void save(RegularMobileModel template);
    }
}

/*
 * Pairs the regular-transfer template list view with its presenter: the presenter loads,
 * reschedules and deletes templates and listens for wallet updates, and the view gets one callback
 * for each outcome, success or error.
 */
package com.ixrerex.app.ui.transfer.regular2;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.model.Wallet;

import java.util.List;

public interface RegularTransferContract {

    public interface View2 extends LoadableView {

        void showWallet(final Wallet wallet);

        void showTemplates(final List<RegularTransferModel> templates);

        void showScheduleToggled(boolean enable);

        void showToggleError(boolean enable);

        void showLoadError();

        void showDeleteSuccess();

        void showDeleteError();
    }

    public interface Presenter extends MvpPresenter<View2> {

        void loadTemplates();

        void updateSchedule(RegularTransferModel model);

        void deleteTemplate(long id);

        void registerWalletListener();
    }
}

/*
 * Pairs the view and presenter interfaces of the mobile screen: MobileActivity implements
 * MobileView and builds a MobilePresenterImpl, which pushes user data, notification counts,
 * progress, invoice results and reglament states back to it. The activity calls create, onResume
 * and destroy from its matching lifecycle callbacks.
 */
package com.ixrerex.app.ui.mobile;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.ui.main.base.UserListener;

public interface MobileContract {

	interface MobileView extends ErrorView, LoadableView, UserListener {

		void setNotificationCount(Integer count);

		void showProgress(int content, boolean isLoading);

		void showResultDialog(int titleRes, int desRes, String email, boolean isSuccess);

		void showReglamentDialog(ReglamentItem error);

		void showReglamentError(ReglamentItem error);

	}

	interface MobilePresenter extends UpdateView<MobileView> {

		void submitEmail(String email);

		void sendInvoice(String email, String ref, Long id);

		void create();

		void destroy();

		void onResume();
	}

}

/*
 * Defines the contract between the notifications screen and its presenter. The view shows lists
 * and loading state, and the presenter loads pages, takes a date range, reports login state and
 * follows create, start and stop.
 */
package com.ixrerex.app.ui.notifications;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.NotificationModel;

import java.util.List;

public interface NotificationsContract {
	interface View extends ErrorView, LoadableView {
		void showNotifications(List<NotificationModel> list);

		void showLoading(Boolean aBoolean);
	}

	interface Presenter extends UpdateView<View> {
		void loadNextPage();

		boolean isLoggedIn();

		void create();

		void setDateRange(String dateFrom, String dateTo);

		void start();

		void stop();
	}
}

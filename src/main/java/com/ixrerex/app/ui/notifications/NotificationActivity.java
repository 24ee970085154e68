/*
 * Shows the user's push notification history in a list with sticky headers, pull-to-refresh and
 * load-more paging. An item is copied to the clipboard after a yes/no prompt. initLayout first
 * cancels all posted system notifications. It then either builds the list and calls the
 * presenter's create, or sends a logged-out user to the start screen and finishes. The presenter
 * answers through showNotifications and showLoading.
 */
package com.ixrerex.app.ui.notifications;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.NotificationBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.model.NotificationModel;
import com.ixrerex.app.ui.login.start.StartActivityKt;
import com.ixrerex.app.utils.StatusBarUtils;
import com.ixrerex.app.view.DialogUtils;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

public class NotificationActivity extends BaseActivity implements NotificationsContract.View {

    private NotificationBinding binding;
    private NotificationsContract.Presenter presenter;
    private NotificationsAdapter adapter;

    private void setupList() {
        // The adapter and its two listeners are created only once. The refresh listener, the
        // adapter assignment and a new header decoration are applied on every call.
        if (adapter == null) {
            adapter = new NotificationsAdapter();
            adapter.setLoadMoreListener(this::loadMore);
            adapter.setClickListener(this::confirmCopy);
        }
        binding.refresh.setOnRefreshListener(this::refresh);
        binding.refresh.setColorSchemeResources(R.color.result_success_color);
        binding.list.setAdapter(adapter);
        binding.list.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        binding.emptyText.setOnClickListener(this::onBackClicked);
    }

    private void loadMore() {
        adapter.getNotification(adapter.getItemCount() - 2);
        // The adapter's earliest timestamp, converted to a string, is passed as the first bound of
        // the requested range, and the second bound is left null.
        String date = String.valueOf(adapter.findEarliestTimestamp());
        presenter.setDateRange(date, null);
    }

    private void confirmCopy(NotificationModel notification) {
        DialogUtils.showYesNoDialog(this, "Копіювати?", "Чи бажаете скопіювати сповіщення?", (dialog, which) -> {
            copyToClipboard(notification, dialog, which);
        });
    }

    private void refresh() {
        // Null for both bounds asks for history with no range, the same request that the
        // presenter's create makes.
        presenter.setDateRange(null, null);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void copyToClipboard(NotificationModel notification, DialogInterface dialog, int which) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Builds the copied text line by line. It starts with the summary, or an empty string when
        // there is none. The sum and currency follow when a currency is set, then the body. The
        // date-time is appended last, unless it is empty or already in the text. For example,
        // summary Payment, sum 100, currency UAH and body Done give Payment, 100 UAH and Done on
        // three lines, followed by the date-time line.
        String summary = notification.getSummary() != null && !TextUtils.isEmpty(notification.getSummary()) ? notification.getSummary() : "";
        String summarySum = !TextUtils.isEmpty(notification.getTransactionalSumCurrency()) ? summary + "\n" + notification.getTransactionalSum() + " " + notification.getTransactionalSumCurrency() : summary;
        String text = summarySum + "\n" + notification.getBody();
        text = !TextUtils.isEmpty(notification.getDateTime()) && !text.contains(notification.getDateTime()) ? text + "\n" + notification.getDateTime() : text;
        ClipData clipData = ClipData.newPlainText("text label", text);
        // getSystemService can return null, and in that case nothing is copied.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    private void setRefreshing(Boolean isLoading) {
        binding.refresh.setRefreshing(isLoading);
    }

    private void openStart() {
        StartActivityKt.Companion.start(this);
        finish();
    }

    /**
     * Launches the screen with no extras; initLayout then decides whether it stays open.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showNotifications(List<NotificationModel> notifications) {
        adapter.setNotifications(notifications);
    }

    @Override
    protected UpdateView createPresenter() {
        return presenter = new NotificationPresenter();
    }

    @Override
    public void showLoading(Boolean isLoading) {
        // Posted to the UI thread, so the presenter may report loading from any thread.
        runOnUiThread(() -> setRefreshing(isLoading));
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity's own teardown. Stopping passes the
        // presenter to the repository's updateNotification.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initLayout() {
        // All of the app's posted notifications are cancelled when this screen opens, whether or
        // not the user is logged in.
        NotificationManager manager = ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE));
        manager.cancelAll();
        // binding is only assigned on this branch. A logged-out user goes to the start screen, and
        // this activity finishes without ever setting a layout.
        if (presenter.isLoggedIn()) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
            StatusBarUtils.setStatusBarFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0);
            setupList();
            presenter.create();
        } else {
            openStart();
        }
    }


}

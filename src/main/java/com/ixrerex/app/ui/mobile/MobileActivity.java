/*
 * Hosts the mobile payment flow: fragments in R.id.container call the MobileRouter methods to swap
 * screens, while MobilePresenterImpl drives the activity through MobileView for user data,
 * notification counts, invoice emails and reglament checks. The presenter is built in
 * createPresenter and then used in onCreate, onResume and onDestroy, and initLayout creates the
 * binding that every title, badge and tab method relies on. At start-up a not-working reglament
 * passed in the intent opens the ReglamentWorksFragment instead of the payment form, and a
 * REGULAR_POP_MOB tutorial action then opens the regular mobile home on top. The bottom tabs
 * finish the activity, three of them with distinct result codes.
 */
package com.ixrerex.app.ui.mobile;

import com.ixrerex.app.view.dialog.Message2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.MobileActivityBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.PaymentsData;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.TutorialModel;
import com.ixrerex.app.model.User;
import com.ixrerex.app.ui.main.base.EmailDialogs;
import com.ixrerex.app.ui.mobile.confirm.ConfirmMobileFragment;
import com.ixrerex.app.ui.mobile.payment.MobilePaymentFragment;
import com.ixrerex.app.ui.mobile.payment.template.RegularMobileCreateFragment;
import com.ixrerex.app.ui.mobile.result.ResultMobileFragment;
import com.ixrerex.app.ui.mobile.template.RegularMobileFragment;
import com.ixrerex.app.ui.mobile.regular.RegularMobileHomeFragment;
import com.ixrerex.app.ui.notifications.NotificationActivity;
import com.ixrerex.app.ui.reglament.ReglamentDialogs;
import com.ixrerex.app.ui.reglament.ReglamentWorksFragment;
import com.ixrerex.app.utils.KeyboardUtils;
import com.ixrerex.app.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MobileActivity extends BaseActivity
		implements MobileRouter, MobileContract.MobileView {

	public static Intent createIntent(Context context) {
		return new Intent(context, MobileActivity.class);
	}

	/**
	 * Same intent as createIntent plus the tutorial action, stored under the key that
	 * openRegularPopupIfRequested reads back; REGULAR_POP_MOB makes the screen open the regular
	 * mobile home after the first form.
	 */
	public static Intent createIntentWithAction(Context context, TutorialModel.TutorialAction action) {
		Intent intent = new Intent(context, MobileActivity.class);
		intent.putExtra("TutorialAction", action);
		return intent;
	}

	/**
	 * Assigned in createPresenter; onCreate, onResume, onDestroy and the email and invoice
	 * callbacks all dereference it.
	 */
	private MobileContract.MobilePresenter presenter;
	/**
	 * Null until the presenter reports a user through onUserLoaded; the email dialogs receive
	 * whatever value is held at the moment they open.
	 */
	private User user;
	/**
	 * Set in initLayout; every method that touches the title, badge or tabs depends on that having
	 * run first.
	 */
	private MobileActivityBinding binding;

	@Override public void onUserLoaded(User user) {
		this.user = user;
	}

	@Override protected boolean useCustomTransition() {
		return false;
	}

	/**
	 * The dialog's callback carries the entered address to requestInvoiceEmail, which passes it
	 * with the reference and id to the presenter's sendInvoice.
	 */
	@Override public void sendInvoiceEmail(String ref, Long id) {
		EmailDialogs.showInvoiceEmailDialog(this, user, email -> requestInvoiceEmail(ref, id, email));
	}

	@Override public void showReglamentDialog(ReglamentItem error) {
		ReglamentDialogs.create(error, this).show();
	}

	/**
	 * Turns the title into a back arrow before showing the maintenance screen, replacing the
	 * listener that initLayout set to open the regular mobile home.
	 */
	@Override public void showReglamentError(ReglamentItem error) {
		binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_previous_arrow, 0, 0, 0);
		binding.titleText.setOnClickListener(this::onBackButtonClicked);
		openReglament2(error);
	}

	@Override public void showPaymentTemplate(PaymentTemplate template) {
		// The third argument is false here and in openReglament2, while every other screen change
		// passes true; these two are the entry screens chosen in initLayout.
		replaceFragmentFromRight(MobilePaymentFragment.newInstance(template), R.id.container, false);
	}

	@Override public void openRegularMobile() {
		replaceFragmentFromRight(RegularMobileHomeFragment.newInstance(), R.id.container, true);
	}

	@Override public void showRegularMobile(Fragment previousFragment, RegularMobileModel regularModel, RegularMobileCreateFragment.RegularMode mode) {
		replaceFragmentWithAnimation(RegularMobileCreateFragment.newInstanceForFragment(previousFragment, regularModel, mode), R.id.container, true);
	}

	@Override public void setNotificationCount(Integer count) {
		// The presenter may report from a subscription off the main thread, so the badge update
		// goes through runOnUiThread, which runs it at once when already on the UI thread.
		runOnUiThread(() -> updateNotificationBadge(count));
	}

	@Override public void addFragment(Fragment fragment) {
		// The given fragment is not shown directly but wrapped in a RegularMobileFragment.
		replaceFragmentFromRight(RegularMobileFragment.newInstance(fragment), R.id.container, true);
	}

	/**
	 * The title gets the regular icon and tapping it opens the regular mobile home; the message
	 * text comes from the string resource.
	 */
	@Override public void showRegularTitle(@StringRes int titleRes) {
		binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_regular_icon, 0, 0, 0);
		binding.titleText.setOnClickListener(this::onRegularIconClicked);
		binding.messageText.setText(titleRes);
	}

	@Override public void goBack() {
		onBackPressed();
	}

	@Override public void promptEmail() {
		EmailDialogs.showChangeEmailDialog(this, user, email -> onEmailEntered(email));
	}

	@Override public void showPayments(PaymentsData paymentsData) {
		replaceFragmentFromRight(ConfirmMobileFragment.newInstance(paymentsData), R.id.container, true);
	}

	@Override public void showPaymentForm(Message2 transactionData, PaymentTemplate transaction,
										  Long invoiceId, String mobAmount) {
		replaceFragmentFromRight(ResultMobileFragment.newInstance(transactionData, transaction,
				invoiceId, mobAmount), R.id.container, true);
	}

	@Override public void showPaymentDetails(Message2 transactionData, PaymentTemplate transaction) {
		replaceFragmentFromRight(ResultMobileFragment.newInstance(transactionData, transaction), R.id.container, true);
	}

	@Override public void closeScreen() {
		finish();
	}

	@Override public void clearBackStack() {
		// popBackStack only queues an asynchronous pop in the AndroidX fragment manager, so the
		// count read in the loop condition stays fixed and the loop queues one pop per entry; with
		// an empty stack nothing happens.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++)
				getSupportFragmentManager().popBackStack();
		}
	}

	@Override public void showBackTitle(@StringRes int titleRes) {
		binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_previous_arrow, 0, 0, 0);
		// Same arrow as showReglamentError, with its own listener; both listeners just call
		// onBackPressed.
		binding.titleText.setOnClickListener(this::onBackArrowClicked);
		binding.messageText.setText(titleRes);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result to every fragment currently in the manager, so fragments of the flow
		// see results delivered to the activity.
		List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
		for (Fragment fragment : fragmentList)
			fragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override public void showResultDialog(int titleRes, int desRes, String email, boolean isSuccess) {
		EmailDialogs.showConfirmDialog(this, titleRes, desRes, email, isSuccess);
	}

	@Override protected UpdateView createPresenter() {
		presenter = new MobilePresenterImpl();
		return presenter;
	}

	@Override protected void initLayout() {
		// The binding must exist before setupTabs and the listeners below, which read views from
		// it.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile);
		StatusBarUtils.applyStatusBar(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, Color.TRANSPARENT);
		setupTabs();

		binding.titleText.setOnClickListener(this::onRegularButtonClicked);
		binding.logoImage.setOnClickListener(this::onNotificationsClicked);

		// The maintenance item arrives as a serializable extra under the key "ReglamentActivity";
		// ReglamentItem.isNotWorking decides between the maintenance screen and a payment form
		// with a null template.
		ReglamentItem reglamentItem = (ReglamentItem) getSerializableExtraByKey("ReglamentActivity");
		if (ReglamentItem.isNotWorking(reglamentItem)) {
			showReglamentError(reglamentItem);
		} else {
			showPaymentTemplate(null);
		}

		// Runs after the first screen is placed, so the regular mobile home opens on top of it.
		openRegularPopupIfRequested();
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relies on createPresenter having set presenter while super.onCreate ran; otherwise this
		// call throws a NullPointerException.
		presenter.create();
	}

	@Override protected void onDestroy() {
		// The presenter is released before the activity's own teardown runs.
		presenter.destroy();
		super.onDestroy();
	}

	@Override protected void onResume() {
		super.onResume();
		presenter.onResume();
		// Reapplies the default tab selection on every resume, after the presenter has started its
		// reglament check.
		selectDefaultTab(binding.includedContent.bottomNavigation);
	}

	@Override public void showProgress(int content, boolean isLoading) {
		EmailDialogs.showMessage(this, content, isLoading);
	}

	@Override public void openReglament2(ReglamentItem reglamentItem) {
		replaceFragmentFromRight(ReglamentWorksFragment.newInstance(reglamentItem), R.id.container, false);
	}

	private void onBackButtonClicked(View v) {
		onBackPressed();
	}

	private void onBackArrowClicked(View v) {
		onBackPressed();
	}

	private void onEmailEntered(String email) {
		presenter.submitEmail(email);
	}

	private void finishWithResult12() {
		// Result code 12 belongs to the second tab; finish() here has the same effect as the
		// closeScreen call the other tabs use.
		setResultWithCode(12);
		finish();
	}

	// go to notifications
	private void onNotificationsClicked(View v) {
		NotificationActivity.start(this);
	}

	// go to regular mobile home
	private void onRegularButtonClicked(View v) {
		openRegularMobile();
	}

	private void onRegularIconClicked(View v) {
		openRegularMobile();
	}

	private void requestInvoiceEmail(String ref, Long id, String to) {
		presenter.sendInvoice(to, ref, id);
	}

	private void openRegularPopupIfRequested() {
		if (getIntent() != null && getIntent().getExtras() != null) {
			// The extra is compared by identity with the enum constant, which holds because a
			// deserialized enum resolves to the same constant; any other or missing action leaves
			// the first screen in place.
			if (getIntent().getExtras().getSerializable("TutorialAction") ==
					TutorialModel.TutorialAction.REGULAR_POP_MOB) {
				openRegularMobile();
			}
		}
	}

	private void closeFromAction() {
		closeScreen();
	}

	private void setupTabs() {
		// R.id.mobile_tab is passed as this screen's own tab, followed by the tab callbacks, with
		// null in the second callback slot.
		setupBottomNavigation(binding.includedContent.bottomNavigation,
				R.id.mobile_tab,
				this::onCloseTabSelected,
				null,
				this::onFirstTabSelected,
				this::onSecondTabSelected,
				this::onThirdTabSelected);

		// The bottom navigation and the content frame are handed to
		// KeyboardUtils.hideViewsOnKeyboard together.
		ArrayList<View> views = new ArrayList<>();
		views.add(binding.includedContent.bottomNavigation);
		views.add(binding.contentFrame);
		KeyboardUtils.hideViewsOnKeyboard(this, views);
	}

	private void updateNotificationBadge(Integer badgeValue) {
		// badgeValue must be non-null, as it is unboxed for the comparison. Example: 3 shows the
		// badge with text "3"; 0 or a negative count sets GONE, so the badge takes no space.
		if (badgeValue > 0) {
			binding.subtitleText.setVisibility(View.VISIBLE);
			binding.subtitleText.setText(String.valueOf(badgeValue));
		} else {
			binding.subtitleText.setVisibility(View.GONE);
		}
	}

	// region BOTTOM_NAV
	private void onFirstTabSelected(int position) {
		// Tab callbacks ignore the position; each sets its own result code before closing: first
		// 11, second 12, third 13, and the close tab none.
		dismissWithResult11();
	}

	private void onSecondTabSelected(int position) {
		finishWithResult12();
	}

	private void onThirdTabSelected(int position) {
		dismissWithResult13();
	}

	private void onCloseTabSelected(int position) {
		closeFromAction();
	}

	private void dismissWithResult11() {
		setResultWithCode(11);
		closeScreen();
	}

	private void dismissWithResult13() {
		setResultWithCode(13);
		closeScreen();
	}
	// endregion
}

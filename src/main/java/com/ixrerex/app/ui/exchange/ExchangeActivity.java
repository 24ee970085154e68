/*
 * Hosts the exchange flow in one container, replacing its fragment with the exchange screen, a
 * reglament notice, numbered empty steps, the confirmation and the result, and acts as the
 * ExchangeRouter those fragments call. The bottom navigation finishes the activity, setting result
 * codes 10, 11 and 12 for three of its tabs. The presenter field is assigned only in
 * createPresenter, so that must have run before onCreate calls presenter.create(). binding is set
 * in initLayout and read by the tab, badge and back handlers. An office picked in
 * OfficesForResultActivity returns through onActivityResult and is passed to the empty-step
 * fragments.
 */
package com.ixrerex.app.ui.exchange;

import com.ixrerex.app.view.dialog.Message2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ExchangeBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.card_order.CardOrderActivityKt;
import com.ixrerex.app.ui.exchange.confirm.ConfirmExchangeFragment;
import com.ixrerex.app.ui.exchange.empty.EmptyExchangeFragment;
import com.ixrerex.app.ui.exchange.screen.ExchangeFragment;
import com.ixrerex.app.ui.exchange.result.ResultFragment;
import com.ixrerex.app.ui.main.base.EmailDialogs;
import com.ixrerex.app.ui.map.offices.OfficesForResultActivity;
import com.ixrerex.app.ui.notifications.NotificationActivity;
import com.ixrerex.app.ui.reglament.ReglamentDialogs;
import com.ixrerex.app.ui.reglament.ReglamentWorksFragment;
import com.ixrerex.app.utils.KeyboardUtils;
import com.ixrerex.app.utils.StatusBarUtils;

import java.util.ArrayList;

public class ExchangeActivity
    extends BaseActivity
    implements ExchangeRouter, ExchangeContract.View2 {

  public static final String EXCHANGE_RESULT_KEY = "exchange_result_key";
  /**
   * Matched in onActivityResult to recognise the office picker's reply.
   */
  private static final int REQUEST_CODE_OFFICES = 101;
  /**
   * Written as true in onSaveInstanceState; when onCreate finds it, the container's fragments are
   * being restored, so the initial screen is not added a second time.
   */
  private final String SAVED_STATE_KEY = "key_instanse_save_exchange_activity";
  private ExchangeContract.Presenter presenter;
  private ExchangeBinding binding;
  private Wallet wallet;

  private void finishWithCode10() {
    setResultWithCode(10);
    finish();
  }

  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, ExchangeActivity.class);
    return intent;
  }

  private void finishWithCode12() {
    setResultWithCode(12);
    finish();
  }

  /**
   * Reads the ReglamentItem passed under the "ReglamentActivity" extra. When
   * ReglamentItem.isNotWorking reports it, the reglament notice takes the place of the exchange
   * screen.
   */
  private void showInitialScreen() {
    ReglamentItem item = (ReglamentItem) getSerializableExtraByKey("ReglamentActivity");
    if (ReglamentItem.isNotWorking(item)) {
      openReglament2(item);
    } else {
      replaceFragmentFromRight(new ExchangeFragment(), R.id.container, false);
    }
  }

  private void closeScreen2() {
    finish();
  }

  /**
   * The first tab finishes without setting a result, while the second, third and fourth finish
   * with codes 10, 11 and 12; null is passed for the fifth handler.
   */
  private void setupTabs() {
    setupBottomNavigation(binding.include.bottomNavigation, R.id.exchange_tab, index -> {
      onFirstTabSelected(index);
    }, index -> {
      onSecondTabSelected(index);
    }, index -> {
      onThirdTabSelected(index);
    }, index -> {
      onFourthTabSelected(index);
    }, null);
    ArrayList<View> views = new ArrayList<>();
    views.add(binding.include.bottomNavigation);
    KeyboardUtils.hideViewsOnKeyboard(this, views);
  }

  @Override
  protected boolean useCustomTransition() {
    return false;
  }

  /**
   * A null place is ignored; otherwise every attached EmptyExchangeFragment receives the same
   * place.
   */
  private void deliverPlaceResult(Place place) {
    if (place != null) {
      for (Fragment fragment : getSupportFragmentManager().getFragments()) {
        if (fragment instanceof EmptyExchangeFragment) {
          EmptyExchangeFragment needsLocations = (EmptyExchangeFragment) fragment;
          needsLocations.setPlace(place);
        }
      }
    }
  }

  private void onFirstTabSelected(int index) {
    closeScreen2();
  }

  private void onSecondTabSelected(int index) {
    finishWithCode10();
  }

  private void onThirdTabSelected(int index) {
    finishWithCode11();
  }

  private void onFourthTabSelected(int index) {
    finishWithCode12();
  }

  @Override
  public void onEmptyAction() {
  }

  private void onBackClicked(View view) {
    finish();
  }

  private void onNotificationsClicked(View view) {
    NotificationActivity.start(this);
  }

  /**
   * count is unboxed for the comparison, so it must not be null; 3 shows "3" in balanceText, while
   * 0 or a negative value hides that view with GONE.
   */
  private void showBadge(Integer count) {
    if (count > 0) {
      binding.balanceText.setVisibility(View.VISIBLE);
      binding.balanceText.setText(String.valueOf(count));
    } else {
      binding.balanceText.setVisibility(View.GONE);
    }
  }

  private void finishWithCode11() {
    setResultWithCode(11);
    finish();
  }

  @Override
  public void showBadgeCount(Integer count) {
    // Posts to the UI thread, so the presenter may report the count from any thread.
    runOnUiThread(() -> showBadge(count));
  }

  @Override
  public void openPaymentDetails(PaymentInfo info) {
    KeyboardUtils.hideKeyboard(this);
    // The keyboard is closed first; the confirmation is added with true as the last argument,
    // unlike the initial and step screens, which pass false.
    replaceFragmentFromRight(ConfirmExchangeFragment.newInstance(info), R.id.container, true);
  }

  @Override
  public void finishWithCode(int code) {
    setResultWithCode(code);
    finish();
  }

  @Override
  public void openPaymentResult(Message2 message) {
    KeyboardUtils.hideKeyboard(this);
    // A null message does nothing; otherwise the top back-stack entry is popped synchronously
    // before the result is added, so the result takes that entry's place instead of stacking above
    // it.
    if (message != null) {
      getSupportFragmentManager().popBackStackImmediate();
      replaceFragmentFromRight(
          ResultFragment.newInstance(message),
          R.id.container,
          true
      );
    }
  }

  @Override
  protected UpdateView createPresenter() {
    // Keeps the new presenter in the field while also returning it to the base class.
    return presenter = new ExchangePresenter();
  }

  @Override
  public void openReglament2(ReglamentItem item) {
    replaceFragmentFromRight(ReglamentWorksFragment.newInstance(item), R.id.container, false);
  }

  @Override
  public void openOfficesForResult() {
    OfficesForResultActivity.startForResult(this, REQUEST_CODE_OFFICES);
  }

  @Override
  public void openExchangeStep(int step) {
    replaceFragmentFromRight(EmptyExchangeFragment.newInstance(step), R.id.container, false);
  }

  @Override
  public void closeScreen() {
    finish();
  }

  @Override
  public void navigateBack() {
    onBackPressed();
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
  }

  @Override
  public void openCardOrder(int orderType) {
    startActivity(CardOrderActivityKt.Companion.createIntent(this));
  }

  @Override
  public void showWallet(Wallet wallet) {
    this.wallet = wallet;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK; data is read without a null check, so an OK reply must carry an
    // intent holding the Place under "serializable_data".
    if (resultCode == -1 && requestCode == REQUEST_CODE_OFFICES) {
      Place place = (Place) data.getSerializableExtra("serializable_data");
      deliverPlaceResult(place);
    }
  }

  @Override
  public void onBackPressed() {
    // The base back handling runs first, then the keyboard is closed and rateText, whose click
    // finishes the activity, is hidden if it is visible.
    super.onBackPressed();
    KeyboardUtils.hideKeyboard(this);
    if (binding.rateText.getVisibility() == View.VISIBLE) {
      binding.rateText.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.create();
    // The initial screen is built on a fresh start or when the saved bundle lacks the flag;
    // otherwise the restored fragments are kept.
    if (savedInstanceState == null || !savedInstanceState.getBoolean(SAVED_STATE_KEY)) {
      showInitialScreen();
    }
  }

  @Override
  protected void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reglaments are reloaded on every resume, and selectDefaultTab runs again each time the
    // activity returns to the foreground.
    presenter.loadReglaments();
    selectDefaultTab(binding.include.bottomNavigation);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(SAVED_STATE_KEY, true);
  }

  @Override
  public void setItemLoading(int position, boolean loading) {
    EmailDialogs.showMessage(this, position, loading);
  }

  @Override
  protected void initLayout() {
    // binding has to be assigned here before setupTabs and the click listeners below, which all
    // read it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange);
    StatusBarUtils.setStatusBarFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0);
    setupTabs();
    KeyboardUtils.hideKeyboard(this);
    binding.rateText.setOnClickListener(view -> onBackClicked(view));
    binding.iconImage.setOnClickListener(view -> onNotificationsClicked(view));
  }

  @Override
  public void showReglamentDialog(ReglamentItem item) {
    ReglamentDialogs.create(item, this).show();
  }

  @Override
  public void openReglament(ReglamentItem item) {
    openReglament2(item);
  }
}

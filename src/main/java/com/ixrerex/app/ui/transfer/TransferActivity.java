/*
 * Every step replaces the fragment in R.id.container through replaceFragmentFromRight, with true
 * as the last argument except for the first screen and the maintenance notice. onCreate relies on
 * createPresenter having set presenter during super.onCreate; it then calls create and, on a first
 * launch, lets the intent extras choose the starting screen. Each resume reloads maintenance
 * notices and reselects the default tab. The presenter answers through the View2 methods with the
 * user, progress, results and notices.
 */
package com.ixrerex.app.ui.transfer;

import com.ixrerex.app.view.dialog.Message2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ActivityTransferBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.model.TutorialModel;
import com.ixrerex.app.model.User;
import com.ixrerex.app.ui.main.base.EmailDialogs;
import com.ixrerex.app.ui.map.offices.OfficesForResultActivity;
import com.ixrerex.app.ui.notifications.NotificationActivity;
import com.ixrerex.app.ui.reglament.ReglamentDialogs;
import com.ixrerex.app.ui.reglament.ReglamentWorksFragment;
import com.ixrerex.app.ui.transfer.otp.OtpFragment;
import com.ixrerex.app.ui.transfer.p2p.P2PTransferFragment;
import com.ixrerex.app.ui.transfer.regular.mvp.RegularTransferFragment;
import com.ixrerex.app.ui.transfer.result.TransferResultFragment;
import com.ixrerex.app.ui.transfer.template.TemplateFragment;
import com.ixrerex.app.ui.transfer.v.ConfirmFragment;
import com.ixrerex.app.ui.transfer.w.EmptyExchangeFragment;
import com.ixrerex.app.utils.KeyboardUtils;
import com.ixrerex.app.utils.StatusBarUtils;

import java.util.ArrayList;

/**
 * Hosts the card-to-card transfer fragments in R.id.container and serves as their TransferRouter.
 * Picking another bottom tab finishes this activity with result codes 10, 11 and 12, as the
 * exchange screen does.
 */
public class TransferActivity
    extends BaseActivity
    implements TransferRouter, TransferContract.View2 {

  /**
   * The maintenance item has no constant here: showInitialScreen reads the literal
   * "ReglamentActivity", which has the same value as ReglamentActivity.ITEM_KEY.
   */
  private static final String TEMPLATE_KEY = "transfer_template_key";
  private static final String PAYMENT_INFO_KEY = "transfer_payment_info_key";
  /**
   * Lets onActivityResult tell the offices picker's answer apart from other results.
   */
  private static final int REQUEST_CODE_OFFICES = 101;
  /**
   * Typed reference to the same object that createPresenter hands the base class.
   */
  private TransferContract.Presenter presenter;
  private ActivityTransferBinding binding;
  /**
   * Null until onUserLoaded runs; openTransferDetails passes it as it stands to the e-mail dialog.
   */
  private User user;

  public static Intent createIntent(Context context) {
    return new Intent(context, TransferActivity.class);
  }

  /**
   * REGULAR_P2P opens the scheduled-transfer list over the form on launch.
   */
  public static Intent createIntentWithAction(Context context, TutorialModel.TutorialAction action) {
    Intent intent = createIntent(context);
    // showInitialScreen acts only on REGULAR_P2P, and only when no payment info came; other
    // actions open the form alone.
    intent.putExtra(TutorialModel.TUTORIAL_ACTION, action);
    return intent;
  }

  /**
   * Opens the transfer form filled from the template.
   */
  public static Intent createIntent(Context context, PaymentTemplate template) {
    Intent intent = createIntent(context);
    intent.putExtra(TEMPLATE_KEY, template);
    return intent;
  }

  /**
   * Opens the confirmation of a payment already created (credit repayment).
   */
  public static Intent createIntent(Context context, PaymentInfo paymentInfo, PaymentTemplate template) {
    Intent intent = createIntent(context, template);
    intent.putExtra(PAYMENT_INFO_KEY, paymentInfo);
    return intent;
  }

  /**
   * A non-working ReglamentItem under "ReglamentActivity" shows the reglament screen; a payment
   * info opens its confirmation, with the code step only for a transfer to a card of another
   * customer (ONUS, NOTONUS), as the form's own transfers do; otherwise the form opens, filled from
   * a template if one came.
   */
  private void showInitialScreen() {
    // An absent extra gives null, which the casts pass through.
    ReglamentItem item = (ReglamentItem) getSerializableExtraByKey("ReglamentActivity");
    PaymentTemplate template = (PaymentTemplate) getSerializableExtraByKey(TEMPLATE_KEY);
    PaymentInfo paymentInfo = (PaymentInfo) getSerializableExtraByKey(PAYMENT_INFO_KEY);
    // Checked first, so a notice wins over any template or payment info; item may be null here.
    if (ReglamentItem.isNotWorking(item)) {
      openReglament2(item);
    } else {
      // The form always goes in first; a confirmation or the scheduled list opened next replaces
      // it, with true as the last argument.
      replaceFragmentFromRight(P2PTransferFragment.newInstance(template), R.id.container, false);
      if (paymentInfo != null) {
        String type = paymentInfo.getP2pType();
        // The constant-first equals also covers a null type. Example: ONUS opens OtpFragment,
        // while any other type, null included, opens ConfirmFragment without the code step.
        if (PaymentInfo.P2P_TYPE_ONUS.equals(type) || PaymentInfo.P2P_TYPE_NOTONUS.equals(type)) {
          openPaymentConfirm(paymentInfo, template);
        } else {
          openPaymentEdit(paymentInfo, template);
        }
      } else if (getIntent().getSerializableExtra(TutorialModel.TUTORIAL_ACTION) == TutorialModel.TutorialAction.REGULAR_P2P) {
        openRegularList();
      }
    }
  }

  /** The scheduled-transfer list, opened by the title as the mobile screen opens its own. */
  private void openRegularList() {
    // Fully qualified because the imported RegularTransferFragment is the regular.mvp one, which
    // openFragmentWithModel uses.
    openFragment(com.ixrerex.app.ui.transfer.regular2.RegularTransferFragment.newInstance());
  }

  private void setupTabs() {
    // The first callback finishes with no result code set; the next three set 10, 11 and 12
    // through finishWithCode, and the last slot is null.
    setupBottomNavigation(binding.header.bottomNavigation, R.id.recharge_tab, index -> {
      finish();
    }, index -> {
      finishWithCode(10);
    }, index -> {
      finishWithCode(11);
    }, index -> {
      finishWithCode(12);
    }, null);
    ArrayList<View> views = new ArrayList<>();
    views.add(binding.header.bottomNavigation);
    KeyboardUtils.hideViewsOnKeyboard(this, views);
  }

  private void finishWithCode(int code) {
    // The result must be set before finish for the calling activity to receive it.
    setResultWithCode(code);
    finish();
  }

  @Override
  protected boolean useCustomTransition() {
    return false;
  }

  @Override
  protected UpdateView createPresenter() {
    // Assigns the field and returns the same object, so this class's own calls and the base class
    // share one presenter.
    return presenter = new TransferPresenter();
  }

  @Override
  protected void initLayout() {
    // The binding is set first because setupTabs and the click listeners below read it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer);
    StatusBarUtils.setStatusBarFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0);
    setupTabs();
    KeyboardUtils.hideKeyboard(this);
    // The title opens the scheduled-transfer list, the same screen that REGULAR_P2P opens on
    // launch.
    binding.titleText.setOnClickListener(view -> openRegularList());
    binding.iconImage.setOnClickListener(view -> NotificationActivity.start(this));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.create();
    // Only a fresh start builds the first screen. After recreation the fragment manager restores
    // the fragments already in the container, and adding the form again would put a second copy on
    // top.
    if (savedInstanceState == null) {
      showInitialScreen();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so notices are reloaded each time the screen returns to the
    // foreground.
    presenter.loadReglaments();
    selectDefaultTab(binding.header.bottomNavigation);
  }

  @Override
  protected void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  // ======================
  // TransferContract.View2
  // ======================

  @Override
  public void onUserLoaded(User user) {
    this.user = user;
  }

  @Override
  public void showProgress(int content, boolean isLoading) {
    EmailDialogs.showMessage(this, content, isLoading);
  }

  @Override
  public void showResultDialog(int titleRes, int desRes, String email, boolean isSuccess) {
    EmailDialogs.showConfirmDialog(this, titleRes, desRes, email, isSuccess);
  }

  @Override
  public void showReglamentDialog(ReglamentItem item) {
    // Shows a dialog over the current step and leaves the content in place, unlike openReglament2,
    // which replaces it.
    ReglamentDialogs.create(item, this).show();
  }

  public void openReglament2(ReglamentItem item) {
    // Placed with false like the first screen; within this class, only showInitialScreen calls it.
    replaceFragmentFromRight(ReglamentWorksFragment.newInstance(item), R.id.container, false);
  }

  /**
   * The template-name dialog was cancelled: the form stays as it is.
   */
  @Override
  public void onDialogCancelled() {
    KeyboardUtils.hideKeyboard(this);
  }

  // ======================
  // TransferRouter
  // ======================

  @Override
  public void setTitle(int title) {
    binding.footerText.setText(title);
  }

  @Override
  public void openTemplate(PaymentTemplate templatePayment) {
    replaceFragmentFromRight(P2PTransferFragment.newInstance(templatePayment), R.id.container, true);
  }

  @Override
  public void openFragmentWithModel(Fragment fragment, RegularTransferModel model) {
    // This RegularTransferFragment is the imported regular.mvp one, not the regular2 screen that
    // openRegularList opens.
    replaceFragmentFromRight(RegularTransferFragment.newInstanceForTarget(fragment, model), R.id.container, true);
  }

  @Override
  public void showToast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showErrorMessage(int resultResId) {
    Toast.makeText(this, resultResId, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showWarning(int resultResId) {
    Toast.makeText(this, resultResId, Toast.LENGTH_SHORT).show();
  }

  /**
   * Transfer fragments pass their screen title here.
   */
  @Override
  public void showMessage(String mess) {
    binding.footerText.setText(mess);
  }

  @Override
  public void goBack() {
    onBackPressed();
  }

  @Override
  public void hideProgress7() {
    hideProgress();
  }

  @Override
  public void showProgress() {
    showLoading();
  }

  @Override
  public void openTemplateEditor(Fragment fragment, RegularTransferModel model,
      com.ixrerex.app.ui.transfer.regular.otp.OtpFragment.OtpAction action) {
    // Fully qualified because this is the regular.otp OtpFragment, while the imported one from
    // transfer.otp serves openPaymentConfirm.
    replaceFragmentFromRight(
        com.ixrerex.app.ui.transfer.regular.otp.OtpFragment.newInstanceWithAction(fragment, model, action),
        R.id.container, true);
  }

  @Override
  public void openTemplateList(Fragment target) {
    replaceFragmentFromRight(TemplateFragment.newInstance(target), R.id.container, true);
  }

  /**
   * OtpFragment passes the typed code as the message; the confirmation sends it.
   */
  @Override
  public void openPaymentWithTitle(PaymentInfo paymentInfo, PaymentTemplate templatePayment, String message) {
    // Each payment step hides the keyboard before replacing the fragment, so the keyboard does not
    // stay open over the new screen.
    KeyboardUtils.hideKeyboard(this);
    replaceFragmentFromRight(ConfirmFragment.newInstance(paymentInfo, templatePayment, message), R.id.container, true);
  }

  @Override
  public void openTemplateDialog(Message2 messageInfo, PaymentTemplate templatePayment, String error, Long templateId) {
    KeyboardUtils.hideKeyboard(this);
    replaceFragmentFromRight(TransferResultFragment.newInstance(messageInfo, templatePayment, error, templateId),
        R.id.container, true);
  }

  @Override
  public void openPaymentEdit(PaymentInfo paymentInfo, PaymentTemplate templatePayment) {
    KeyboardUtils.hideKeyboard(this);
    // Opens ConfirmFragment without the code step; it is used for payment types other than ONUS
    // and NOTONUS.
    replaceFragmentFromRight(ConfirmFragment.newInstanceNoOtp(paymentInfo, templatePayment), R.id.container, true);
  }

  @Override
  public void openPaymentConfirm(PaymentInfo paymentInfo, PaymentTemplate templatePayment) {
    KeyboardUtils.hideKeyboard(this);
    replaceFragmentFromRight(OtpFragment.newInstance(paymentInfo, templatePayment), R.id.container, true);
  }

  @Override
  public void showTemplateInfo(Message2 info, PaymentTemplate data) {
    KeyboardUtils.hideKeyboard(this);
    // Opens the same result screen as openTemplateDialog, built with newInstanceWithoutHistory and
    // with no error or template id.
    replaceFragmentFromRight(TransferResultFragment.newInstanceWithoutHistory(info, data), R.id.container, true);
  }

  @Override
  public void openHome() {
    // Finishes without a result code, so the previous activity in the task comes back.
    finish();
  }

  @Override
  public void finishTransfer() {
    // popBackStackImmediate removes the top back-stack entry at once; with an empty stack it does
    // nothing, and the current step stays.
    getSupportFragmentManager().popBackStackImmediate();
  }

  /**
   * Asks for the e-mail address and sends the P2P receipt of the history entry.
   */
  @Override
  public void openTransferDetails(String transferId, Long transferType) {
    // The lambda keeps transferId and transferType, and the presenter sends the receipt once an
    // address is entered; user is null if onUserLoaded has not run.
    EmailDialogs.showInvoiceEmailDialog(this, user, email -> presenter.sendInvoice(email, transferId, transferType));
  }

  @Override
  public void selectDepartment() {
    OfficesForResultActivity.startForResult(this, REQUEST_CODE_OFFICES);
  }

  /**
   * The branch picked for a card order goes to every EmptyExchangeFragment shown; a null place
   * is ignored.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker, another request code or a missing intent leaves every fragment
    // untouched.
    if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_OFFICES && data != null) {
      Place place = (Place) data.getSerializableExtra("serializable_data");
      for (Fragment fragment : getSupportFragmentManager().getFragments()) {
        if (place != null && fragment instanceof EmptyExchangeFragment) {
          ((EmptyExchangeFragment) fragment).setPlace(place);
        }
      }
    }
  }

  @Override
  public void openFragment(Fragment fragment) {
    replaceFragmentFromRight(fragment, R.id.container, true);
  }
}

/*
 * Callbacks a host activity provides to transfer screens for navigation, titles, progress and
 * messages. Fragments obtain it through TransferBaseFragment.getRouter, which casts the current
 * activity. Every activity hosting these fragments therefore has to implement it, including the
 * ReglamentRouter methods it inherits.
 */
package com.ixrerex.app.ui.transfer;

import androidx.fragment.app.Fragment;

import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.ui.reglament.ReglamentRouter;
import com.ixrerex.app.ui.transfer.regular.otp.OtpFragment;
import com.ixrerex.app.view.dialog.Message2;

public interface TransferRouter extends ReglamentRouter {
  /**
   * TemplateFragment passes a string resource id here, R.string.main_payments, when it builds its
   * view.
   */
  void setTitle(int title);

  void openTemplate(PaymentTemplate templatePayment);

  void openFragmentWithModel(Fragment fragment, RegularTransferModel model);

  void showToast(String text);

  void showErrorMessage(int resultResId);

  void showWarning(int resultResId);

  void showMessage(String mess);

  void goBack();

  void hideProgress7();

  void showProgress();

  void openTemplateEditor(Fragment fragment, RegularTransferModel model, OtpFragment.OtpAction action);

  void openTemplateList(Fragment target);

  void openPaymentWithTitle(PaymentInfo paymentInfo, PaymentTemplate templatePayment, String message);

  void openTemplateDialog(Message2 messageInfo, PaymentTemplate templatePayment, String error, Long templateId);

  void openPaymentEdit(PaymentInfo paymentInfo, PaymentTemplate templatePayment);

  void openPaymentConfirm(PaymentInfo paymentInfo, PaymentTemplate templatePayment);

  void showTemplateInfo(Message2 info, PaymentTemplate data);

  void openHome();

  void finishTransfer();

  void openTransferDetails(String transferId, Long transferType);

  void openFragment(Fragment fragment);

  /**
   * P2PTransferFragment calls this when its dialog is cancelled.
   */
  void onDialogCancelled();

  /**
   * transfer.w.EmptyExchangeFragment asks for the branch where a card is to be ordered; the
   * chosen place comes back to it through setPlace.
   */
  void selectDepartment();
}

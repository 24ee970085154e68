/*
 * A navigation contract that fragments of the mobile flow use to ask the hosting activity for
 * screen changes, title changes, email prompts and closing. MobileActivity implements it and
 * MobileRouterBase hands it out after an instanceof check; since it extends ReglamentRouter, the
 * same host also serves the maintenance screens.
 */
package com.ixrerex.app.ui.mobile;

import com.ixrerex.app.view.dialog.Message2;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.PaymentsData;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.ui.mobile.payment.template.RegularMobileCreateFragment;
import com.ixrerex.app.ui.reglament.ReglamentRouter;

public interface MobileRouter extends ReglamentRouter {

	void sendInvoiceEmail(String ref, Long id);

	void showPaymentTemplate(PaymentTemplate template);

	void addFragment(Fragment fragment);

	void openRegularMobile();

	void showBackTitle(@StringRes int titleRes);

	void promptEmail();

	void showPaymentForm(Message2 transactionData, PaymentTemplate transaction, Long invoiceId, String mobAmount);

	void closeScreen();

	void clearBackStack();

	void showPaymentDetails(Message2 transactionData, PaymentTemplate transaction);

	void showRegularTitle(@StringRes int titleRes);

	void showRegularMobile(Fragment regularMobileHome, RegularMobileModel data, RegularMobileCreateFragment.RegularMode mode);

	void goBack();

	void showPayments(PaymentsData paymentsData);
}

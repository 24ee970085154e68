/*
 * Declares a Dagger component fed by FeatureDependencies whose abstract methods are
 * members-injection methods: Dagger fills the @Inject members of each parameter's declared type.
 * The default inject overloads complete AuthComponent by forwarding to them, so code holding only
 * an AuthComponent reaches ten presenter types, while the rest need this interface itself. Members
 * injection covers only the declared type and its supertypes, so a subclass passed in leaves its
 * own @Inject fields empty.
 */
package app.auth.di;

import app.common.core.auth.di.component.AuthComponent;
import app.di.component.FeatureDependencies;
import com.ixrerex.app.ui.login.auth.phone.InputPhonePresenter;
import com.welravel.app.ui.account_detail_activity.AccountDetailPresenter;
import com.welravel.app.ui.account_detail_activity.general_deposit.GeneralDepositPresenter;
import com.welravel.app.ui.account_detail_activity.injection.GeneralCreditPresenterMsb;
import com.welravel.app.ui.account_detail_activity.main_account.MainAccountPresenter;
import com.welravel.app.ui.autentificate.LoginPresenter;
import com.welravel.app.ui.autentificate.login.LoginPresenterImpl;
import com.welravel.app.ui.autentificate.otp.OtpLoginPresenterMsb;
import com.welravel.app.ui.main.MainPresenterImpl;
import com.welravel.app.ui.main.customer.CustomerPresenter;
import com.welravel.app.ui.main.download.DownloadPresenter;
import com.welravel.app.ui.main.home.transaction_details.CardAccountPresenterMsb;
import com.welravel.app.ui.main.home.transaction_details.TransactionsDetailsPresenterMsb;
import com.welravel.app.ui.main.payment.di.PaymentPresenterMsb;
import com.welravel.app.ui.main.statement_period.StatementPdfPresenter;
import com.welravel.app.ui.main.statement_period.accounts.StatementPeriodPresenter;
import com.welravel.app.ui.payments.create_payment.CreatePaymentBasePresenter;
import com.welravel.app.ui.payments.create_payment.foreign_payment.ForeignPaymentPresenter;
import com.welravel.app.ui.payments.create_payment.own_account.CreatePaymentPresenterImpl;
import com.welravel.app.ui.payments.edit_payment.edit.EditPaymentPresenter;
import com.welravel.app.ui.payments.edit_payment.foreign_account.ForeignAccountPresenter;
import com.welravel.app.ui.recept.ReceiptPresenter;

import dagger.Component;

/**
 * The business part's presenter component, built on FeatureDependencies; ActivityInjector is its
 * implementation. The presenters reach it as AuthComponent (BasePresenter.setComponent), whose
 * inject(..) overloads lead here to the matching inject method.
 */
@Component(dependencies = FeatureDependencies.class)
public interface ActivityComponent extends AuthComponent {
  void injectMainPresenter(MainPresenterImpl target);

  /**
   * Like most methods here, this one has no inject overload in AuthComponent, so injecting
   * MainAccountPresenter needs a reference typed as ActivityComponent.
   */
  void injectMainAccountPresenter(MainAccountPresenter target);

  void injectCreatePaymentPresenter(CreatePaymentPresenterImpl target);

  void injectCardAccountPresenter(CardAccountPresenterMsb target);

  void injectLoginPresenterImpl(LoginPresenterImpl target);

  void injectForeignPaymentPresenter(ForeignPaymentPresenter target);

  void injectStatementPdfPresenter(StatementPdfPresenter target);

  void injectTransactionsDetailsPresenter(TransactionsDetailsPresenterMsb target);

  void injectCustomerPresenter(CustomerPresenter target);

  void injectAccountDetailPresenter(AccountDetailPresenter target);

  void injectOtpLoginPresenter(OtpLoginPresenterMsb target);

  void injectDownloadPresenter(DownloadPresenter target);

  void injectReceiptPresenter(ReceiptPresenter target);

  void injectCreatePaymentBasePresenter(CreatePaymentBasePresenter target);

  void injectGeneralCreditPresenter(GeneralCreditPresenterMsb target);

  void injectStatementPeriodPresenter(StatementPeriodPresenter target);

  void injectInputPhonePresenter(InputPhonePresenter target);

  void injectForeignAccountPresenter(ForeignAccountPresenter target);

  void injectLoginPresenter(LoginPresenter target);

  /**
   * Takes the presenter-package StatementPeriodPresenter; the accounts-package class of the same
   * simple name has its own method, injectStatementPeriodPresenter.
   */
  void injectStatementPeriodAuthPresenter(com.welravel.app.ui.main.statement_period.presenter.StatementPeriodPresenter target);

  void injectEditPaymentPresenter(EditPaymentPresenter target);

  void injectGeneralDepositPresenter(GeneralDepositPresenter target);

  void injectPaymentPresenter(PaymentPresenterMsb target);

  /**
   * Each default below is a one-line bridge from an AuthComponent overload to the abstract method
   * Dagger implements for the same type.
   */
  @Override
  default void inject(MainPresenterImpl target) {
    injectMainPresenter(target);
  }

  @Override
  default void inject(LoginPresenter target) {
    injectLoginPresenter(target);
  }

  @Override
  default void inject(LoginPresenterImpl target) {
    injectLoginPresenterImpl(target);
  }

  @Override
  default void inject(CustomerPresenter target) {
    injectCustomerPresenter(target);
  }

  @Override
  default void inject(DownloadPresenter target) {
    injectDownloadPresenter(target);
  }

  @Override
  default void inject(CreatePaymentPresenterImpl target) {
    injectCreatePaymentPresenter(target);
  }

  @Override
  default void inject(InputPhonePresenter target) {
    injectInputPhonePresenter(target);
  }

  @Override
  default void inject(OtpLoginPresenterMsb target) {
    injectOtpLoginPresenter(target);
  }

  /**
   * Java picks among overloads at compile time by the argument's static type, so the
   * presenter-package class lands here and the imported accounts-package class in the overload
   * below.
   */
  @Override
  default void inject(com.welravel.app.ui.main.statement_period.presenter.StatementPeriodPresenter target) {
    injectStatementPeriodAuthPresenter(target);
  }

  @Override
  default void inject(StatementPeriodPresenter target) {
    injectStatementPeriodPresenter(target);
  }
}

/*
 * Fills presenters' fields from one FeatureDependencies graph. Each public inject method takes a
 * presenter the caller has already created and hands it to a private populate method. That method
 * reads one to three values from featureDependencies and stores them through the presenter's
 * static injector helpers. No presenter is created here. The graph is fixed when
 * ActivityInjectorBuilder.build runs, so every inject call draws from the same dependencies. When
 * those come from FeatureComponent, all presenters share the same interactor instances.
 */
package app.auth.di;

import app.di.component.FeatureDependencies;
import com.welravel.app.ui.account_detail_activity.AccountDetailPresenter;
import com.welravel.app.ui.account_detail_activity.injection.GeneralCreditPresenterMembersInjector;
import com.welravel.app.ui.account_detail_activity.injection.GeneralCreditPresenterMsb;
import com.welravel.app.ui.account_detail_activity.general_deposit.GeneralDepositPresenter;
import com.welravel.app.ui.account_detail_activity.contract.GeneralDepositPresenterInjector;
import com.welravel.app.ui.account_detail_activity.main_account.MainAccountPresenter;
import com.welravel.app.ui.account_detail_activity.callback.MainAccountPresenterInjector;
import com.welravel.app.ui.autentificate.LoginPresenter;
import com.welravel.app.ui.autentificate.LoginPresenterInjector;
import com.welravel.app.ui.autentificate.login.InputPasswordPresenterInjector;
import com.welravel.app.ui.autentificate.login.LoginPresenterImpl;
import com.welravel.app.ui.autentificate.otp.OtpLoginPresenterMsb;
import com.welravel.app.ui.autentificate.otp.OtpLoginPresenterInjector;
import com.welravel.app.ui.main.MainPresenterImpl;
import com.welravel.app.ui.main.MainPresenterInjector;
import com.welravel.app.ui.main.customer.CustomerPresenter;
import com.welravel.app.ui.main.customer.HomePresenterInjector;
import com.welravel.app.ui.main.download.DownloadPresenter;
import com.welravel.app.ui.main.download.DownloadPresenterInjector;
import com.welravel.app.ui.main.home.transaction_details.CardAccountPresenterInjector;
import com.welravel.app.ui.main.home.transaction_details.CardAccountPresenterMsb;
import com.welravel.app.ui.main.home.transaction_details.TransactionsDetailsPresenterInjector;
import com.welravel.app.ui.main.home.transaction_details.TransactionsDetailsPresenterMsb;
import com.welravel.app.ui.main.payment.di.PaymentPresenterInjector;
import com.welravel.app.ui.main.payment.di.PaymentPresenterMsb;
import com.welravel.app.ui.main.statement_period.StatementPdfPresenter;
import com.welravel.app.ui.main.statement_period.presenter.StatementPeriodPresenterMembersInjector;
import com.welravel.app.ui.main.statement_period.accounts.StatementPeriodPresenter;
import com.welravel.app.ui.main.statement_period.accounts.StatementPeriodPresenterInjector;
import com.welravel.app.ui.payments.create_payment.CreatePaymentBasePresenter;
import com.welravel.app.ui.payments.create_payment.foreign_payment.ForeignPaymentPresenter;
import com.welravel.app.ui.payments.create_payment.foreign_payment.ForeignPaymentPresenterInjector;
import com.welravel.app.ui.payments.create_payment.own_account.CreatePaymentPresenterImpl;
import com.welravel.app.ui.payments.create_payment.form.CreatePaymentPresenterInjector;
import com.welravel.app.ui.payments.edit_payment.edit.EditPaymentPresenter;
import com.welravel.app.ui.payments.edit_payment.edit.EditPaymentPresenterInjector;
import com.welravel.app.ui.payments.edit_payment.foreign_account.ForeignAccountPresenter;
import com.welravel.app.ui.payments.edit_payment.foreign_account.ForeignAccountPresenterInjector;
import com.welravel.app.ui.recept.ReceiptPresenter;
import com.ixrerex.app.ui.login.auth.phone.InputPhonePresenter;
import com.ixrerex.app.ui.login.auth.phone.InputPhonePresenterInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Keeps no state of its own besides featureDependencies, so inject calls are independent of each
 * other and of the order in which they are made.
 */
@DaggerGenerated
public final class ActivityInjector implements ActivityComponent {
  /**
   * Source of the three values handed to presenters: getAccountRepository, getAuthRepository and
   * getSessionManager. It is read again on every populate call, so any caching belongs to the
   * FeatureDependencies implementation.
   */
  private final FeatureDependencies featureDependencies;

  /**
   * Private, so instances come only from ActivityInjectorBuilder.build, which has already rejected
   * a missing graph.
   */
  private ActivityInjector(FeatureDependencies featureDependenciesParam) {
    this.featureDependencies = featureDependenciesParam;
  }

  /**
   * Starts a fresh builder; setFeatureDependencies must be called before build, or build throws.
   */
  public static ActivityInjector.ActivityInjectorBuilder builder() {
    return new ActivityInjector.ActivityInjectorBuilder();
  }

  /**
   * Each inject method only forwards to its populate method. The populate method's return value is
   * not needed because the caller already holds the presenter.
   */
  @Override
  public void injectMainPresenter(MainPresenterImpl loginPresenterImpl) {
    populateMainPresenter(loginPresenterImpl);
  }

  @Override
  public void injectMainAccountPresenter(MainAccountPresenter target) {
    populateMainAccountPresenter(target);
  }

  @Override
  public void injectCreatePaymentPresenter(CreatePaymentPresenterImpl target) {
    populateCreatePaymentPresenter(target);
  }

  @Override
  public void injectCardAccountPresenter(CardAccountPresenterMsb target) {
    populateCardAccountPresenter(target);
  }

  @Override
  public void injectLoginPresenterImpl(LoginPresenterImpl target) {
    populateLoginPresenterImpl(target);
  }

  @Override
  public void injectForeignPaymentPresenter(ForeignPaymentPresenter target) {
    populateForeignPaymentPresenter(target);
  }

  @Override
  public void injectStatementPdfPresenter(StatementPdfPresenter target) {
  }

  @Override
  public void injectTransactionsDetailsPresenter(TransactionsDetailsPresenterMsb presenter) {
    populateTransactionsDetailsPresenter(presenter);
  }

  @Override
  public void injectCustomerPresenter(CustomerPresenter target) {
    populateCustomerPresenter(target);
  }

  @Override
  public void injectAccountDetailPresenter(AccountDetailPresenter target) {
  }

  @Override
  public void injectOtpLoginPresenter(OtpLoginPresenterMsb target) {
    populateOtpLoginPresenter(target);
  }

  @Override
  public void injectDownloadPresenter(DownloadPresenter target) {
    populateDownloadPresenter(target);
  }

  @Override
  public void injectReceiptPresenter(ReceiptPresenter target) {
  }

  @Override
  public void injectCreatePaymentBasePresenter(CreatePaymentBasePresenter target) {
  }

  @Override
  public void injectGeneralCreditPresenter(GeneralCreditPresenterMsb presenter) {
    populateGeneralCreditPresenter(presenter);
  }

  /**
   * Takes the StatementPeriodPresenter imported from the accounts package. The class with the same
   * simple name in the presenter package goes through injectStatementPeriodAuthPresenter, which
   * must spell its type out in full because only one of the two can be imported.
   */
  @Override
  public void injectStatementPeriodPresenter(StatementPeriodPresenter presenter) {
    populateStatementPeriodPresenter(presenter);
  }

  @Override
  public void injectInputPhonePresenter(InputPhonePresenter target) {
    populateInputPhonePresenter(target);
  }

  @Override
  public void injectForeignAccountPresenter(ForeignAccountPresenter fragmentTabPresenter) {
    populateForeignAccountPresenter(fragmentTabPresenter);
  }

  @Override
  public void injectLoginPresenter(LoginPresenter target) {
    populateLoginPresenter(target);
  }

  /**
   * This is the presenter-package class, filled from getAccountRepository, while the
   * accounts-package one is filled from getAuthRepository.
   */
  @Override
  public void injectStatementPeriodAuthPresenter(com.welravel.app.ui.main.statement_period.presenter.StatementPeriodPresenter statementPeriodPresenter) {
    populateStatementPeriodMembers(statementPeriodPresenter);
  }

  @Override
  public void injectEditPaymentPresenter(EditPaymentPresenter target) {
    populateEditPaymentPresenter(target);
  }

  @Override
  public void injectGeneralDepositPresenter(GeneralDepositPresenter target) {
    populateGeneralDepositPresenter(target);
  }

  @Override
  public void injectPaymentPresenter(PaymentPresenterMsb presenter) {
    populatePaymentPresenter(presenter);
  }

  /**
   * Pattern shared by every populate method: fetch a value from featureDependencies, pass it
   * through Preconditions.checkNotNullFromComponent, then store it with the injector helper. That
   * check throws NullPointerException when the graph returns null, so a missing dependency fails
   * here at injection rather than later inside the presenter.
   */
  private TransactionsDetailsPresenterMsb populateTransactionsDetailsPresenter(
      TransactionsDetailsPresenterMsb instance) {
    TransactionsDetailsPresenterInjector.injectInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getSessionManager()));
    return instance;
  }

  private CardAccountPresenterMsb populateCardAccountPresenter(CardAccountPresenterMsb instance) {
    CardAccountPresenterInjector.injectInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getSessionManager()));
    return instance;
  }

  private GeneralDepositPresenter populateGeneralDepositPresenter(GeneralDepositPresenter instance) {
    GeneralDepositPresenterInjector.injectInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getSessionManager()));
    return instance;
  }

  private GeneralCreditPresenterMsb populateGeneralCreditPresenter(GeneralCreditPresenterMsb instance) {
    GeneralCreditPresenterMembersInjector.injectInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getSessionManager()));
    return instance;
  }

  /**
   * Sets two fields in order: the auth interactor from getAccountRepository, then the customer
   * interactor from getAuthRepository. If the second lookup returns null, the exception leaves the
   * presenter with only its auth interactor set.
   */
  private OtpLoginPresenterMsb populateOtpLoginPresenter(OtpLoginPresenterMsb instance) {
    OtpLoginPresenterInjector.injectAuthInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAccountRepository()));
    OtpLoginPresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    return instance;
  }

  private ForeignAccountPresenter populateForeignAccountPresenter(ForeignAccountPresenter instance) {
    ForeignAccountPresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    return instance;
  }

  private EditPaymentPresenter populateEditPaymentPresenter(EditPaymentPresenter instance) {
    EditPaymentPresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    return instance;
  }

  /**
   * One lookup per getter of the graph: auth from getAccountRepository, customer from
   * getAuthRepository, settings from getSessionManager. This is the same set and order as
   * populateMainPresenter, written through a different injector helper.
   */
  private LoginPresenter populateLoginPresenter(LoginPresenter instance) {
    LoginPresenterInjector.injectAuthInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAccountRepository()));
    LoginPresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    LoginPresenterInjector.injectSettingsInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getSessionManager()));
    return instance;
  }

  private DownloadPresenter populateDownloadPresenter(DownloadPresenter instance) {
    DownloadPresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    return instance;
  }

  /**
   * LoginPresenterImpl is filled through InputPasswordPresenterInjector and gets only the auth
   * interactor, whereas LoginPresenter gets three values.
   */
  private LoginPresenterImpl populateLoginPresenterImpl(LoginPresenterImpl instance) {
    InputPasswordPresenterInjector.injectAuthInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAccountRepository()));
    return instance;
  }

  private MainPresenterImpl populateMainPresenter(MainPresenterImpl instance) {
    MainPresenterInjector.injectAuthInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAccountRepository()));
    MainPresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    MainPresenterInjector.injectSettingsInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getSessionManager()));
    return instance;
  }

  private PaymentPresenterMsb populatePaymentPresenter(PaymentPresenterMsb instance) {
    PaymentPresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    return instance;
  }

  /**
   * Named differently from its inject method, this sets only AuthInteractor on
   * the statement-period presenter in the presenter package.
   */
  private com.welravel.app.ui.main.statement_period.presenter.StatementPeriodPresenter populateStatementPeriodMembers(
      com.welravel.app.ui.main.statement_period.presenter.StatementPeriodPresenter instance) {
    StatementPeriodPresenterMembersInjector.injectAuthInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAccountRepository()));
    return instance;
  }

  /**
   * For the accounts-package StatementPeriodPresenter, only the customer interactor is set, taken
   * from getAuthRepository.
   */
  private StatementPeriodPresenter populateStatementPeriodPresenter(
      StatementPeriodPresenter instance) {
    StatementPeriodPresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    return instance;
  }

  private InputPhonePresenter populateInputPhonePresenter(InputPhonePresenter instance) {
    InputPhonePresenterInjector.injectAuthInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAccountRepository()));
    return instance;
  }

  private ForeignPaymentPresenter populateForeignPaymentPresenter(ForeignPaymentPresenter instance) {
    ForeignPaymentPresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    return instance;
  }

  /**
   * Like the card, transaction-details, general-deposit and general-credit presenters, this one
   * takes its single interactor from getSessionManager.
   */
  private MainAccountPresenter populateMainAccountPresenter(MainAccountPresenter instance) {
    MainAccountPresenterInjector.injectInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getSessionManager()));
    return instance;
  }

  private CreatePaymentPresenterImpl populateCreatePaymentPresenter(
      CreatePaymentPresenterImpl instance) {
    CreatePaymentPresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    return instance;
  }

  /**
   * CustomerPresenter is filled through HomePresenterInjector with the customer interactor first
   * and the auth interactor second, the reverse of the order used for the main and login
   * presenters.
   */
  private CustomerPresenter populateCustomerPresenter(CustomerPresenter instance) {
    HomePresenterInjector.injectCustomerInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAuthRepository()));
    HomePresenterInjector.injectAuthInteractor(instance, Preconditions.checkNotNullFromComponent(featureDependencies.getAccountRepository()));
    return instance;
  }

  /**
   * Collects the one required input. build does not clear the field, so calling build twice yields
   * two ActivityInjector instances over the same dependencies.
   */
  public static final class ActivityInjectorBuilder {
    private FeatureDependencies featureDependencies;

    private ActivityInjectorBuilder() {
    }

    public ActivityInjector.ActivityInjectorBuilder setFeatureDependencies(
        FeatureDependencies featureDependencies) {
      // Null is rejected here with NullPointerException, so the stored value is either unset or
      // non-null.
      this.featureDependencies = Preconditions.checkNotNull(featureDependencies);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException when setFeatureDependencies was never called. It returns the
      // ActivityComponent interface, so callers see only the inject methods.
      Preconditions.checkBuilderRequirement(featureDependencies, FeatureDependencies.class);
      return new ActivityInjector(featureDependencies);
    }
  }
}

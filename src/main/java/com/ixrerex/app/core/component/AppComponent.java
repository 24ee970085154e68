/*
 * Declares the members-injection entry points of the app's one singleton graph, which is built
 * from AppProvidersModule, NetworkModule, ClientConfig and CoreModule. A caller creates its own
 * object and passes it to one of these methods, which sets that object's injected fields from
 * bindings cached in the component and returns nothing. The overload is chosen by the argument's
 * static type. Classes that share a simple name across packages therefore need separate
 * declarations, and a subclass passed as its listed supertype gets only the supertype's members.
 * Injection has to happen before the target reads any injected field.
 */
package com.ixrerex.app.core.component;

import com.ixrerex.app.SplashActivity;
import com.ixrerex.app.api.interceptors.AuthInterceptor;
import com.ixrerex.app.core.di.factory.AppProvidersModule;
import com.ixrerex.app.core.di.factory.ClientConfig;
import com.ixrerex.app.core.di.factory.CoreModule;
import com.ixrerex.app.core.di.factory.NetworkModule;
import com.ixrerex.app.push.HuaweiMessageService;
import com.ixrerex.app.push.MyFirebaseMessagingService;
import com.ixrerex.app.repository.ApiErrorHandler;
import com.ixrerex.app.repository.BaseService;
import com.ixrerex.app.ui.change_password.d.OldPasswordPresenter;
import com.ixrerex.app.ui.change_password.e.OtpPasswordPresenter;
import com.ixrerex.app.ui.change_pin.dialog.OldPinPresenter;
import com.ixrerex.app.ui.contacts.ContactsPresenter;
import com.ixrerex.app.ui.deeplink.BankIDPresenter;
import com.ixrerex.app.ui.exchange.ExchangePresenter;
import com.ixrerex.app.ui.exchange.confirm.ConfirmExchangePresenter;
import com.ixrerex.app.ui.exchange.empty.EmptyExchangePresenter;
import com.ixrerex.app.ui.exchange.otp.OtpPresenterImpl;
import com.ixrerex.app.ui.googlepay.GooglePayPresenterImpl;
import com.ixrerex.app.ui.guest.orderCredit.OrderCreditPresenter;
import com.ixrerex.app.ui.guest.phone.mvp.PhoneGuestPresenter;
import com.ixrerex.app.ui.limit.CardLimitsPresenter;
import com.ixrerex.app.ui.limit_kt.LimitsScreenPresenter;
import com.ixrerex.app.ui.lock_card.block.BlockCardPresenter;
import com.ixrerex.app.ui.lock_card.unlock.UnlockCardPresenter;
import com.ixrerex.app.ui.login.auth.LoginPresenter;
import com.ixrerex.app.ui.login.auth.bankid.BankIdLoginPresenter;
import com.ixrerex.app.ui.login.auth.cardnumber.CardNumberLoginPresenter;
import com.ixrerex.app.ui.login.auth.choosebankid.BankLinkPresenter;
import com.ixrerex.app.ui.login.auth.choosesignup.ChooseSignUpPresenter;
import com.ixrerex.app.ui.login.auth.confirm.AuthPresenter;
import com.ixrerex.app.ui.login.auth.password.PasswordPresenterImpl;
import com.ixrerex.app.ui.login.auth.password_set.SetPasswordPresenter;
import com.ixrerex.app.ui.login.auth.pinverification.PinVerificationLoginPresenter;
import com.ixrerex.app.ui.login.start.StartPresenterImpl;
import com.ixrerex.app.ui.main.MainPresenter;
import com.ixrerex.app.ui.main.cards.alias.CardAliasPresenter;
import com.ixrerex.app.ui.main.cards2.CardDetailsPresenter;
import com.ixrerex.app.ui.main.cost_analysis.contract.CostAnalysisPresenter;
import com.ixrerex.app.ui.main.statement.StatementPresenter;
import com.ixrerex.app.ui.mobile.MobilePresenterImpl;
import com.ixrerex.app.ui.mobile.confirm.MobilePresenter;
import com.ixrerex.app.ui.mobile.regular.RegularMobilePresenter;
import com.ixrerex.app.ui.mobile.template.MobileTemplatePresenter;
import com.ixrerex.app.ui.moneyback.cards.MoneyBackCardsPresenter;
import com.ixrerex.app.ui.moneyback.partnersContaineerActivity.PartnerContainerPresenter;
import com.ixrerex.app.ui.moneyback.terms.TermsPresenter;
import com.ixrerex.app.ui.moneyback.wallet.WalletMoneyBackPresenter;
import com.ixrerex.app.ui.notifications.NotificationPresenter;
import com.ixrerex.app.ui.payments.PaymentPresenter;
import com.ixrerex.app.ui.payments.communal.address.AddAddressPresenter;
import com.ixrerex.app.ui.payments.communal.checkout.CommunalPaymentPresenter;
import com.ixrerex.app.ui.payments.communal.confirm.CommunalConfirmPresenter;
import com.ixrerex.app.ui.payments.communal.easypay.StatementModel;
import com.ixrerex.app.ui.payments.communal.easypay2.EasyPayPresenter;
import com.ixrerex.app.ui.payments.communal.history.InvoicePresenter;
import com.ixrerex.app.ui.payments.communal.house.CommunalAddressPresenter;
import com.ixrerex.app.ui.payments.communal.pay.CommunalPayPresenter;
import com.ixrerex.app.ui.payments.communal.payment.CommunalPresenterImpl;
import com.ixrerex.app.ui.payments.communal.receipt.AddServicePresenter;
import com.ixrerex.app.ui.payments.credit.CreditModel;
import com.ixrerex.app.ui.payments.credit.checkout.bind.CreditPaymentPresenter;
import com.ixrerex.app.ui.payments.credit.checkout.wire.CreditRequisitesPresenter;
import com.ixrerex.app.ui.payments.credit.form.CreditListPresenter;
import com.ixrerex.app.ui.payments.deposits.DepositsPresenter;
import com.ixrerex.app.ui.payments.deposits.cancel.DepositCancelPresenter;
import com.ixrerex.app.ui.payments.deposits.closing.DepositClosePresenter;
import com.ixrerex.app.ui.payments.deposits.injectb.DepositTermDetailsHistoryPresenter;
import com.ixrerex.app.ui.payments.deposits.invoice.DepositInvoicePresenter;
import com.ixrerex.app.ui.payments.deposits.moneybox.rule.DepositSourceCardPresenter;
import com.ixrerex.app.ui.payments.fines.FinesPresenter;
import com.ixrerex.app.ui.payments.fines.history.FinesHistoryPresenter;
import com.ixrerex.app.ui.payments.fines.injectg.FinesPaymentPresenter;
import com.ixrerex.app.ui.payments.forex.ForexPresenter;
import com.ixrerex.app.ui.payments.forex.bids.ForexBidsPresenterImpl;
import com.ixrerex.app.ui.payments.ovdp.OvdpScreen;
import com.ixrerex.app.ui.payments.ovdp.list.OvdpListPresenter;
import com.ixrerex.app.ui.payments.requisites.InvoiceEmailPresenter;
import com.ixrerex.app.ui.payments.requisites.cardpay.CardRequisitesPresenter;
import com.ixrerex.app.ui.payments.requisites.form.RequisitesFormPresenter;
import com.ixrerex.app.ui.payments.requisites.history.HistoryPresenter;
import com.ixrerex.app.ui.payments.requisites.presenter.RequisitesPresenter;
import com.ixrerex.app.ui.payments.swift_transfer.confirm.TransferConfirmPresenter;
import com.ixrerex.app.ui.payments.swift_transfer.execute.TransferFormPresenter;
import com.ixrerex.app.ui.payments.swift_transfer.history.SwiftHistoryPresenter;
import com.ixrerex.app.ui.payments.swift_transfer.review.ReviewPresenter;
import com.ixrerex.app.ui.payments.swift_transfer.swiftWebView.SwiftWebPresenterImpl;
import com.ixrerex.app.ui.payments.visa_alias_p2p.confirm.ConfirmPresenter;
import com.ixrerex.app.ui.payments.visa_alias_p2p.contract.VisaAliasBrandPresenter;
import com.ixrerex.app.ui.payments.visa_alias_p2p.settings.SettingsPresenter;
import com.ixrerex.app.ui.qr_scanner.qr.QrScannerPresenter;
import com.ixrerex.app.ui.rate.RatePresenterKt;
import com.ixrerex.app.ui.statement_period.StatementPeriodPresenter;
import com.ixrerex.app.ui.statement_period.send.SendStatementPresenter;
import com.ixrerex.app.ui.transfer.result.TransferResultPresenterImpl;
import com.ixrerex.app.ui.transfer.v.ConfirmPresenterImpl;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The retail app's graph. Each method fills the @Inject members of the object passed to it; the
 * method names are the ones its callers use. DaggerAppComponent implements it; both are written by
 * build/di/app-component.py from build/di/app-component.txt.
 */
@Singleton
@Component(modules = {AppProvidersModule.class, NetworkModule.class, ClientConfig.class, CoreModule.class})
public interface AppComponent {
  // The component fills this target through the injector made by WithdrawalMembersInjector, which
  // adds DepositApi to the six account bindings most presenters receive.
  void I(DepositSourceCardPresenter target);

  // The interceptor receives NotificationRepository, CardRepository and CommunalAddressService. It
  // receives none of the network bindings, so filling it does not build an HTTP client.
  void inject(AuthInterceptor target);

  // This is the first of three CardOrderPresenter classes (card_order, card_order.confirm and
  // card_order.address). The fully qualified type picks the method. None of the three has a
  // members-injector, so the component sets their fields one by one.
  void inject(com.ixrerex.app.ui.card_order.CardOrderPresenter target);

  void inject(com.ixrerex.app.ui.card_order.confirm.CardOrderPresenter target);

  void inject(OldPasswordPresenter target);

  void inject(OtpPasswordPresenter target);

  // There are two ChangePinPresenter classes, told apart by package. This one gets ApiRepository
  // and UserRepository, while the fields variant gets OrderRepository and
  // PaymentsAndCardsRepository.
  void inject(com.ixrerex.app.ui.change_pin.ChangePinPresenter target);

  void inject(com.ixrerex.app.ui.change_pin.fields.ChangePinPresenter target);

  void inject(ContactsPresenter target);

  void inject(ExchangePresenter target);

  void inject(ConfirmExchangePresenter target);

  // EmptyExchangePresenter receives only the ServiceProvider and AuthRepository.
  void inject(EmptyExchangePresenter target);

  void inject(PhoneGuestPresenter target);

  // The four login targets from here to AuthPresenter take the same eight leading bindings as
  // LoginPresenter. BankIdLoginPresenter ends with Account, and the other three end with
  // PaymentsAndCardsRepository.
  void inject(BankIdLoginPresenter target);

  void inject(CardNumberLoginPresenter target);

  void inject(BankLinkPresenter target);

  void inject(ChooseSignUpPresenter target);

  void inject(AuthPresenter target);

  // StartPresenterImpl has no members-injector. The component sets its handler, repository and
  // currencyRepository fields directly after the base steps.
  void inject(StartPresenterImpl target);

  void inject(CardDetailsPresenter target);

  void inject(CostAnalysisPresenter target);

  // StatementPresenter needs only the ServiceProvider and StatementRepository2.
  void inject(StatementPresenter target);

  void inject(MobilePresenter target);

  void inject(com.ixrerex.app.ui.mobile.payment.MobilePaymentPresenter target);

  void inject(RegularMobilePresenter target);

  void inject(MobileTemplatePresenter target);

  void inject(MoneyBackCardsPresenter target);

  void inject(PartnerContainerPresenter target);

  void inject(TermsPresenter target);

  void inject(WalletMoneyBackPresenter target);

  void inject(NotificationPresenter target);

  void inject(PaymentPresenter target);

  void inject(CommunalPaymentPresenter target);

  void inject(CommunalConfirmPresenter target);

  // StatementModel is not a presenter, but it is filled in the same way and receives
  // CommunalAddressService among its bindings.
  void inject(StatementModel target);

  void inject(EasyPayPresenter target);

  void inject(InvoicePresenter target);

  void inject(CommunalAddressPresenter target);

  void inject(CommunalPayPresenter target);

  void inject(AddServicePresenter target);

  void inject(CommunalPresenterImpl target);

  // This communal ResultPresenterImpl is a different class from the exchange one declared further
  // down, and it receives only the ServiceProvider and RateView.
  void inject(com.ixrerex.app.ui.payments.communal.result.ResultPresenterImpl target);

  void inject(CreditPaymentPresenter target);

  void inject(CreditRequisitesPresenter target);

  void inject(CreditListPresenter target);

  void inject(DepositsPresenter target);

  // There are two DepositAmountPresenter classes, amount and amount.card. Both end with the same
  // DepositApi instance.
  void inject(com.ixrerex.app.ui.payments.deposits.amount.DepositAmountPresenter target);

  void inject(com.ixrerex.app.ui.payments.deposits.amount.card.DepositAmountPresenter target);

  void inject(DepositClosePresenter target);

  // The DepositReceiptPresenter in confirm and the one in receipt are separate overloads with the
  // same set of bindings.
  void inject(com.ixrerex.app.ui.payments.deposits.confirm.DepositReceiptPresenter target);

  // The details DepositReplenishPresenter has a members-injector, while the injectc one below is
  // filled field by field with the same DepositApi.
  void inject(com.ixrerex.app.ui.payments.deposits.details.DepositReplenishPresenter target);

  void inject(com.ixrerex.app.ui.payments.deposits.form.DepositPresenter target);

  // This target is filled inline with the six account steps plus DepositApi, exactly like
  // DepositClosePresenter.
  void inject(com.ixrerex.app.ui.payments.deposits.injectc.DepositReplenishPresenter target);

  void inject(DepositInvoicePresenter target);

  void inject(com.ixrerex.app.ui.payments.deposits.receipt.DepositReceiptPresenter target);

  void inject(com.ixrerex.app.ui.payments.deposits.sourcecard.DepositPresenter target);

  void inject(FinesHistoryPresenter target);

  void inject(FinesPaymentPresenter target);

  void inject(FinesPresenter target);

  // The visa_alias_p2p VisaAliasPresenter ends with InvoiceRepository, while the presenter-package
  // VisaAliasPresenter further down receives PaymentMethodStore instead.
  void inject(com.ixrerex.app.ui.payments.visa_alias_p2p.VisaAliasPresenter target);

  void inject(VisaAliasBrandPresenter target);

  void inject(RequisitesFormPresenter target);

  void inject(ReviewPresenter target);

  void inject(ForexBidsPresenterImpl target);

  void inject(OvdpListPresenter target);

  void inject(DepositCancelPresenter target);

  void inject(DepositTermDetailsHistoryPresenter target);

  void inject(CreditModel target);

  void inject(ForexPresenter target);

  void inject(OvdpScreen target);

  void inject(InvoiceEmailPresenter target);

  void inject(CardRequisitesPresenter target);

  void inject(HistoryPresenter target);

  void inject(RequisitesPresenter target);

  // There are two SwiftTransferPresenter classes. The top-level one ends with InvoiceRepository
  // and the amount one ends with Order.
  void inject(com.ixrerex.app.ui.payments.swift_transfer.SwiftTransferPresenter target);

  void inject(com.ixrerex.app.ui.payments.swift_transfer.amount.SwiftTransferPresenter target);

  void inject(SwiftWebPresenterImpl target);

  void inject(SwiftHistoryPresenter target);

  void inject(TransferConfirmPresenter target);

  void inject(TransferFormPresenter target);

  void inject(ConfirmPresenter target);

  void inject(com.ixrerex.app.ui.payments.visa_alias_p2p.presenter.VisaAliasPresenter target);

  void inject(SettingsPresenter target);

  void inject(QrScannerPresenter target);

  void inject(SendStatementPresenter target);

  // TransferPresenter exists in the transfer and transfer.p2p packages, and the p2p variant
  // receives the widest set of repositories, including history and templates.
  void inject(com.ixrerex.app.ui.transfer.TransferPresenter target);

  // OtpPresenter exists in transfer.otp and transfer.regular.otp. The first gets
  // PaymentsAndCardsRepository and the second gets RegularTemplatesRepository.
  void inject(com.ixrerex.app.ui.transfer.otp.OtpPresenter target);

  void inject(com.ixrerex.app.ui.transfer.p2p.TransferPresenter target);

  // RegularTransferPresenter exists in regular.mvp and regular2, and both include
  // RegularTemplatesRepository.
  void inject(com.ixrerex.app.ui.transfer.regular.mvp.RegularTransferPresenter target);

  void inject(com.ixrerex.app.ui.transfer.regular.otp.OtpPresenter target);

  void inject(com.ixrerex.app.ui.transfer.regular2.RegularTransferPresenter target);

  void inject(com.ixrerex.app.ui.transfer.template.TemplatePresenter target);

  void inject(GooglePayPresenterImpl target);

  // ApiErrorHandler receives only the ServiceProviderHolder, which is built on the second Retrofit
  // stack rather than the primary one.
  void inject(ApiErrorHandler target);

  // From here most methods have distinct names, but the parameter type still decides which
  // injector runs.
  void injectAddAddressPresenter(AddAddressPresenter target);

  void injectBlockCard(BlockCardPresenter target);

  void injectCardAliasPresenter(CardAliasPresenter target);

  void injectConfirmPresenter(ConfirmPresenterImpl target);

  // Two ExchangePresenterImpl classes (transfer.w and exchange.screen) get separate names. The
  // transfer.w one needs only the ServiceProvider and AuthRepository.
  void injectExchangePresenter(com.ixrerex.app.ui.transfer.w.ExchangePresenterImpl target);

  void injectExchangeS(com.ixrerex.app.ui.exchange.screen.ExchangePresenterImpl target);

  // This method and the next share a name and differ only by parameter type. A call with an
  // untyped null argument matches both and will not compile.
  void injectGuestOrderCredit(com.ixrerex.app.ui.card_order.address.CardOrderPresenter target);

  void injectGuestOrderCredit(OrderCreditPresenter target);

  void injectMainPresenter(MainPresenter target);

  // This template MobilePaymentPresenter is a different class from the payment one declared
  // earlier, and it takes RegularTemplatesRepository instead of history and templates.
  void injectMobilePaymentPresenter(com.ixrerex.app.ui.mobile.payment.template.MobilePaymentPresenter target);

  void injectMobilePresenter(MobilePresenterImpl target);

  void injectOtpPresenter(OtpPresenterImpl target);

  void injectResultPresenter(com.ixrerex.app.ui.exchange.result.ResultPresenterImpl target);

  // The mobile.result TemplatePresenter is a different class from transfer.template's. It receives
  // TemplatesRepository and RateView.
  void injectTemplatePresenter(com.ixrerex.app.ui.mobile.result.TemplatePresenter target);

  void injectTransferResultPresenter(TransferResultPresenterImpl target);

  // StatementPeriodPresenter receives only the three base steps: session, ApiRepository and
  // UserRepository.
  void inject(StatementPeriodPresenter target);

  void inject(LimitsScreenPresenter target);

  void inject(CardLimitsPresenter target);

  void injectUnlockCard(UnlockCardPresenter target);

  void inject(LoginPresenter target);

  // The password presenters here and the pin-verification one are filled inline, with the same
  // five extra bindings as LoginPresenter's injector.
  void inject(PasswordPresenterImpl target);

  void inject(SetPasswordPresenter target);

  void inject(PinVerificationLoginPresenter target);

  void inject(BankIDPresenter target);

  void inject(OldPinPresenter target);

  // RatePresenterKt receives RateView, and building RateView pulls in SessionStore and
  // RateAppPrefs.
  void inject(RatePresenterKt target);

  // The SplashActivity target receives only UserRepository, so injecting it builds no network
  // client.
  void q0(SplashActivity target);

  // The BaseService target receives only the ServiceProvider.
  void H1(BaseService target);

  // Both push services receive the same PushController and NotificationRepository instances, so
  // state kept in those is shared between the two.
  void injectFirebaseMessagingService(MyFirebaseMessagingService target);

  void injectHuaweiMessageService(HuaweiMessageService target);
}

/*
 * Builds and holds the app-wide object graph behind AppComponent. Builder.f() passes the three
 * supplied modules and a new CoreModule to the private constructor, which runs initialize once.
 * That step gives every binding field a lazy provider wired to providers assigned before it, then
 * wires every members-injector to those providers. A later inject call hands its target to one
 * injector or to an inline method, and each get() returns the instance cached for this component,
 * building it and its inputs on first use. Two network stacks share parts: a primary one ending in
 * serviceProvider and a second one ending in serviceProviderHolderProvider.
 */
package com.ixrerex.app.core.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixrerex.app.SplashActivity;
import com.ixrerex.app.SplashActivityMembersInjector;
import com.ixrerex.app.api.ApiInterceptor;
import com.ixrerex.app.api.ApiService;
import com.ixrerex.app.api.interceptors.AuthInterceptor;
import com.ixrerex.app.api.interceptors.AuthInterceptorMembersInjector;
import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.ServiceProviderHolder;
import com.ixrerex.app.core.cache.MemoryCache;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.di.factory.AddressFactory;
import com.ixrerex.app.core.di.factory.ApiClientFactory;
import com.ixrerex.app.core.di.factory.ApiClientFactory2;
import com.ixrerex.app.core.di.factory.ApiConfigFactory;
import com.ixrerex.app.core.di.factory.ApiServiceFactory;
import com.ixrerex.app.core.di.factory.AppBootstrapFactory;
import com.ixrerex.app.core.di.factory.AppProvidersModule;
import com.ixrerex.app.core.di.factory.ApplicationFactory;
import com.ixrerex.app.core.di.factory.BannerFactory;
import com.ixrerex.app.core.di.factory.CacheConfigFactory;
import com.ixrerex.app.core.di.factory.CacheDirFactory;
import com.ixrerex.app.core.di.factory.CacheDirFactory2;
import com.ixrerex.app.core.di.factory.CacheFactoryFactory;
import com.ixrerex.app.core.di.factory.CacheOptionsFactory;
import com.ixrerex.app.core.di.factory.CacheSettingsFactory;
import com.ixrerex.app.core.di.factory.CartFactory;
import com.ixrerex.app.core.di.factory.CatalogFactory;
import com.ixrerex.app.core.di.factory.CheckoutFactory;
import com.ixrerex.app.core.di.factory.ClientConfig;
import com.ixrerex.app.core.di.factory.ClientConfigFactory;
import com.ixrerex.app.core.di.factory.CoreModule;
import com.ixrerex.app.core.di.factory.CouponFactory;
import com.ixrerex.app.core.di.factory.ErrorHandlerFactory;
import com.ixrerex.app.core.di.factory.GsonConfigurerFactory;
import com.ixrerex.app.core.di.factory.GsonFactory;
import com.ixrerex.app.core.di.factory.InterceptorFactory;
import com.ixrerex.app.core.di.factory.InterceptorsFactory;
import com.ixrerex.app.core.di.factory.LocaleFactory;
import com.ixrerex.app.core.di.factory.LoggerFactory;
import com.ixrerex.app.core.di.factory.NetworkModule;
import com.ixrerex.app.core.di.factory.NotificationFactory;
import com.ixrerex.app.core.di.factory.OkHttpBuilderAltFactory;
import com.ixrerex.app.core.di.factory.OkHttpBuilderFactory;
import com.ixrerex.app.core.di.factory.OkHttpClientFactory;
import com.ixrerex.app.core.di.factory.PayClientFactory;
import com.ixrerex.app.core.di.factory.PaymentFactory;
import com.ixrerex.app.core.di.factory.PrimaryUrlFactory;
import com.ixrerex.app.core.di.factory.ProfileFactory;
import com.ixrerex.app.core.di.factory.RepositoryFactory;
import com.ixrerex.app.core.di.factory.RetrofitBuilderFactory;
import com.ixrerex.app.core.di.factory.RetrofitFactory;
import com.ixrerex.app.core.di.factory.RxCacheFactory;
import com.ixrerex.app.core.di.factory.SearchFactory;
import com.ixrerex.app.core.di.factory.SecondaryUrlFactory;
import com.ixrerex.app.core.di.factory.SecureOkHttpClientFactory;
import com.ixrerex.app.core.di.factory.SecureRetrofitFactory;
import com.ixrerex.app.core.di.factory.ServiceEightFactory;
import com.ixrerex.app.core.di.factory.ServiceElevenFactory;
import com.ixrerex.app.core.di.factory.ServiceFiveFactory;
import com.ixrerex.app.core.di.factory.ServiceFourFactory;
import com.ixrerex.app.core.di.factory.ServiceNineFactory;
import com.ixrerex.app.core.di.factory.ServiceOneFactory;
import com.ixrerex.app.core.di.factory.ServiceSevenFactory;
import com.ixrerex.app.core.di.factory.ServiceSixFactory;
import com.ixrerex.app.core.di.factory.ServiceTenFactory;
import com.ixrerex.app.core.di.factory.ServiceThreeFactory;
import com.ixrerex.app.core.di.factory.ServiceTwelveFactory;
import com.ixrerex.app.core.di.factory.ServiceTwoFactory;
import com.ixrerex.app.core.di.factory.SessionFactory;
import com.ixrerex.app.core.di.factory.SessionStoreFactory;
import com.ixrerex.app.core.di.factory.SettingsFactory;
import com.ixrerex.app.core.di.factory.ShippingFactory;
import com.ixrerex.app.core.di.factory.StorageFactory;
import com.ixrerex.app.core.di.factory.TaskStoreFactory;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.currency.rates.ScreenStateInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.push.HuaweiMessageService;
import com.ixrerex.app.push.HuaweiMessageServiceMembersInjector;
import com.ixrerex.app.push.MyFirebaseMessagingService;
import com.ixrerex.app.push.MyFirebaseMessagingServiceMembersInjector;
import com.ixrerex.app.repository.Account;
import com.ixrerex.app.repository.ApiErrorHandler;
import com.ixrerex.app.repository.ApiErrorHandlerMembersInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.BaseService;
import com.ixrerex.app.repository.BaseServiceMembersInjector;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.CreditRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.DepositApi;
import com.ixrerex.app.repository.FlutterRepository;
import com.ixrerex.app.repository.GooglePayController;
import com.ixrerex.app.repository.HistoryRepository;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.Order;
import com.ixrerex.app.repository.OrderData;
import com.ixrerex.app.repository.OrderRepository;
import com.ixrerex.app.repository.PartnersRepository;
import com.ixrerex.app.repository.PaymentMethodStore;
import com.ixrerex.app.repository.PaymentRepository;
import com.ixrerex.app.repository.PaymentRepository2;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.RegularTemplatesRepository;
import com.ixrerex.app.repository.Search;
import com.ixrerex.app.repository.StatementRepository;
import com.ixrerex.app.repository.StatementRepository2;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.storage.AuthStore;
import com.ixrerex.app.storage.RateAppPrefs;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.ui.change_password.d.OldPasswordPresenter;
import com.ixrerex.app.ui.change_password.d.OldPasswordPresenterMembersInjector;
import com.ixrerex.app.ui.change_password.e.OtpPasswordPresenter;
import com.ixrerex.app.ui.change_password.e.OtpPasswordPresenterMembersInjector;
import com.ixrerex.app.ui.change_pin.ChangePinMembersInjector;
import com.ixrerex.app.ui.change_pin.dialog.OldPinPresenter;
import com.ixrerex.app.ui.change_pin.dialog.PinDialogMembersInjector;
import com.ixrerex.app.ui.change_pin.fields.PinFieldsMembersInjector;
import com.ixrerex.app.ui.contacts.ContactsPresenter;
import com.ixrerex.app.ui.contacts.ContactsPresenterMembersInjector;
import com.ixrerex.app.ui.deeplink.BankIDPresenter;
import com.ixrerex.app.ui.deeplink.DeepLinkMembersInjector;
import com.ixrerex.app.ui.exchange.ExchangePresenter;
import com.ixrerex.app.ui.exchange.confirm.ConfirmExchangePresenter;
import com.ixrerex.app.ui.exchange.confirm.ConfirmExchangePresenter_MembersInjector;
import com.ixrerex.app.ui.exchange.empty.EmptyExchangePresenter;
import com.ixrerex.app.ui.exchange.empty.EmptyExchangePresenter_MembersInjector;
import com.ixrerex.app.ui.exchange.otp.OtpPresenterFactory;
import com.ixrerex.app.ui.exchange.otp.OtpPresenterImpl;
import com.ixrerex.app.ui.exchange.result.ResultPresenterFactory;
import com.ixrerex.app.ui.googlepay.GooglePayPresenterImpl;
import com.ixrerex.app.ui.googlepay.GooglePayPresenter_MembersInjector;
import com.ixrerex.app.ui.guest.orderCredit.OrderCreditPresenter;
import com.ixrerex.app.ui.guest.phone.mvp.PhoneGuestPresenter;
import com.ixrerex.app.ui.guest.phone.mvp.PhonePresenterMembersInjector;
import com.ixrerex.app.ui.limit.CardLimitsPresenter;
import com.ixrerex.app.ui.limit.CardLimitsPresenter_MembersInjector;
import com.ixrerex.app.ui.limit_kt.LimitsScreenPresenter;
import com.ixrerex.app.ui.limit_kt.LimitsScreen_MembersInjector;
import com.ixrerex.app.ui.lock_card.block.BlockCardPresenter;
import com.ixrerex.app.ui.lock_card.block.BlockCardPresenter_MembersInjector;
import com.ixrerex.app.ui.lock_card.unlock.UnlockCardPresenter;
import com.ixrerex.app.ui.lock_card.unlock.UnlockCardPresenter_MembersInjector;
import com.ixrerex.app.ui.login.auth.LoginPresenter;
import com.ixrerex.app.ui.login.auth.LoginPresenter_MembersInjector;
import com.ixrerex.app.ui.login.auth.bankid.BankIdLoginPresenter;
import com.ixrerex.app.ui.login.auth.bankid.VerifyInjector;
import com.ixrerex.app.ui.login.auth.cardnumber.CardNumberLoginPresenter;
import com.ixrerex.app.ui.login.auth.cardnumber.RegisterInjector;
import com.ixrerex.app.ui.login.auth.choosebankid.BankLinkPresenter;
import com.ixrerex.app.ui.login.auth.choosebankid.ResetInjector;
import com.ixrerex.app.ui.login.auth.choosesignup.ChooseSignUpPresenter;
import com.ixrerex.app.ui.login.auth.choosesignup.RecoverInjector;
import com.ixrerex.app.ui.login.auth.confirm.AuthPresenter;
import com.ixrerex.app.ui.login.auth.password.PasswordPresenterImpl;
import com.ixrerex.app.ui.login.auth.password_set.SetPasswordPresenter;
import com.ixrerex.app.ui.login.auth.pinverification.PinVerificationLoginPresenter;
import com.ixrerex.app.ui.login.start.StartPresenterImpl;
import com.ixrerex.app.ui.main.MainPresenter;
import com.ixrerex.app.ui.main.MainPresenterMembersInjector;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;
import com.ixrerex.app.ui.main.cards.alias.CardAliasPresenter;
import com.ixrerex.app.ui.main.cards.alias.CardAliasPresenterFactory;
import com.ixrerex.app.ui.main.cards2.CardDetailsPresenter;
import com.ixrerex.app.ui.main.cards2.CardDetailsPresenter_MembersInjector;
import com.ixrerex.app.ui.main.cost_analysis.contract.CostAnalysisPresenter;
import com.ixrerex.app.ui.main.cost_analysis.contract.SummaryFragmentInjector;
import com.ixrerex.app.ui.main.statement.StatementPresenter;
import com.ixrerex.app.ui.main.statement.StatementPresenter_MembersInjector;
import com.ixrerex.app.ui.mobile.MobilePresenterImpl;
import com.ixrerex.app.ui.mobile.MobilePresenterMembersInjector;
import com.ixrerex.app.ui.mobile.confirm.MobilePresenter;
import com.ixrerex.app.ui.mobile.confirm.MobilePresenter_MembersInjector;
import com.ixrerex.app.ui.mobile.payment.MobilePaymentPresenter_MembersInjector;
import com.ixrerex.app.ui.mobile.payment.template.MobilePaymentPresenterMembersInjector;
import com.ixrerex.app.ui.mobile.regular.RegularMobilePresenter;
import com.ixrerex.app.ui.mobile.regular.RegularMobilePresenter_MembersInjector;
import com.ixrerex.app.ui.mobile.template.MobileTemplatePresenter;
import com.ixrerex.app.ui.mobile.template.MobileTemplatePresenterMembersInjector;
import com.ixrerex.app.ui.moneyback.cards.MoneyBackCardsPresenter;
import com.ixrerex.app.ui.moneyback.cards.MoneyBackCardsPresenter_MembersInjector;
import com.ixrerex.app.ui.moneyback.partnersContaineerActivity.PartnerContainerPresenter;
import com.ixrerex.app.ui.moneyback.partnersContaineerActivity.PartnerContainerPresenter_MembersInjector;
import com.ixrerex.app.ui.moneyback.terms.TermsPresenter;
import com.ixrerex.app.ui.moneyback.terms.TermsPresenterInjector;
import com.ixrerex.app.ui.moneyback.wallet.WalletMoneyBackPresenter;
import com.ixrerex.app.ui.moneyback.wallet.WalletMoneyBackPresenterInjector;
import com.ixrerex.app.ui.notifications.NotificationPresenter;
import com.ixrerex.app.ui.notifications.NotificationPresenter_MembersInjector;
import com.ixrerex.app.ui.payments.PaymentMembersInjector;
import com.ixrerex.app.ui.payments.PaymentPresenter;
import com.ixrerex.app.ui.payments.communal.address.AddAddressPresenter;
import com.ixrerex.app.ui.payments.communal.address.SelectorMembersInjector;
import com.ixrerex.app.ui.payments.communal.checkout.CommunalPaymentPresenter;
import com.ixrerex.app.ui.payments.communal.checkout.HistorySummaryMembersInjector;
import com.ixrerex.app.ui.payments.communal.confirm.CommunalConfirmPresenter;
import com.ixrerex.app.ui.payments.communal.easypay.StatementInjector;
import com.ixrerex.app.ui.payments.communal.easypay.StatementModel;
import com.ixrerex.app.ui.payments.communal.easypay2.EasyPayPresenter;
import com.ixrerex.app.ui.payments.communal.easypay2.SummaryInjector;
import com.ixrerex.app.ui.payments.communal.history.DetailInjector;
import com.ixrerex.app.ui.payments.communal.history.InvoicePresenter;
import com.ixrerex.app.ui.payments.communal.house.CommunalAddressPresenter;
import com.ixrerex.app.ui.payments.communal.house.RefundMembersInjector;
import com.ixrerex.app.ui.payments.communal.pay.CheckoutMembersInjector;
import com.ixrerex.app.ui.payments.communal.pay.CommunalPayPresenter;
import com.ixrerex.app.ui.payments.communal.payment.CommunalPresenterImpl;
import com.ixrerex.app.ui.payments.communal.payment.ConfirmMembersInjector;
import com.ixrerex.app.ui.payments.communal.receipt.AddServicePresenter;
import com.ixrerex.app.ui.payments.communal.receipt.ReceiptInjector;
import com.ixrerex.app.ui.payments.communal.result.SelectorExtraMembersInjector;
import com.ixrerex.app.ui.payments.credit.CreditInjector;
import com.ixrerex.app.ui.payments.credit.CreditModel;
import com.ixrerex.app.ui.payments.credit.checkout.bind.CreditCheckoutBinder;
import com.ixrerex.app.ui.payments.credit.checkout.bind.CreditPaymentPresenter;
import com.ixrerex.app.ui.payments.credit.checkout.wire.CreditCheckoutWirer;
import com.ixrerex.app.ui.payments.credit.checkout.wire.CreditRequisitesPresenter;
import com.ixrerex.app.ui.payments.credit.form.CreditFormInjector;
import com.ixrerex.app.ui.payments.credit.form.CreditListPresenter;
import com.ixrerex.app.ui.payments.deposits.DepositMembersInjector;
import com.ixrerex.app.ui.payments.deposits.DepositsPresenter;
import com.ixrerex.app.ui.payments.deposits.amount.DepositSummaryInjector;
import com.ixrerex.app.ui.payments.deposits.cancel.DepositCancelInjector;
import com.ixrerex.app.ui.payments.deposits.cancel.DepositCancelPresenter;
import com.ixrerex.app.ui.payments.deposits.closing.DepositClosePresenter;
import com.ixrerex.app.ui.payments.deposits.confirm.DepositConfirmInjector;
import com.ixrerex.app.ui.payments.deposits.details.DepositReviewInjector;
import com.ixrerex.app.ui.payments.deposits.form.NestedMembersInjectorFactory;
import com.ixrerex.app.ui.payments.deposits.injectb.DepositTermDetailsHistoryPresenter;
import com.ixrerex.app.ui.payments.deposits.invoice.DepositInvoicePresenter;
import com.ixrerex.app.ui.payments.deposits.invoice.StatementMembersInjector;
import com.ixrerex.app.ui.payments.deposits.moneybox.rule.DepositSourceCardPresenter;
import com.ixrerex.app.ui.payments.deposits.moneybox.rule.WithdrawalMembersInjector;
import com.ixrerex.app.ui.payments.deposits.receipt.CashierMembersInjector;
import com.ixrerex.app.ui.payments.fines.FinesInjector;
import com.ixrerex.app.ui.payments.fines.FinesPresenter;
import com.ixrerex.app.ui.payments.fines.history.FinesHistoryInjector;
import com.ixrerex.app.ui.payments.fines.history.FinesHistoryPresenter;
import com.ixrerex.app.ui.payments.fines.injectg.FinesPaymentPresenter;
import com.ixrerex.app.ui.payments.forex.ForexMembersInjector;
import com.ixrerex.app.ui.payments.forex.ForexPresenter;
import com.ixrerex.app.ui.payments.forex.bids.ForexBidsPresenterImpl;
import com.ixrerex.app.ui.payments.forex.bids.ForexOrderInjector;
import com.ixrerex.app.ui.payments.ovdp.OvdpScreen;
import com.ixrerex.app.ui.payments.ovdp.OvdpScreenInjector;
import com.ixrerex.app.ui.payments.ovdp.list.OvdpListPresenter;
import com.ixrerex.app.ui.payments.ovdp.list.OvdpOrderInjector;
import com.ixrerex.app.ui.payments.requisites.InvoiceEmailPresenter;
import com.ixrerex.app.ui.payments.requisites.RequisitesScreenInjector;
import com.ixrerex.app.ui.payments.requisites.cardpay.CardRequisitesPresenter;
import com.ixrerex.app.ui.payments.requisites.cardpay.RequisitesDetailsInjector;
import com.ixrerex.app.ui.payments.requisites.form.RequisitesFormInjector;
import com.ixrerex.app.ui.payments.requisites.form.RequisitesFormPresenter;
import com.ixrerex.app.ui.payments.requisites.history.HistoryPresenter;
import com.ixrerex.app.ui.payments.requisites.history.RequisitesShareInjector;
import com.ixrerex.app.ui.payments.requisites.presenter.RequisitesInjector;
import com.ixrerex.app.ui.payments.requisites.presenter.RequisitesPresenter;
import com.ixrerex.app.ui.payments.swift_transfer.confirm.TransferConfirmPresenter;
import com.ixrerex.app.ui.payments.swift_transfer.execute.ExecuteInjector;
import com.ixrerex.app.ui.payments.swift_transfer.execute.TransferFormPresenter;
import com.ixrerex.app.ui.payments.swift_transfer.history.SwiftHistoryPresenter;
import com.ixrerex.app.ui.payments.swift_transfer.history.SwiftTransferMembersInjector;
import com.ixrerex.app.ui.payments.swift_transfer.review.ReviewInjector;
import com.ixrerex.app.ui.payments.swift_transfer.review.ReviewPresenter;
import com.ixrerex.app.ui.payments.swift_transfer.swiftWebView.SwiftWebPresenterImpl;
import com.ixrerex.app.ui.payments.swift_transfer.swiftWebView.SwiftWebViewMembersInjector;
import com.ixrerex.app.ui.payments.visa_alias_p2p.VisaAliasP2pMembersInjector;
import com.ixrerex.app.ui.payments.visa_alias_p2p.confirm.ConfirmPresenter;
import com.ixrerex.app.ui.payments.visa_alias_p2p.confirm.VisaAliasP2pInjector;
import com.ixrerex.app.ui.payments.visa_alias_p2p.contract.VisaAliasBrandPresenter;
import com.ixrerex.app.ui.payments.visa_alias_p2p.contract.VisaAliasP2pBrandInjector;
import com.ixrerex.app.ui.payments.visa_alias_p2p.settings.SettingsPresenter;
import com.ixrerex.app.ui.qr_scanner.qr.QrScannerPresenter;
import com.ixrerex.app.ui.rate.RatePresenterKt;
import com.ixrerex.app.ui.statement_period.StatementPeriodPresenter;
import com.ixrerex.app.ui.statement_period.send.SendStatementPresenter;
import com.ixrerex.app.ui.transfer.otp.OtpPresenter_MembersInjector;
import com.ixrerex.app.ui.transfer.p2p.TransferPresenter_MembersInjector;
import com.ixrerex.app.ui.transfer.regular.mvp.RegularPresenterFactory;
import com.ixrerex.app.ui.transfer.regular.otp.OtpPresenterMembersInjector;
import com.ixrerex.app.ui.transfer.regular2.RegularTransferPresenter_MembersInjector;
import com.ixrerex.app.ui.transfer.result.TransferResultPresenterImpl;
import com.ixrerex.app.ui.transfer.result.TransferResultPresenterInjector;
import com.ixrerex.app.ui.transfer.v.ConfirmPresenterImpl;
import com.ixrerex.app.ui.transfer.v.ConfirmPresenterImpl_MembersInjector;
import com.ixrerex.app.ui.transfer.w.ExchangePresenterImpl_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.rx_cache2.internal.RxCache;
import java.io.File;
import java.util.List;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Written by build/di/app-component.py in the form Dagger gives a component: the modules it is not
 * handed (CoreModule) it creates, every binding is a provider built from the module factories in
 * core.di.factory and held through DoubleCheck (they are all @Singleton), and each target is filled
 * by its members-injector, or field by field where the tree has none.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * The binding fields are written only in initialize and read by the injectors and the inline
   * methods. Each holds a DoubleCheck, so each yields one instance per component.
   */
  private Provider<Application> applicationProvider;
  private Provider<NetworkModule.RetrofitConfig> retrofitConfigProvider;
  /**
   * One Retrofit.Builder instance is passed to both retrofitProvider and payRetrofitProvider.
   */
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<NetworkModule.ApiConfig> apiConfigProvider;
  /**
   * This builder is for the primary OkHttpClient only; the second client uses
   * payOkHttpBuilderProvider.
   */
  private Provider<OkHttpClient.Builder> okHttpBuilderProvider;
  /**
   * ApiInterceptorProvider and both OkHttpClient factories take this provider, so all three share
   * one ApiService.
   */
  private Provider<ApiService> apiServiceProvider;
  private Provider<ApiInterceptor.Level> levelProvider;
  private Provider<ApiInterceptor> apiInterceptorProvider;
  /**
   * Holds the single Interceptor that wraps the ApiInterceptor, and both client factories receive
   * it.
   */
  private Provider<Interceptor> interceptorProvider;
  /**
   * One SessionStore is shared by AuthRepository, LoginRepository and RateView.
   */
  private Provider<SessionStore> sessionStoreProvider;
  private Provider<AuthStore> authStoreProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  /**
   * The AuthInterceptor binding given to both client factories.
   */
  private Provider<AuthInterceptor> authInterceptorProvider;
  /**
   * The extra interceptor list from ClientConfig, and the same list is given to both clients.
   */
  private Provider<List<Interceptor>> interceptorsProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  /**
   * The primary base URL; payUrlProvider holds the second one.
   */
  private Provider<HttpUrl> httpUrlProvider;
  private Provider<AppProvidersModule.GsonConfigurer> gsonConfigurerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<NetworkModule.CacheConfig> cacheConfigProvider;
  /**
   * The cache directory from ClientConfig. rxCacheDirectoryProvider derives its File from this
   * one.
   */
  private Provider<File> cacheDirectoryProvider;
  private Provider<File> rxCacheDirectoryProvider;
  /**
   * One RxCache serves both serviceProvider and serviceProviderHolderProvider.
   */
  private Provider<RxCache> rxCacheProvider;
  /**
   * One MemoryCache.CacheFactory, also shared by both service holders.
   */
  private Provider<MemoryCache.CacheFactory> cacheFactoryProvider;
  /**
   * The ServiceProvider over the primary Retrofit. It is the first argument of nearly every
   * members-injector and the value each inline method passes to
   * PresenterInjector.injectAppSession.
   */
  private Provider<ServiceProvider> serviceProvider;
  private Provider<ApiRepository> apiRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<ErrorHandler> errorHandlerProvider;
  private Provider<CardRepository> cardRepositoryProvider;
  private Provider<NotificationRepository> notificationRepositoryProvider;
  private Provider<DepositApi> depositApiProvider;
  private Provider<CommunalAddressService> communalAddressServiceProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<PaymentsAndCardsRepository> paymentsAndCardsRepositoryProvider;
  private Provider<LoginRepository> loginRepositoryProvider;
  private Provider<CurrencyRepository> currencyRepositoryProvider;
  private Provider<Account> accountProvider;
  /**
   * StatementRepository2 is a different binding from StatementRepository, and each presenter takes
   * one or the other.
   */
  private Provider<StatementRepository2> statementRepository2Provider;
  private Provider<PushController> pushControllerProvider;
  private Provider<GooglePayController> googlePayControllerProvider;
  private Provider<StatementRepository> statementRepositoryProvider;
  private Provider<HistoryRepository> historyRepositoryProvider;
  private Provider<TemplatesRepository> templatesRepositoryProvider;
  private Provider<RegularTemplatesRepository> regularTemplatesRepositoryProvider;
  private Provider<PartnersRepository> partnersRepositoryProvider;
  private Provider<FlutterRepository> flutterRepositoryProvider;
  private Provider<PaymentMethodStore> paymentMethodStoreProvider;
  private Provider<InvoiceRepository> invoiceRepositoryProvider;
  private Provider<RateAppPrefs> rateAppPrefsProvider;
  /**
   * RateView is needed by the result presenters, RatePresenterKt and MainPresenter.
   */
  private Provider<RateView> rateViewProvider;
  private Provider<PaymentRepository> paymentRepositoryProvider;
  private Provider<PaymentRepository2> paymentRepository2Provider;
  private Provider<CreditRepository> creditRepositoryProvider;
  private Provider<Order> orderProvider;
  private Provider<OrderData> orderDataProvider;
  private Provider<Search> searchProvider;
  /**
   * The four fields from here on belong to the second network stack.
   */
  private Provider<OkHttpClient.Builder> payOkHttpBuilderProvider;
  private Provider<OkHttpClient> payOkHttpClientProvider;
  private Provider<HttpUrl> payUrlProvider;
  private Provider<Retrofit> payRetrofitProvider;
  /**
   * The top of the second stack; only ApiErrorHandler's injector takes it.
   */
  private Provider<ServiceProviderHolder> serviceProviderHolderProvider;

  /**
   * Targets with a members-injector each have one field here, and these are assigned at the end of
   * initialize from the providers above. Targets without one are filled by the private inline
   * methods further down.
   */
  private MembersInjector<DepositSourceCardPresenter> depositSourceCardPresenterMembersInjector;
  private MembersInjector<AuthInterceptor> authInterceptorMembersInjector;
  private MembersInjector<OldPasswordPresenter> oldPasswordPresenterMembersInjector;
  private MembersInjector<OtpPasswordPresenter> otpPasswordPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.change_pin.ChangePinPresenter> changePinChangePinPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.change_pin.fields.ChangePinPresenter> fieldsChangePinPresenterMembersInjector;
  private MembersInjector<ContactsPresenter> contactsPresenterMembersInjector;
  private MembersInjector<ExchangePresenter> exchangePresenterMembersInjector;
  private MembersInjector<ConfirmExchangePresenter> confirmExchangePresenterMembersInjector;
  private MembersInjector<EmptyExchangePresenter> emptyExchangePresenterMembersInjector;
  private MembersInjector<PhoneGuestPresenter> phoneGuestPresenterMembersInjector;
  private MembersInjector<BankIdLoginPresenter> bankIdLoginPresenterMembersInjector;
  private MembersInjector<CardNumberLoginPresenter> cardNumberLoginPresenterMembersInjector;
  private MembersInjector<BankLinkPresenter> bankLinkPresenterMembersInjector;
  private MembersInjector<ChooseSignUpPresenter> chooseSignUpPresenterMembersInjector;
  private MembersInjector<AuthPresenter> authPresenterMembersInjector;
  private MembersInjector<CardDetailsPresenter> cardDetailsPresenterMembersInjector;
  private MembersInjector<CostAnalysisPresenter> costAnalysisPresenterMembersInjector;
  private MembersInjector<StatementPresenter> statementPresenterMembersInjector;
  private MembersInjector<MobilePresenter> mobilePresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.mobile.payment.MobilePaymentPresenter> paymentMobilePaymentPresenterMembersInjector;
  private MembersInjector<RegularMobilePresenter> regularMobilePresenterMembersInjector;
  private MembersInjector<MobileTemplatePresenter> mobileTemplatePresenterMembersInjector;
  private MembersInjector<MoneyBackCardsPresenter> moneyBackCardsPresenterMembersInjector;
  private MembersInjector<PartnerContainerPresenter> partnerContainerPresenterMembersInjector;
  private MembersInjector<TermsPresenter> termsPresenterMembersInjector;
  private MembersInjector<WalletMoneyBackPresenter> walletMoneyBackPresenterMembersInjector;
  private MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;
  private MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;
  private MembersInjector<CommunalPaymentPresenter> communalPaymentPresenterMembersInjector;
  private MembersInjector<CommunalConfirmPresenter> communalConfirmPresenterMembersInjector;
  private MembersInjector<StatementModel> statementModelMembersInjector;
  private MembersInjector<EasyPayPresenter> easyPayPresenterMembersInjector;
  private MembersInjector<InvoicePresenter> invoicePresenterMembersInjector;
  private MembersInjector<CommunalAddressPresenter> communalAddressPresenterMembersInjector;
  private MembersInjector<CommunalPayPresenter> communalPayPresenterMembersInjector;
  private MembersInjector<AddServicePresenter> addServicePresenterMembersInjector;
  private MembersInjector<CommunalPresenterImpl> communalPresenterImplMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.communal.result.ResultPresenterImpl> communalResultResultPresenterImplMembersInjector;
  private MembersInjector<CreditPaymentPresenter> creditPaymentPresenterMembersInjector;
  private MembersInjector<CreditRequisitesPresenter> creditRequisitesPresenterMembersInjector;
  private MembersInjector<CreditListPresenter> creditListPresenterMembersInjector;
  private MembersInjector<DepositsPresenter> depositsPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.deposits.amount.DepositAmountPresenter> amountDepositAmountPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.deposits.amount.card.DepositAmountPresenter> cardDepositAmountPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.deposits.confirm.DepositReceiptPresenter> confirmDepositReceiptPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.deposits.details.DepositReplenishPresenter> detailsDepositReplenishPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.deposits.form.DepositPresenter> formDepositPresenterMembersInjector;
  private MembersInjector<DepositInvoicePresenter> depositInvoicePresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.deposits.receipt.DepositReceiptPresenter> receiptDepositReceiptPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.deposits.sourcecard.DepositPresenter> sourcecardDepositPresenterMembersInjector;
  private MembersInjector<FinesHistoryPresenter> finesHistoryPresenterMembersInjector;
  private MembersInjector<FinesPresenter> finesPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.visa_alias_p2p.VisaAliasPresenter> visaAliasP2pVisaAliasPresenterMembersInjector;
  private MembersInjector<VisaAliasBrandPresenter> visaAliasBrandPresenterMembersInjector;
  private MembersInjector<RequisitesFormPresenter> requisitesFormPresenterMembersInjector;
  private MembersInjector<ReviewPresenter> reviewPresenterMembersInjector;
  private MembersInjector<ForexBidsPresenterImpl> forexBidsPresenterImplMembersInjector;
  private MembersInjector<OvdpListPresenter> ovdpListPresenterMembersInjector;
  private MembersInjector<DepositCancelPresenter> depositCancelPresenterMembersInjector;
  private MembersInjector<CreditModel> creditModelMembersInjector;
  private MembersInjector<ForexPresenter> forexPresenterMembersInjector;
  private MembersInjector<OvdpScreen> ovdpScreenMembersInjector;
  private MembersInjector<InvoiceEmailPresenter> invoiceEmailPresenterMembersInjector;
  private MembersInjector<CardRequisitesPresenter> cardRequisitesPresenterMembersInjector;
  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;
  private MembersInjector<RequisitesPresenter> requisitesPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.swift_transfer.SwiftTransferPresenter> swiftTransferSwiftTransferPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.payments.swift_transfer.amount.SwiftTransferPresenter> amountSwiftTransferPresenterMembersInjector;
  private MembersInjector<SwiftWebPresenterImpl> swiftWebPresenterImplMembersInjector;
  private MembersInjector<SwiftHistoryPresenter> swiftHistoryPresenterMembersInjector;
  private MembersInjector<TransferConfirmPresenter> transferConfirmPresenterMembersInjector;
  private MembersInjector<TransferFormPresenter> transferFormPresenterMembersInjector;
  private MembersInjector<ConfirmPresenter> confirmPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.transfer.TransferPresenter> transferTransferPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.transfer.otp.OtpPresenter> transferOtpOtpPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.transfer.p2p.TransferPresenter> p2pTransferPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.transfer.regular.mvp.RegularTransferPresenter> mvpRegularTransferPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.transfer.regular.otp.OtpPresenter> regularOtpOtpPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.transfer.regular2.RegularTransferPresenter> regular2RegularTransferPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.transfer.template.TemplatePresenter> templateTemplatePresenterMembersInjector;
  private MembersInjector<GooglePayPresenterImpl> googlePayPresenterImplMembersInjector;
  private MembersInjector<ApiErrorHandler> apiErrorHandlerMembersInjector;
  private MembersInjector<AddAddressPresenter> addAddressPresenterMembersInjector;
  private MembersInjector<BlockCardPresenter> blockCardPresenterMembersInjector;
  private MembersInjector<CardAliasPresenter> cardAliasPresenterMembersInjector;
  private MembersInjector<ConfirmPresenterImpl> confirmPresenterImplMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.transfer.w.ExchangePresenterImpl> wExchangePresenterImplMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.exchange.screen.ExchangePresenterImpl> screenExchangePresenterImplMembersInjector;
  private MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.mobile.payment.template.MobilePaymentPresenter> templateMobilePaymentPresenterMembersInjector;
  private MembersInjector<MobilePresenterImpl> mobilePresenterImplMembersInjector;
  private MembersInjector<OtpPresenterImpl> otpPresenterImplMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.exchange.result.ResultPresenterImpl> exchangeResultResultPresenterImplMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.mobile.result.TemplatePresenter> resultTemplatePresenterMembersInjector;
  private MembersInjector<TransferResultPresenterImpl> transferResultPresenterImplMembersInjector;
  private MembersInjector<LimitsScreenPresenter> limitsScreenPresenterMembersInjector;
  private MembersInjector<CardLimitsPresenter> cardLimitsPresenterMembersInjector;
  private MembersInjector<UnlockCardPresenter> unlockCardPresenterMembersInjector;
  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.deeplink.DeepLinkActivity> bankIDPresenterMembersInjector;
  private MembersInjector<com.ixrerex.app.ui.change_pin.dialog.PinDialogScreen> oldPinPresenterMembersInjector;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private MembersInjector<BaseService> baseServiceMembersInjector;
  private MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector;
  private MembersInjector<HuaweiMessageService> huaweiMessageServiceMembersInjector;

  /**
   * Private, so only Builder.f() can create a component, and only after its requirement checks
   * pass.
   */
  private DaggerAppComponent(AppProvidersModule appProvidersModuleParam,
      NetworkModule networkModuleParam, ClientConfig clientConfigParam, CoreModule coreModuleParam) {
    // The modules are not stored in fields; they reach the bindings only through the factories
    // created in initialize.
    initialize(appProvidersModuleParam, networkModuleParam, clientConfigParam, coreModuleParam);
  }

  /**
   * Each component built this way has its own cache, so singletons are shared only among targets
   * injected by the same component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the providers and members-injectors that take them; nothing
   * is built until a target is injected.
   */
  private void initialize(final AppProvidersModule appProvidersModule,
      final NetworkModule networkModule, final ClientConfig clientConfig,
      final CoreModule coreModule) {
    // DoubleCheck.provider wraps each factory so the factory runs only on the first get(), and
    // concurrent first calls still end with a single instance. Application comes first because
    // many later providers take it. Any provider field read here before it is assigned would be
    // passed on as null.
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appProvidersModule));
    // The declared field type, not the factory class name, says what each provider yields. Here
    // CacheSettingsFactory supplies the NetworkModule.RetrofitConfig that both Retrofit factories
    // take.
    this.retrofitConfigProvider = DoubleCheck.provider(CacheSettingsFactory.create(clientConfig));
    // The Retrofit.Builder comes from NetworkModule and is reused by both Retrofit factories.
    this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(networkModule));
    // CacheConfigFactory supplies the NetworkModule.ApiConfig that both OkHttpClient factories
    // take.
    this.apiConfigProvider = DoubleCheck.provider(CacheConfigFactory.create(clientConfig));
    this.okHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderFactory.create(networkModule));
    // ApiService is a ClientConfig value. It must be assigned before ApiInterceptorProvider, which
    // reads it.
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(clientConfig));
    // ApiConfigFactory supplies the ApiInterceptor.Level that ApiInterceptorProvider passes to the
    // constructor.
    this.levelProvider = DoubleCheck.provider(ApiConfigFactory.create(clientConfig));
    // ApiInterceptor has no module factory, so the nested provider calls its constructor. Both
    // inputs are assigned on the lines above. Moving this line higher would store null inputs and
    // fail on the first get().
    this.apiInterceptorProvider = DoubleCheck.provider(new ApiInterceptorProvider(apiServiceProvider, levelProvider));
    // NetworkModule exposes the ApiInterceptor as a plain Interceptor, and both clients receive
    // this one object.
    this.interceptorProvider = DoubleCheck.provider(InterceptorFactory.create(networkModule, apiInterceptorProvider));
    // SessionStore is made from CoreModule and the Application by the factory class
    // AppBootstrapFactory.
    this.sessionStoreProvider = DoubleCheck.provider(AppBootstrapFactory.create(coreModule, applicationProvider));
    // AuthStore also needs the Application; ServiceTenFactory makes it.
    this.authStoreProvider = DoubleCheck.provider(ServiceTenFactory.create(coreModule, applicationProvider));
    // AuthRepository takes SessionStore and AuthStore, so it must come after both.
    this.authRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(coreModule, sessionStoreProvider, authStoreProvider));
    // The AuthInterceptor binding needs the Application and AuthRepository. Building it therefore
    // also builds SessionStore and AuthStore.
    this.authInterceptorProvider = DoubleCheck.provider(ApiClientFactory2.create(networkModule, applicationProvider, authRepositoryProvider));
    this.interceptorsProvider = DoubleCheck.provider(InterceptorsFactory.create(clientConfig));
    // The primary client has seven inputs, all assigned above. On its first get(), for example
    // during the first presenter injection, every input the factory reads is built once and
    // cached: ApiConfig, the builder, the wrapped ApiInterceptor with its ApiService and Level,
    // the AuthInterceptor chain and the extra list.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, applicationProvider, apiConfigProvider, okHttpBuilderProvider, interceptorProvider, authInterceptorProvider, interceptorsProvider, apiServiceProvider));
    this.httpUrlProvider = DoubleCheck.provider(PrimaryUrlFactory.create(clientConfig));
    // GsonConfigurer from ClientConfig is an input of the Gson factory, together with the
    // Application.
    this.gsonConfigurerProvider = DoubleCheck.provider(GsonConfigurerFactory.create(clientConfig));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appProvidersModule, applicationProvider, gsonConfigurerProvider));
    // The primary Retrofit takes the shared RetrofitConfig, Builder and Gson, plus the primary
    // client and URL. All of these must be assigned before this line.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, applicationProvider, retrofitConfigProvider, retrofitBuilderProvider, okHttpClientProvider, httpUrlProvider, gsonProvider));
    // CacheOptionsFactory supplies the NetworkModule.CacheConfig, which only the RxCache factory
    // takes.
    this.cacheConfigProvider = DoubleCheck.provider(CacheOptionsFactory.create(clientConfig));
    this.cacheDirectoryProvider = DoubleCheck.provider(CacheDirFactory.create(clientConfig, applicationProvider));
    // The RxCache directory is derived from the cache directory assigned on the line before.
    this.rxCacheDirectoryProvider = DoubleCheck.provider(CacheDirFactory2.create(networkModule, cacheDirectoryProvider));
    // RxCache needs the Application, CacheConfig and its directory, and its one instance serves
    // both stacks.
    this.rxCacheProvider = DoubleCheck.provider(RxCacheFactory.create(networkModule, applicationProvider, cacheConfigProvider, rxCacheDirectoryProvider));
    this.cacheFactoryProvider = DoubleCheck.provider(CacheFactoryFactory.create(clientConfig, applicationProvider));
    // The top of the primary stack combines Retrofit, RxCache, the Application and the cache
    // factory. Nearly every injector takes this provider first, so the first injection of almost
    // any presenter builds the whole primary stack.
    this.serviceProvider = DoubleCheck.provider(ApiClientFactory.create(appProvidersModule, retrofitProvider, rxCacheProvider, applicationProvider, cacheFactoryProvider));
    // The CoreModule repositories from here take no provider, so their order among themselves is
    // free. Only LoginRepository, RateAppPrefs and RateView take inputs and must follow them.
    this.apiRepositoryProvider = DoubleCheck.provider(ClientConfigFactory.create(coreModule));
    this.userRepositoryProvider = DoubleCheck.provider(ShippingFactory.create(coreModule));
    // ErrorHandler comes from AppProvidersModule, not from CoreModule.
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(appProvidersModule));
    // CardRepository is made by NotificationFactory; here too the field type fixes the binding.
    this.cardRepositoryProvider = DoubleCheck.provider(NotificationFactory.create(coreModule));
    this.notificationRepositoryProvider = DoubleCheck.provider(ServiceFiveFactory.create(coreModule));
    this.depositApiProvider = DoubleCheck.provider(BannerFactory.create(coreModule));
    this.communalAddressServiceProvider = DoubleCheck.provider(CartFactory.create(coreModule));
    this.orderRepositoryProvider = DoubleCheck.provider(CatalogFactory.create(coreModule));
    this.paymentsAndCardsRepositoryProvider = DoubleCheck.provider(StorageFactory.create(coreModule));
    // LoginRepository takes the same SessionStore instance as AuthRepository.
    this.loginRepositoryProvider = DoubleCheck.provider(ServiceFourFactory.create(coreModule, sessionStoreProvider));
    this.currencyRepositoryProvider = DoubleCheck.provider(LoggerFactory.create(coreModule));
    this.accountProvider = DoubleCheck.provider(ProfileFactory.create(coreModule));
    this.statementRepository2Provider = DoubleCheck.provider(SessionFactory.create(coreModule));
    this.pushControllerProvider = DoubleCheck.provider(ServiceSevenFactory.create(coreModule));
    this.googlePayControllerProvider = DoubleCheck.provider(ServiceOneFactory.create(coreModule));
    // StatementRepository is distinct from the StatementRepository2 a few lines up, even though
    // both come from CoreModule.
    this.statementRepositoryProvider = DoubleCheck.provider(SessionStoreFactory.create(coreModule));
    this.historyRepositoryProvider = DoubleCheck.provider(ServiceTwoFactory.create(coreModule));
    this.templatesRepositoryProvider = DoubleCheck.provider(PaymentFactory.create(coreModule));
    this.regularTemplatesRepositoryProvider = DoubleCheck.provider(ServiceElevenFactory.create(coreModule));
    this.partnersRepositoryProvider = DoubleCheck.provider(ServiceSixFactory.create(coreModule));
    this.flutterRepositoryProvider = DoubleCheck.provider(LocaleFactory.create(coreModule));
    this.paymentMethodStoreProvider = DoubleCheck.provider(TaskStoreFactory.create(coreModule));
    this.invoiceRepositoryProvider = DoubleCheck.provider(ServiceThreeFactory.create(coreModule));
    this.rateAppPrefsProvider = DoubleCheck.provider(ServiceEightFactory.create(coreModule, applicationProvider));
    // RateView takes SessionStore and RateAppPrefs, so it must come after the previous line.
    this.rateViewProvider = DoubleCheck.provider(ServiceNineFactory.create(coreModule, sessionStoreProvider, rateAppPrefsProvider));
    this.paymentRepositoryProvider = DoubleCheck.provider(CouponFactory.create(coreModule));
    this.paymentRepository2Provider = DoubleCheck.provider(ServiceTwelveFactory.create(coreModule));
    this.creditRepositoryProvider = DoubleCheck.provider(AddressFactory.create(coreModule));
    this.orderProvider = DoubleCheck.provider(CheckoutFactory.create(coreModule));
    this.orderDataProvider = DoubleCheck.provider(SettingsFactory.create(coreModule));
    this.searchProvider = DoubleCheck.provider(SearchFactory.create(coreModule));
    // The second stack starts with its own OkHttpClient.Builder.
    this.payOkHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderAltFactory.create(networkModule));
    // The second client gets the same inputs as the primary one except for the builder. It
    // therefore carries the very same ApiInterceptor, AuthInterceptor and extra interceptors.
    this.payOkHttpClientProvider = DoubleCheck.provider(SecureOkHttpClientFactory.create(networkModule, applicationProvider, apiConfigProvider, payOkHttpBuilderProvider, interceptorProvider, authInterceptorProvider, interceptorsProvider, apiServiceProvider));
    this.payUrlProvider = DoubleCheck.provider(SecondaryUrlFactory.create(clientConfig));
    // The second Retrofit uses the same RetrofitConfig, Builder and Gson as the primary one, but
    // the second client and the second URL.
    this.payRetrofitProvider = DoubleCheck.provider(SecureRetrofitFactory.create(networkModule, applicationProvider, retrofitConfigProvider, retrofitBuilderProvider, payOkHttpClientProvider, payUrlProvider, gsonProvider));
    // This holder is built like serviceProvider but over the second Retrofit, with the same
    // RxCache, Application and cache factory. It must come after payRetrofitProvider and before
    // the ApiErrorHandler injector that takes it.
    this.serviceProviderHolderProvider = DoubleCheck.provider(PayClientFactory.create(appProvidersModule, payRetrofitProvider, rxCacheProvider, applicationProvider, cacheFactoryProvider));
    // The members-injectors start here and must come after every provider they take. Most take six
    // providers first: service, api, user, error handler, card and notification. The inline
    // methods below pass the same values to PresenterInjector, ViewInjector and
    // BaseAccountInjector in that order, and each injector then adds its own extras. This one adds
    // DepositApi.
    this.depositSourceCardPresenterMembersInjector = WithdrawalMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, depositApiProvider);
    // All three of these inputs come from CoreModule with no further inputs, so this injector
    // never builds a client.
    this.authInterceptorMembersInjector = AuthInterceptorMembersInjector.create(notificationRepositoryProvider, cardRepositoryProvider, communalAddressServiceProvider);
    // The two change-password injectors differ only in their third provider: LoginRepository for
    // the old-password step and AuthRepository for the OTP step.
    this.oldPasswordPresenterMembersInjector = OldPasswordPresenterMembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider, loginRepositoryProvider, errorHandlerProvider);
    this.otpPasswordPresenterMembersInjector = OtpPasswordPresenterMembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider, authRepositoryProvider, errorHandlerProvider);
    this.changePinChangePinPresenterMembersInjector = ChangePinMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider);
    // The fields ChangePinPresenter takes the same three providers as the pin dialog injector
    // further down.
    this.fieldsChangePinPresenterMembersInjector = PinFieldsMembersInjector.create(serviceProvider, orderRepositoryProvider, paymentsAndCardsRepositoryProvider);
    this.contactsPresenterMembersInjector = ContactsPresenterMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, currencyRepositoryProvider, paymentsAndCardsRepositoryProvider);
    this.exchangePresenterMembersInjector = com.ixrerex.app.ui.exchange.ExchangePresenterMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider);
    this.confirmExchangePresenterMembersInjector = ConfirmExchangePresenter_MembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider, cardRepositoryProvider, currencyRepositoryProvider);
    this.emptyExchangePresenterMembersInjector = EmptyExchangePresenter_MembersInjector.create(serviceProvider, authRepositoryProvider);
    this.phoneGuestPresenterMembersInjector = PhonePresenterMembersInjector.create(serviceProvider, authRepositoryProvider, errorHandlerProvider);
    // The login-flow injectors share eight leading providers ending with ErrorHandler,
    // CurrencyRepository, AuthRepository, LoginRepository and CardRepository. That is the order
    // ScreenStateInjector receives in the inline password methods. VerifyInjector ends with
    // Account where the others end with PaymentsAndCardsRepository.
    this.bankIdLoginPresenterMembersInjector = VerifyInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, currencyRepositoryProvider, authRepositoryProvider, loginRepositoryProvider, cardRepositoryProvider, accountProvider);
    this.cardNumberLoginPresenterMembersInjector = RegisterInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, currencyRepositoryProvider, authRepositoryProvider, loginRepositoryProvider, cardRepositoryProvider, paymentsAndCardsRepositoryProvider);
    this.bankLinkPresenterMembersInjector = ResetInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, currencyRepositoryProvider, authRepositoryProvider, loginRepositoryProvider, cardRepositoryProvider, paymentsAndCardsRepositoryProvider);
    this.chooseSignUpPresenterMembersInjector = RecoverInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, currencyRepositoryProvider, authRepositoryProvider, loginRepositoryProvider, cardRepositoryProvider, paymentsAndCardsRepositoryProvider);
    this.authPresenterMembersInjector = com.ixrerex.app.ui.login.auth.confirm.ConfirmInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, currencyRepositoryProvider, authRepositoryProvider, loginRepositoryProvider, cardRepositoryProvider, paymentsAndCardsRepositoryProvider);
    // CardDetailsPresenter takes eleven providers, including PushController, GooglePayController,
    // StatementRepository2 and CommunalAddressService.
    this.cardDetailsPresenterMembersInjector = CardDetailsPresenter_MembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, statementRepository2Provider, pushControllerProvider, googlePayControllerProvider, communalAddressServiceProvider);
    // This injector ends with StatementRepository, not StatementRepository2.
    this.costAnalysisPresenterMembersInjector = SummaryFragmentInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, statementRepositoryProvider);
    this.statementPresenterMembersInjector = StatementPresenter_MembersInjector.create(serviceProvider, statementRepository2Provider);
    this.mobilePresenterMembersInjector = MobilePresenter_MembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider, cardRepositoryProvider);
    this.paymentMobilePaymentPresenterMembersInjector = MobilePaymentPresenter_MembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, historyRepositoryProvider, templatesRepositoryProvider);
    this.regularMobilePresenterMembersInjector = RegularMobilePresenter_MembersInjector.create(serviceProvider, regularTemplatesRepositoryProvider, cardRepositoryProvider);
    this.mobileTemplatePresenterMembersInjector = MobileTemplatePresenterMembersInjector.create(serviceProvider, templatesRepositoryProvider, cardRepositoryProvider);
    this.moneyBackCardsPresenterMembersInjector = MoneyBackCardsPresenter_MembersInjector.create(serviceProvider, errorHandlerProvider, cardRepositoryProvider);
    this.partnerContainerPresenterMembersInjector = PartnerContainerPresenter_MembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, partnersRepositoryProvider);
    this.termsPresenterMembersInjector = TermsPresenterInjector.create(serviceProvider, errorHandlerProvider);
    this.walletMoneyBackPresenterMembersInjector = WalletMoneyBackPresenterInjector.create(serviceProvider, errorHandlerProvider, userRepositoryProvider, cardRepositoryProvider);
    this.notificationPresenterMembersInjector = NotificationPresenter_MembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, paymentsAndCardsRepositoryProvider, notificationRepositoryProvider, errorHandlerProvider);
    // The payment presenter's injector ends with FlutterRepository and PaymentMethodStore instead
    // of the error handler and card repository.
    this.paymentPresenterMembersInjector = PaymentMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, flutterRepositoryProvider, paymentMethodStoreProvider);
    this.communalPaymentPresenterMembersInjector = HistorySummaryMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, cardRepositoryProvider, communalAddressServiceProvider);
    this.communalConfirmPresenterMembersInjector = com.ixrerex.app.ui.payments.communal.confirm.ReceiptMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, communalAddressServiceProvider);
    // The communal injectors from here to AddServicePresenter end with CommunalAddressService, so
    // they share one instance of it.
    this.statementModelMembersInjector = StatementInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, communalAddressServiceProvider);
    this.easyPayPresenterMembersInjector = SummaryInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, communalAddressServiceProvider);
    this.invoicePresenterMembersInjector = DetailInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, historyRepositoryProvider, invoiceRepositoryProvider);
    this.communalAddressPresenterMembersInjector = RefundMembersInjector.create(serviceProvider, historyRepositoryProvider, communalAddressServiceProvider);
    this.communalPayPresenterMembersInjector = CheckoutMembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider, cardRepositoryProvider, notificationRepositoryProvider, communalAddressServiceProvider);
    this.addServicePresenterMembersInjector = ReceiptInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, communalAddressServiceProvider);
    this.communalPresenterImplMembersInjector = ConfirmMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, authRepositoryProvider);
    this.communalResultResultPresenterImplMembersInjector = SelectorExtraMembersInjector.create(serviceProvider, rateViewProvider);
    // The two credit checkout injectors share seven providers. The bind one ends with
    // PaymentsAndCardsRepository and the wire one with PaymentRepository2.
    this.creditPaymentPresenterMembersInjector = CreditCheckoutBinder.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentRepositoryProvider, paymentsAndCardsRepositoryProvider);
    this.creditRequisitesPresenterMembersInjector = CreditCheckoutWirer.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentRepositoryProvider, paymentRepository2Provider);
    this.creditListPresenterMembersInjector = CreditFormInjector.create(serviceProvider, creditRepositoryProvider);
    this.depositsPresenterMembersInjector = DepositMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, invoiceRepositoryProvider);
    // The eight deposit injectors from here to sourcecard take identical providers ending in
    // DepositApi; only the class they fill differs.
    this.amountDepositAmountPresenterMembersInjector = DepositSummaryInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, depositApiProvider);
    this.cardDepositAmountPresenterMembersInjector = com.ixrerex.app.ui.payments.deposits.amount.card.ReceiptMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, depositApiProvider);
    this.confirmDepositReceiptPresenterMembersInjector = DepositConfirmInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, depositApiProvider);
    this.detailsDepositReplenishPresenterMembersInjector = DepositReviewInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, depositApiProvider);
    this.formDepositPresenterMembersInjector = NestedMembersInjectorFactory.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, depositApiProvider);
    this.depositInvoicePresenterMembersInjector = StatementMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, depositApiProvider);
    this.receiptDepositReceiptPresenterMembersInjector = CashierMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, depositApiProvider);
    this.sourcecardDepositPresenterMembersInjector = com.ixrerex.app.ui.payments.deposits.sourcecard.TransferMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, depositApiProvider);
    // FinesHistoryPresenter takes only the service and the PaymentRepository, the same instance
    // the inline fines payment method assigns.
    this.finesHistoryPresenterMembersInjector = FinesHistoryInjector.create(serviceProvider, paymentRepositoryProvider);
    this.finesPresenterMembersInjector = FinesInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, invoiceRepositoryProvider);
    this.visaAliasP2pVisaAliasPresenterMembersInjector = VisaAliasP2pMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, invoiceRepositoryProvider);
    this.visaAliasBrandPresenterMembersInjector = VisaAliasP2pBrandInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentMethodStoreProvider, currencyRepositoryProvider);
    this.requisitesFormPresenterMembersInjector = RequisitesFormInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentRepository2Provider);
    // The swift review, amount, history, confirm and execute injectors all end with the Order
    // binding, so they share one Order instance.
    this.reviewPresenterMembersInjector = ReviewInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, orderProvider);
    // Forex bids end with OrderData, a separate binding from Order.
    this.forexBidsPresenterImplMembersInjector = ForexOrderInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, orderDataProvider);
    // OVDP list takes FlutterRepository with no error, card or notification providers.
    this.ovdpListPresenterMembersInjector = OvdpOrderInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, flutterRepositoryProvider);
    this.depositCancelPresenterMembersInjector = DepositCancelInjector.create(serviceProvider, depositApiProvider);
    this.creditModelMembersInjector = CreditInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, invoiceRepositoryProvider);
    this.forexPresenterMembersInjector = ForexMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider);
    this.ovdpScreenMembersInjector = OvdpScreenInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider);
    this.invoiceEmailPresenterMembersInjector = RequisitesScreenInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, invoiceRepositoryProvider);
    this.cardRequisitesPresenterMembersInjector = RequisitesDetailsInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentRepository2Provider);
    this.historyPresenterMembersInjector = RequisitesShareInjector.create(serviceProvider, historyRepositoryProvider);
    // RequisitesPresenter, RequisitesFormPresenter and CardRequisitesPresenter all read
    // PaymentRepository2.
    this.requisitesPresenterMembersInjector = RequisitesInjector.create(serviceProvider, paymentRepository2Provider);
    this.swiftTransferSwiftTransferPresenterMembersInjector = com.ixrerex.app.ui.payments.swift_transfer.SwiftTransferInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, invoiceRepositoryProvider);
    this.amountSwiftTransferPresenterMembersInjector = com.ixrerex.app.ui.payments.swift_transfer.amount.ConfirmInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, orderProvider);
    this.swiftWebPresenterImplMembersInjector = SwiftWebViewMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, cardRepositoryProvider);
    this.swiftHistoryPresenterMembersInjector = SwiftTransferMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, orderProvider);
    this.transferConfirmPresenterMembersInjector = com.ixrerex.app.ui.payments.swift_transfer.confirm.SwiftTransferInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, orderProvider);
    this.transferFormPresenterMembersInjector = ExecuteInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, orderProvider);
    this.confirmPresenterMembersInjector = VisaAliasP2pInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentMethodStoreProvider);
    this.transferTransferPresenterMembersInjector = com.ixrerex.app.ui.transfer.TransferMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, invoiceRepositoryProvider);
    this.transferOtpOtpPresenterMembersInjector = OtpPresenter_MembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider);
    this.p2pTransferPresenterMembersInjector = TransferPresenter_MembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, currencyRepositoryProvider, historyRepositoryProvider, templatesRepositoryProvider);
    // RegularPresenterFactory.create returns this members-injector. Its list has no ApiRepository
    // or UserRepository.
    this.mvpRegularTransferPresenterMembersInjector = RegularPresenterFactory.create(serviceProvider, paymentsAndCardsRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, currencyRepositoryProvider, historyRepositoryProvider, regularTemplatesRepositoryProvider);
    this.regularOtpOtpPresenterMembersInjector = OtpPresenterMembersInjector.create(serviceProvider, regularTemplatesRepositoryProvider);
    this.regular2RegularTransferPresenterMembersInjector = RegularTransferPresenter_MembersInjector.create(serviceProvider, regularTemplatesRepositoryProvider, cardRepositoryProvider);
    this.templateTemplatePresenterMembersInjector = com.ixrerex.app.ui.transfer.template.TemplatePresenterMembersInjector.create(serviceProvider, cardRepositoryProvider, templatesRepositoryProvider, userRepositoryProvider);
    this.googlePayPresenterImplMembersInjector = GooglePayPresenter_MembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, googlePayControllerProvider);
    // ApiErrorHandler is the only target on the second stack. Its first injection can build the
    // second client and Retrofit from the shared parts.
    this.apiErrorHandlerMembersInjector = ApiErrorHandlerMembersInjector.create(serviceProviderHolderProvider);
    this.addAddressPresenterMembersInjector = SelectorMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, communalAddressServiceProvider);
    this.blockCardPresenterMembersInjector = BlockCardPresenter_MembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider, errorHandlerProvider);
    this.cardAliasPresenterMembersInjector = CardAliasPresenterFactory.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, paymentsAndCardsRepositoryProvider);
    this.confirmPresenterImplMembersInjector = ConfirmPresenterImpl_MembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider, cardRepositoryProvider);
    this.wExchangePresenterImplMembersInjector = ExchangePresenterImpl_MembersInjector.create(serviceProvider, authRepositoryProvider);
    this.screenExchangePresenterImplMembersInjector = com.ixrerex.app.ui.exchange.screen.ExchangePresenterMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, currencyRepositoryProvider);
    // MainPresenter takes twelve providers, including RateView, Account and Search.
    this.mainPresenterMembersInjector = MainPresenterMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, pushControllerProvider, googlePayControllerProvider, rateViewProvider, accountProvider, searchProvider);
    this.templateMobilePaymentPresenterMembersInjector = MobilePaymentPresenterMembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, regularTemplatesRepositoryProvider);
    this.mobilePresenterImplMembersInjector = MobilePresenterMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, authRepositoryProvider, invoiceRepositoryProvider);
    this.otpPresenterImplMembersInjector = OtpPresenterFactory.create(serviceProvider, paymentsAndCardsRepositoryProvider);
    // The exchange, mobile and transfer result injectors each take only the service,
    // TemplatesRepository and RateView.
    this.exchangeResultResultPresenterImplMembersInjector = ResultPresenterFactory.create(serviceProvider, templatesRepositoryProvider, rateViewProvider);
    this.resultTemplatePresenterMembersInjector = com.ixrerex.app.ui.mobile.result.TemplatePresenterMembersInjector.create(serviceProvider, templatesRepositoryProvider, rateViewProvider);
    this.transferResultPresenterImplMembersInjector = TransferResultPresenterInjector.create(serviceProvider, templatesRepositoryProvider, rateViewProvider);
    this.limitsScreenPresenterMembersInjector = LimitsScreen_MembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, paymentsAndCardsRepositoryProvider, currencyRepositoryProvider);
    this.cardLimitsPresenterMembersInjector = CardLimitsPresenter_MembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider, errorHandlerProvider, notificationRepositoryProvider, cardRepositoryProvider);
    this.unlockCardPresenterMembersInjector = UnlockCardPresenter_MembersInjector.create(serviceProvider, paymentsAndCardsRepositoryProvider, errorHandlerProvider);
    this.loginPresenterMembersInjector = LoginPresenter_MembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, currencyRepositoryProvider, authRepositoryProvider, loginRepositoryProvider, cardRepositoryProvider, paymentsAndCardsRepositoryProvider);
    this.bankIDPresenterMembersInjector = DeepLinkMembersInjector.create(serviceProvider, apiRepositoryProvider, userRepositoryProvider, errorHandlerProvider, cardRepositoryProvider, notificationRepositoryProvider, pushControllerProvider, paymentsAndCardsRepositoryProvider, accountProvider, searchProvider);
    this.oldPinPresenterMembersInjector = PinDialogMembersInjector.create(serviceProvider, orderRepositoryProvider, paymentsAndCardsRepositoryProvider);
    // The splash, base service and push injectors take no serviceProvider except BaseService's, so
    // filling the others does not build the primary stack.
    this.splashActivityMembersInjector = SplashActivityMembersInjector.create(userRepositoryProvider);
    this.baseServiceMembersInjector = BaseServiceMembersInjector.create(serviceProvider);
    this.myFirebaseMessagingServiceMembersInjector = MyFirebaseMessagingServiceMembersInjector.create(pushControllerProvider, notificationRepositoryProvider);
    this.huaweiMessageServiceMembersInjector = HuaweiMessageServiceMembersInjector.create(pushControllerProvider, notificationRepositoryProvider);
  }

  /**
   * Each override forwards to the injector or inline method that matches its parameter type and
   * keeps no state of its own. Calling it again on the same target sets the same cached instances
   * again.
   */
  @Override
  public void I(DepositSourceCardPresenter target) {
    depositSourceCardPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AuthInterceptor target) {
    authInterceptorMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.card_order.CardOrderPresenter target) {
    // The inline method's return value is not used here, because the caller already holds the
    // instance.
    injectCardOrderCardOrderPresenter(target);
  }

  /**
   * CardOrderPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private com.ixrerex.app.ui.card_order.CardOrderPresenter injectCardOrderCardOrderPresenter(com.ixrerex.app.ui.card_order.CardOrderPresenter instance) {
    // The base steps come first: PresenterInjector gets the ServiceProvider, then ViewInjector
    // gets ApiRepository and UserRepository. The first get() of a run can build the whole primary
    // stack.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The presenter's own fields are assigned directly, so they must not be private.
    // OrderRepository goes to repository and CardRepository to walletRepository.
    instance.repository = orderRepositoryProvider.get();
    instance.walletRepository = cardRepositoryProvider.get();
    return instance;
  }

  @Override
  public void inject(com.ixrerex.app.ui.card_order.confirm.CardOrderPresenter target) {
    injectConfirmCardOrderPresenter(target);
  }

  /**
   * CardOrderPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private com.ixrerex.app.ui.card_order.confirm.CardOrderPresenter injectConfirmCardOrderPresenter(com.ixrerex.app.ui.card_order.confirm.CardOrderPresenter instance) {
    // The confirm variant has no ViewInjector step and sets only the session, OrderRepository and
    // UserRepository.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    instance.repository = orderRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    return instance;
  }

  @Override
  public void inject(OldPasswordPresenter target) {
    oldPasswordPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OtpPasswordPresenter target) {
    otpPasswordPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.change_pin.ChangePinPresenter target) {
    changePinChangePinPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.change_pin.fields.ChangePinPresenter target) {
    fieldsChangePinPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ContactsPresenter target) {
    contactsPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ExchangePresenter target) {
    exchangePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ConfirmExchangePresenter target) {
    confirmExchangePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(EmptyExchangePresenter target) {
    emptyExchangePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PhoneGuestPresenter target) {
    phoneGuestPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BankIdLoginPresenter target) {
    bankIdLoginPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CardNumberLoginPresenter target) {
    cardNumberLoginPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BankLinkPresenter target) {
    bankLinkPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ChooseSignUpPresenter target) {
    chooseSignUpPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AuthPresenter target) {
    authPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(StartPresenterImpl target) {
    injectStartPresenterImpl(target);
  }

  /**
   * StartPresenterImpl has no members-injector; its own fields are set here after the base class's.
   */
  private StartPresenterImpl injectStartPresenterImpl(StartPresenterImpl instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // StartPresenterImpl receives ErrorHandler as handler and PaymentsAndCardsRepository as
    // repository, along with CurrencyRepository.
    instance.handler = errorHandlerProvider.get();
    instance.repository = paymentsAndCardsRepositoryProvider.get();
    instance.currencyRepository = currencyRepositoryProvider.get();
    return instance;
  }

  @Override
  public void inject(CardDetailsPresenter target) {
    cardDetailsPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CostAnalysisPresenter target) {
    costAnalysisPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(StatementPresenter target) {
    statementPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MobilePresenter target) {
    mobilePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.mobile.payment.MobilePaymentPresenter target) {
    paymentMobilePaymentPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RegularMobilePresenter target) {
    regularMobilePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MobileTemplatePresenter target) {
    mobileTemplatePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MoneyBackCardsPresenter target) {
    moneyBackCardsPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PartnerContainerPresenter target) {
    partnerContainerPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TermsPresenter target) {
    termsPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(WalletMoneyBackPresenter target) {
    walletMoneyBackPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(NotificationPresenter target) {
    notificationPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PaymentPresenter target) {
    paymentPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CommunalPaymentPresenter target) {
    communalPaymentPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CommunalConfirmPresenter target) {
    communalConfirmPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(StatementModel target) {
    statementModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(EasyPayPresenter target) {
    easyPayPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(InvoicePresenter target) {
    invoicePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CommunalAddressPresenter target) {
    communalAddressPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CommunalPayPresenter target) {
    communalPayPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AddServicePresenter target) {
    addServicePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CommunalPresenterImpl target) {
    communalPresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.communal.result.ResultPresenterImpl target) {
    communalResultResultPresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CreditPaymentPresenter target) {
    creditPaymentPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CreditRequisitesPresenter target) {
    creditRequisitesPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CreditListPresenter target) {
    creditListPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DepositsPresenter target) {
    depositsPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.deposits.amount.DepositAmountPresenter target) {
    amountDepositAmountPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.deposits.amount.card.DepositAmountPresenter target) {
    cardDepositAmountPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DepositClosePresenter target) {
    injectDepositClosePresenter(target);
  }

  /**
   * DepositClosePresenter has no members-injector; its own fields are set here after the base class's.
   */
  private DepositClosePresenter injectDepositClosePresenter(DepositClosePresenter instance) {
    // Account-style presenters get six base steps: the session, ViewInjector's two, then
    // BaseAccountInjector's three. Every inline method that uses them keeps this same order.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // injectRouter receives the CardRepository and injectCardRepo receives the
    // NotificationRepository. These arguments fix which value lands where.
    BaseAccountInjector.injectRouter(instance, cardRepositoryProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepositoryProvider.get());
    // The DepositApi here is the same instance the deposit members-injectors hand out.
    instance.repository = depositApiProvider.get();
    return instance;
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.deposits.confirm.DepositReceiptPresenter target) {
    confirmDepositReceiptPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.deposits.details.DepositReplenishPresenter target) {
    detailsDepositReplenishPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.deposits.form.DepositPresenter target) {
    formDepositPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.deposits.injectc.DepositReplenishPresenter target) {
    injectInjectcDepositReplenishPresenter(target);
  }

  /**
   * DepositReplenishPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private com.ixrerex.app.ui.payments.deposits.injectc.DepositReplenishPresenter injectInjectcDepositReplenishPresenter(com.ixrerex.app.ui.payments.deposits.injectc.DepositReplenishPresenter instance) {
    // The injectc DepositReplenishPresenter is filled step for step like DepositClosePresenter,
    // including DepositApi.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseAccountInjector.injectRouter(instance, cardRepositoryProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepositoryProvider.get());
    instance.repository = depositApiProvider.get();
    return instance;
  }

  @Override
  public void inject(DepositInvoicePresenter target) {
    depositInvoicePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.deposits.receipt.DepositReceiptPresenter target) {
    receiptDepositReceiptPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.deposits.sourcecard.DepositPresenter target) {
    sourcecardDepositPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FinesHistoryPresenter target) {
    finesHistoryPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FinesPaymentPresenter target) {
    injectFinesPaymentPresenter(target);
  }

  /**
   * FinesPaymentPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private FinesPaymentPresenter injectFinesPaymentPresenter(FinesPaymentPresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseAccountInjector.injectRouter(instance, cardRepositoryProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepositoryProvider.get());
    // PaymentRepository, which FinesHistoryPresenter and both credit checkout injectors also
    // receive.
    instance.repository = paymentRepositoryProvider.get();
    return instance;
  }

  @Override
  public void inject(FinesPresenter target) {
    finesPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.visa_alias_p2p.VisaAliasPresenter target) {
    visaAliasP2pVisaAliasPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(VisaAliasBrandPresenter target) {
    visaAliasBrandPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RequisitesFormPresenter target) {
    requisitesFormPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ReviewPresenter target) {
    reviewPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ForexBidsPresenterImpl target) {
    forexBidsPresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OvdpListPresenter target) {
    ovdpListPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DepositCancelPresenter target) {
    depositCancelPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DepositTermDetailsHistoryPresenter target) {
    injectDepositTermDetailsHistoryPresenter(target);
  }

  /**
   * DepositTermDetailsHistoryPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private DepositTermDetailsHistoryPresenter injectDepositTermDetailsHistoryPresenter(DepositTermDetailsHistoryPresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseAccountInjector.injectRouter(instance, cardRepositoryProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepositoryProvider.get());
    // DepositTermDetailsHistoryPresenter also ends with DepositApi after the six base steps.
    instance.repository = depositApiProvider.get();
    return instance;
  }

  @Override
  public void inject(CreditModel target) {
    creditModelMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ForexPresenter target) {
    forexPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OvdpScreen target) {
    ovdpScreenMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(InvoiceEmailPresenter target) {
    invoiceEmailPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CardRequisitesPresenter target) {
    cardRequisitesPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(HistoryPresenter target) {
    historyPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RequisitesPresenter target) {
    requisitesPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.swift_transfer.SwiftTransferPresenter target) {
    swiftTransferSwiftTransferPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.swift_transfer.amount.SwiftTransferPresenter target) {
    amountSwiftTransferPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SwiftWebPresenterImpl target) {
    swiftWebPresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SwiftHistoryPresenter target) {
    swiftHistoryPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TransferConfirmPresenter target) {
    transferConfirmPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TransferFormPresenter target) {
    transferFormPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ConfirmPresenter target) {
    confirmPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.payments.visa_alias_p2p.presenter.VisaAliasPresenter target) {
    injectPresenterVisaAliasPresenter(target);
  }

  /**
   * VisaAliasPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private com.ixrerex.app.ui.payments.visa_alias_p2p.presenter.VisaAliasPresenter injectPresenterVisaAliasPresenter(com.ixrerex.app.ui.payments.visa_alias_p2p.presenter.VisaAliasPresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseAccountInjector.injectRouter(instance, cardRepositoryProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepositoryProvider.get());
    // This VisaAliasPresenter gets PaymentMethodStore, whereas the visa_alias_p2p one gets
    // InvoiceRepository through its members-injector.
    instance.repository = paymentMethodStoreProvider.get();
    return instance;
  }

  @Override
  public void inject(SettingsPresenter target) {
    injectSettingsPresenter(target);
  }

  /**
   * SettingsPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseAccountInjector.injectRouter(instance, cardRepositoryProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepositoryProvider.get());
    // SettingsPresenter is filled like the presenter-package VisaAliasPresenter, with the same
    // PaymentMethodStore instance.
    instance.repository = paymentMethodStoreProvider.get();
    return instance;
  }

  @Override
  public void inject(QrScannerPresenter target) {
    injectQrScannerPresenter(target);
  }

  /**
   * QrScannerPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private QrScannerPresenter injectQrScannerPresenter(QrScannerPresenter instance) {
    // QrScannerPresenter has no BaseAccountInjector steps, only the session and the ViewInjector
    // pair.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The Search binding goes into the deepLinkRepository field.
    instance.deepLinkRepository = searchProvider.get();
    return instance;
  }

  @Override
  public void inject(SendStatementPresenter target) {
    injectSendStatementPresenter(target);
  }

  /**
   * SendStatementPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private SendStatementPresenter injectSendStatementPresenter(SendStatementPresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseAccountInjector.injectRouter(instance, cardRepositoryProvider.get());
    BaseAccountInjector.injectCardRepo(instance, notificationRepositoryProvider.get());
    // StatementRepository, the instance CostAnalysisPresenter's injector also takes.
    instance.repository = statementRepositoryProvider.get();
    return instance;
  }

  @Override
  public void inject(com.ixrerex.app.ui.transfer.TransferPresenter target) {
    transferTransferPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.transfer.otp.OtpPresenter target) {
    transferOtpOtpPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.transfer.p2p.TransferPresenter target) {
    p2pTransferPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.transfer.regular.mvp.RegularTransferPresenter target) {
    mvpRegularTransferPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.transfer.regular.otp.OtpPresenter target) {
    regularOtpOtpPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.transfer.regular2.RegularTransferPresenter target) {
    regular2RegularTransferPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(com.ixrerex.app.ui.transfer.template.TemplatePresenter target) {
    templateTemplatePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(GooglePayPresenterImpl target) {
    googlePayPresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ApiErrorHandler target) {
    // The first call can build the second client and Retrofit together with the shared
    // interceptors, Gson and RxCache, but it does not build the primary client.
    apiErrorHandlerMembersInjector.injectMembers(target);
  }

  @Override
  public void injectAddAddressPresenter(AddAddressPresenter target) {
    addAddressPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void injectBlockCard(BlockCardPresenter target) {
    blockCardPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void injectCardAliasPresenter(CardAliasPresenter target) {
    cardAliasPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void injectConfirmPresenter(ConfirmPresenterImpl target) {
    confirmPresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void injectExchangePresenter(com.ixrerex.app.ui.transfer.w.ExchangePresenterImpl target) {
    wExchangePresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void injectExchangeS(com.ixrerex.app.ui.exchange.screen.ExchangePresenterImpl target) {
    screenExchangePresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void injectGuestOrderCredit(com.ixrerex.app.ui.card_order.address.CardOrderPresenter target) {
    // This overload is chosen over the OrderCreditPresenter one by parameter type.
    injectAddressCardOrderPresenter(target);
  }

  /**
   * CardOrderPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private com.ixrerex.app.ui.card_order.address.CardOrderPresenter injectAddressCardOrderPresenter(com.ixrerex.app.ui.card_order.address.CardOrderPresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    // The address variant sets only the session and OrderRepository.
    instance.repository = orderRepositoryProvider.get();
    return instance;
  }

  @Override
  public void injectGuestOrderCredit(OrderCreditPresenter target) {
    injectOrderCreditPresenter(target);
  }

  /**
   * OrderCreditPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private OrderCreditPresenter injectOrderCreditPresenter(OrderCreditPresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // OrderCreditPresenter gets the base session and ViewInjector steps, plus CardRepository in
    // walletRepository.
    instance.walletRepository = cardRepositoryProvider.get();
    return instance;
  }

  @Override
  public void injectMainPresenter(MainPresenter target) {
    mainPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void injectMobilePaymentPresenter(com.ixrerex.app.ui.mobile.payment.template.MobilePaymentPresenter target) {
    templateMobilePaymentPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void injectMobilePresenter(MobilePresenterImpl target) {
    mobilePresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void injectOtpPresenter(OtpPresenterImpl target) {
    otpPresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void injectResultPresenter(com.ixrerex.app.ui.exchange.result.ResultPresenterImpl target) {
    exchangeResultResultPresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void injectTemplatePresenter(com.ixrerex.app.ui.mobile.result.TemplatePresenter target) {
    resultTemplatePresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void injectTransferResultPresenter(TransferResultPresenterImpl target) {
    transferResultPresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(StatementPeriodPresenter target) {
    injectStatementPeriodPresenter(target);
  }

  /**
   * StatementPeriodPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private StatementPeriodPresenter injectStatementPeriodPresenter(StatementPeriodPresenter instance) {
    // StatementPeriodPresenter gets only the three base steps, with no fields of its own.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(LimitsScreenPresenter target) {
    limitsScreenPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CardLimitsPresenter target) {
    cardLimitsPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void injectUnlockCard(UnlockCardPresenter target) {
    unlockCardPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LoginPresenter target) {
    loginPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PasswordPresenterImpl target) {
    injectPasswordPresenterImpl(target);
  }

  /**
   * PasswordPresenterImpl has no members-injector; its own fields are set here after the base class's.
   */
  private PasswordPresenterImpl injectPasswordPresenterImpl(PasswordPresenterImpl instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // ScreenStateInjector receives ErrorHandler, CurrencyRepository, AuthRepository,
    // LoginRepository and CardRepository. This is the order LoginPresenter's injector takes them
    // in. The password, set-password and pin-verification presenters share exactly these steps.
    ScreenStateInjector.injectErrors(instance, errorHandlerProvider.get());
    ScreenStateInjector.injectPreferences(instance, currencyRepositoryProvider.get());
    ScreenStateInjector.injectNavigator(instance, authRepositoryProvider.get());
    ScreenStateInjector.injectEvents(instance, loginRepositoryProvider.get());
    ScreenStateInjector.injectLogger(instance, cardRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(SetPasswordPresenter target) {
    injectSetPasswordPresenter(target);
  }

  /**
   * SetPasswordPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private SetPasswordPresenter injectSetPasswordPresenter(SetPasswordPresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ScreenStateInjector.injectErrors(instance, errorHandlerProvider.get());
    ScreenStateInjector.injectPreferences(instance, currencyRepositoryProvider.get());
    ScreenStateInjector.injectNavigator(instance, authRepositoryProvider.get());
    ScreenStateInjector.injectEvents(instance, loginRepositoryProvider.get());
    ScreenStateInjector.injectLogger(instance, cardRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(PinVerificationLoginPresenter target) {
    injectPinVerificationLoginPresenter(target);
  }

  /**
   * PinVerificationLoginPresenter has no members-injector; its own fields are set here after the base class's.
   */
  private PinVerificationLoginPresenter injectPinVerificationLoginPresenter(PinVerificationLoginPresenter instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ScreenStateInjector.injectErrors(instance, errorHandlerProvider.get());
    ScreenStateInjector.injectPreferences(instance, currencyRepositoryProvider.get());
    ScreenStateInjector.injectNavigator(instance, authRepositoryProvider.get());
    ScreenStateInjector.injectEvents(instance, loginRepositoryProvider.get());
    ScreenStateInjector.injectLogger(instance, cardRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(BankIDPresenter target) {
    bankIDPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OldPinPresenter target) {
    oldPinPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RatePresenterKt target) {
    injectRatePresenterKt(target);
  }

  /**
   * RatePresenterKt has no members-injector; its own fields are set here after the base class's.
   */
  private RatePresenterKt injectRatePresenterKt(RatePresenterKt instance) {
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    ViewInjector.injectPreferences(instance, apiRepositoryProvider.get());
    ViewInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // RateView is assigned directly to the rateView field. Its first get() also builds
    // SessionStore and RateAppPrefs.
    instance.rateView = rateViewProvider.get();
    return instance;
  }

  @Override
  public void q0(SplashActivity target) {
    // Only UserRepository is set on the activity, so the splash screen triggers no network stack.
    splashActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void H1(BaseService target) {
    baseServiceMembersInjector.injectMembers(target);
  }

  @Override
  public void injectFirebaseMessagingService(MyFirebaseMessagingService target) {
    // Both push services share PushController and NotificationRepository with every presenter that
    // takes them.
    myFirebaseMessagingServiceMembersInjector.injectMembers(target);
  }

  @Override
  public void injectHuaweiMessageService(HuaweiMessageService target) {
    huaweiMessageServiceMembersInjector.injectMembers(target);
  }

  /**
   * Builder methods under the names UApp calls: e(AppProvidersModule), g(NetworkModule),
   * h(ClientConfig), then f() to build. The three are required; CoreModule is made here.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs, and f() rejects a missing one.
     */
    private AppProvidersModule appProvidersModule;

    private NetworkModule networkModule;

    private ClientConfig clientConfig;

    private Builder() {
    }

    public Builder e(AppProvidersModule appProvidersModule) {
      // checkNotNull throws NullPointerException on a null module at once. A repeated call
      // replaces the earlier module, and the method returns this for chaining.
      this.appProvidersModule = Preconditions.checkNotNull(appProvidersModule);
      return this;
    }

    public Builder g(NetworkModule networkModule) {
      // This setter does the same null check and chaining as e.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder h(ClientConfig clientConfig) {
      // This setter does the same null check and chaining as e.
      this.clientConfig = Preconditions.checkNotNull(clientConfig);
      return this;
    }

    public AppComponent f() {
      // checkBuilderRequirement throws IllegalStateException naming the class if any of the three
      // modules was never set.
      Preconditions.checkBuilderRequirement(appProvidersModule, AppProvidersModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(clientConfig, ClientConfig.class);
      // A fresh CoreModule is made on every call, and the builder is not cleared. Calling f()
      // twice gives two components that share the module objects but keep separate caches.
      return new DaggerAppComponent(appProvidersModule, networkModule, clientConfig, new CoreModule());
    }
  }

  /**
   * ApiInterceptor is built by its @Inject constructor, which takes the request/response hooks
   * and the log level from ClientConfig (both may be null).
   */
  private static final class ApiInterceptorProvider implements Provider<ApiInterceptor> {
    /**
     * Both inputs are the component's DoubleCheck providers, so their values are cached.
     */
    private final Provider<ApiService> hooksProvider;

    private final Provider<ApiInterceptor.Level> levelProvider;

    ApiInterceptorProvider(Provider<ApiService> hooksProvider,
        Provider<ApiInterceptor.Level> levelProvider) {
      this.hooksProvider = hooksProvider;
      this.levelProvider = levelProvider;
    }

    /**
     * get() itself caches nothing and constructs a new ApiInterceptor on each call. The
     * DoubleCheck in initialize is what limits it to one per component.
     */
    @Override
    public ApiInterceptor get() {
      return new ApiInterceptor(hooksProvider.get(), levelProvider.get());
    }
  }
}

#!/usr/bin/env python3
"""Writes com.ixrerex.app.core.component.AppComponent and
com.ixrerex.app.core.di.component.DaggerAppComponent, the retail graph, the way Dagger would
(no annotation processing in this build).

Which injection targets the graph holds is listed in build/di/app-component.txt, one
"method FQN" line each (the method name is the one the target's caller uses). A target goes
in when its class comes into the build; TARGETS below knows every target and how it is
injected (its members-injector in the tree, or its @Inject fields when it has none). Each
members-injector's create(..) parameters are read from its source, so the providers follow
the code. Only the bindings the listed targets need are written.

Usage: python3 build/di/app-component.py [repo]   (then run the fixed-point tool)
"""
import os, re, sys

repo = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..', '..'))
SRC = os.path.join(repo, 'src/main/java')
P = 'com.ixrerex.app.'

# method, target, members-injector (None: fields set here; see INLINE)
TARGETS = [
    ('I', 'ui.payments.deposits.moneybox.rule.DepositSourceCardPresenter', 'ui.payments.deposits.moneybox.rule.WithdrawalMembersInjector'),
    ('inject', 'api.interceptors.AuthInterceptor', 'api.interceptors.AuthInterceptorMembersInjector'),
    ('inject', 'ui.card_order.CardOrderPresenter', None),
    ('inject', 'ui.card_order.confirm.CardOrderPresenter', None),
    ('inject', 'ui.change_password.d.OldPasswordPresenter', 'ui.change_password.d.OldPasswordPresenterMembersInjector'),
    ('inject', 'ui.change_password.e.OtpPasswordPresenter', 'ui.change_password.e.OtpPasswordPresenterMembersInjector'),
    ('inject', 'ui.change_pin.ChangePinPresenter', 'ui.change_pin.ChangePinMembersInjector'),
    ('inject', 'ui.change_pin.fields.ChangePinPresenter', 'ui.change_pin.fields.PinFieldsMembersInjector'),
    ('inject', 'ui.contacts.ContactsPresenter', 'ui.contacts.ContactsPresenterMembersInjector'),
    ('inject', 'ui.exchange.ExchangePresenter', 'ui.exchange.ExchangePresenterMembersInjector'),
    ('inject', 'ui.exchange.confirm.ConfirmExchangePresenter', 'ui.exchange.confirm.ConfirmExchangePresenter_MembersInjector'),
    ('inject', 'ui.exchange.empty.EmptyExchangePresenter', 'ui.exchange.empty.EmptyExchangePresenter_MembersInjector'),
    ('inject', 'ui.guest.phone.mvp.PhoneGuestPresenter', 'ui.guest.phone.mvp.PhonePresenterMembersInjector'),
    ('inject', 'ui.login.auth.bankid.BankIdLoginPresenter', 'ui.login.auth.bankid.VerifyInjector'),
    ('inject', 'ui.login.auth.cardnumber.CardNumberLoginPresenter', 'ui.login.auth.cardnumber.RegisterInjector'),
    ('inject', 'ui.login.auth.choosebankid.BankLinkPresenter', 'ui.login.auth.choosebankid.ResetInjector'),
    ('inject', 'ui.login.auth.choosesignup.ChooseSignUpPresenter', 'ui.login.auth.choosesignup.RecoverInjector'),
    ('inject', 'ui.login.auth.confirm.AuthPresenter', 'ui.login.auth.confirm.ConfirmInjector'),
    ('inject', 'ui.login.start.StartPresenterImpl', None),
    ('inject', 'ui.main.cards2.CardDetailsPresenter', 'ui.main.cards2.CardDetailsPresenter_MembersInjector'),
    ('inject', 'ui.main.cost_analysis.contract.CostAnalysisPresenter', 'ui.main.cost_analysis.contract.SummaryFragmentInjector'),
    ('inject', 'ui.main.statement.StatementPresenter', 'ui.main.statement.StatementPresenter_MembersInjector'),
    ('inject', 'ui.mobile.confirm.MobilePresenter', 'ui.mobile.confirm.MobilePresenter_MembersInjector'),
    ('inject', 'ui.mobile.payment.MobilePaymentPresenter', 'ui.mobile.payment.MobilePaymentPresenter_MembersInjector'),
    ('inject', 'ui.mobile.regular.RegularMobilePresenter', 'ui.mobile.regular.RegularMobilePresenter_MembersInjector'),
    ('inject', 'ui.mobile.template.MobileTemplatePresenter', 'ui.mobile.template.MobileTemplatePresenterMembersInjector'),
    ('inject', 'ui.moneyback.cards.MoneyBackCardsPresenter', 'ui.moneyback.cards.MoneyBackCardsPresenter_MembersInjector'),
    ('inject', 'ui.moneyback.partnersContaineerActivity.PartnerContainerPresenter', 'ui.moneyback.partnersContaineerActivity.PartnerContainerPresenter_MembersInjector'),
    ('inject', 'ui.moneyback.terms.TermsPresenter', 'ui.moneyback.terms.TermsPresenterInjector'),
    ('inject', 'ui.moneyback.wallet.WalletMoneyBackPresenter', 'ui.moneyback.wallet.WalletMoneyBackPresenterInjector'),
    ('inject', 'ui.notifications.NotificationPresenter', 'ui.notifications.NotificationPresenter_MembersInjector'),
    ('inject', 'ui.payments.PaymentPresenter', 'ui.payments.PaymentMembersInjector'),
    ('inject', 'ui.payments.communal.checkout.CommunalPaymentPresenter', 'ui.payments.communal.checkout.HistorySummaryMembersInjector'),
    ('inject', 'ui.payments.communal.confirm.CommunalConfirmPresenter', 'ui.payments.communal.confirm.ReceiptMembersInjector'),
    ('inject', 'ui.payments.communal.easypay.StatementModel', 'ui.payments.communal.easypay.StatementInjector'),
    ('inject', 'ui.payments.communal.easypay2.EasyPayPresenter', 'ui.payments.communal.easypay2.SummaryInjector'),
    ('inject', 'ui.payments.communal.history.InvoicePresenter', 'ui.payments.communal.history.DetailInjector'),
    ('inject', 'ui.payments.communal.house.CommunalAddressPresenter', 'ui.payments.communal.house.RefundMembersInjector'),
    ('inject', 'ui.payments.communal.pay.CommunalPayPresenter', 'ui.payments.communal.pay.CheckoutMembersInjector'),
    ('inject', 'ui.payments.communal.receipt.AddServicePresenter', 'ui.payments.communal.receipt.ReceiptInjector'),
    ('inject', 'ui.payments.communal.payment.CommunalPresenterImpl', 'ui.payments.communal.payment.ConfirmMembersInjector'),
    ('inject', 'ui.payments.communal.result.ResultPresenterImpl', 'ui.payments.communal.result.SelectorExtraMembersInjector'),
    ('inject', 'ui.payments.credit.checkout.bind.CreditPaymentPresenter', 'ui.payments.credit.checkout.bind.CreditCheckoutBinder'),
    ('inject', 'ui.payments.credit.checkout.wire.CreditRequisitesPresenter', 'ui.payments.credit.checkout.wire.CreditCheckoutWirer'),
    ('inject', 'ui.payments.credit.form.CreditListPresenter', 'ui.payments.credit.form.CreditFormInjector'),
    ('inject', 'ui.payments.deposits.DepositsPresenter', 'ui.payments.deposits.DepositMembersInjector'),
    ('inject', 'ui.payments.deposits.amount.DepositAmountPresenter', 'ui.payments.deposits.amount.DepositSummaryInjector'),
    ('inject', 'ui.payments.deposits.amount.card.DepositAmountPresenter', 'ui.payments.deposits.amount.card.ReceiptMembersInjector'),
    ('inject', 'ui.payments.deposits.closing.DepositClosePresenter', None),
    ('inject', 'ui.payments.deposits.confirm.DepositReceiptPresenter', 'ui.payments.deposits.confirm.DepositConfirmInjector'),
    ('inject', 'ui.payments.deposits.details.DepositReplenishPresenter', 'ui.payments.deposits.details.DepositReviewInjector'),
    ('inject', 'ui.payments.deposits.form.DepositPresenter', 'ui.payments.deposits.form.NestedMembersInjectorFactory'),
    ('inject', 'ui.payments.deposits.injectc.DepositReplenishPresenter', None),
    ('inject', 'ui.payments.deposits.invoice.DepositInvoicePresenter', 'ui.payments.deposits.invoice.StatementMembersInjector'),
    ('inject', 'ui.payments.deposits.receipt.DepositReceiptPresenter', 'ui.payments.deposits.receipt.CashierMembersInjector'),
    ('inject', 'ui.payments.deposits.sourcecard.DepositPresenter', 'ui.payments.deposits.sourcecard.TransferMembersInjector'),
    ('inject', 'ui.payments.fines.history.FinesHistoryPresenter', 'ui.payments.fines.history.FinesHistoryInjector'),
    ('inject', 'ui.payments.fines.injectg.FinesPaymentPresenter', None),
    ('inject', 'ui.payments.fines.FinesPresenter', 'ui.payments.fines.FinesInjector'),
    ('inject', 'ui.payments.visa_alias_p2p.VisaAliasPresenter', 'ui.payments.visa_alias_p2p.VisaAliasP2pMembersInjector'),
    ('inject', 'ui.payments.visa_alias_p2p.contract.VisaAliasBrandPresenter', 'ui.payments.visa_alias_p2p.contract.VisaAliasP2pBrandInjector'),
    ('inject', 'ui.payments.requisites.form.RequisitesFormPresenter', 'ui.payments.requisites.form.RequisitesFormInjector'),
    ('inject', 'ui.payments.swift_transfer.review.ReviewPresenter', 'ui.payments.swift_transfer.review.ReviewInjector'),
    ('inject', 'ui.payments.forex.bids.ForexBidsPresenterImpl', 'ui.payments.forex.bids.ForexOrderInjector'),
    ('inject', 'ui.payments.ovdp.list.OvdpListPresenter', 'ui.payments.ovdp.list.OvdpOrderInjector'),
    ('inject', 'ui.payments.deposits.cancel.DepositCancelPresenter', 'ui.payments.deposits.cancel.DepositCancelInjector'),
    ('inject', 'ui.payments.deposits.injectb.DepositTermDetailsHistoryPresenter', None),
    ('inject', 'ui.payments.credit.CreditModel', 'ui.payments.credit.CreditInjector'),
    ('inject', 'ui.payments.forex.ForexPresenter', 'ui.payments.forex.ForexMembersInjector'),
    ('inject', 'ui.payments.ovdp.OvdpScreen', 'ui.payments.ovdp.OvdpScreenInjector'),
    ('inject', 'ui.payments.requisites.InvoiceEmailPresenter', 'ui.payments.requisites.RequisitesScreenInjector'),
    ('inject', 'ui.payments.requisites.cardpay.CardRequisitesPresenter', 'ui.payments.requisites.cardpay.RequisitesDetailsInjector'),
    ('inject', 'ui.payments.requisites.history.HistoryPresenter', 'ui.payments.requisites.history.RequisitesShareInjector'),
    ('inject', 'ui.payments.requisites.presenter.RequisitesPresenter', 'ui.payments.requisites.presenter.RequisitesInjector'),
    ('inject', 'ui.payments.swift_transfer.SwiftTransferPresenter', 'ui.payments.swift_transfer.SwiftTransferInjector'),
    ('inject', 'ui.payments.swift_transfer.amount.SwiftTransferPresenter', 'ui.payments.swift_transfer.amount.ConfirmInjector'),
    ('inject', 'ui.payments.swift_transfer.swiftWebView.SwiftWebPresenterImpl', 'ui.payments.swift_transfer.swiftWebView.SwiftWebViewMembersInjector'),
    ('inject', 'ui.payments.swift_transfer.history.SwiftHistoryPresenter', 'ui.payments.swift_transfer.history.SwiftTransferMembersInjector'),
    ('inject', 'ui.payments.swift_transfer.confirm.TransferConfirmPresenter', 'ui.payments.swift_transfer.confirm.SwiftTransferInjector'),
    ('inject', 'ui.payments.swift_transfer.execute.TransferFormPresenter', 'ui.payments.swift_transfer.execute.ExecuteInjector'),
    ('inject', 'ui.payments.visa_alias_p2p.confirm.ConfirmPresenter', 'ui.payments.visa_alias_p2p.confirm.VisaAliasP2pInjector'),
    ('inject', 'ui.payments.visa_alias_p2p.presenter.VisaAliasPresenter', None),
    ('inject', 'ui.payments.visa_alias_p2p.settings.SettingsPresenter', None),
    ('inject', 'ui.qr_scanner.qr.QrScannerPresenter', None),
    ('inject', 'ui.statement_period.send.SendStatementPresenter', None),
    ('inject', 'ui.transfer.TransferPresenter', 'ui.transfer.TransferMembersInjector'),
    ('inject', 'ui.transfer.otp.OtpPresenter', 'ui.transfer.otp.OtpPresenter_MembersInjector'),
    ('inject', 'ui.transfer.p2p.TransferPresenter', 'ui.transfer.p2p.TransferPresenter_MembersInjector'),
    ('inject', 'ui.transfer.regular.mvp.RegularTransferPresenter', 'ui.transfer.regular.mvp.RegularPresenterFactory'),
    ('inject', 'ui.transfer.regular.otp.OtpPresenter', 'ui.transfer.regular.otp.OtpPresenterMembersInjector'),
    ('inject', 'ui.transfer.regular2.RegularTransferPresenter', 'ui.transfer.regular2.RegularTransferPresenter_MembersInjector'),
    ('inject', 'ui.transfer.template.TemplatePresenter', 'ui.transfer.template.TemplatePresenterMembersInjector'),
    ('inject', 'ui.googlepay.GooglePayPresenterImpl', 'ui.googlepay.GooglePayPresenter_MembersInjector'),
    ('inject', 'repository.ApiErrorHandler', 'repository.ApiErrorHandlerMembersInjector'),
    ('injectAddAddressPresenter', 'ui.payments.communal.address.AddAddressPresenter', 'ui.payments.communal.address.SelectorMembersInjector'),
    ('injectBlockCard', 'ui.lock_card.block.BlockCardPresenter', 'ui.lock_card.block.BlockCardPresenter_MembersInjector'),
    ('injectCardAliasPresenter', 'ui.main.cards.alias.CardAliasPresenter', 'ui.main.cards.alias.CardAliasPresenterFactory'),
    ('injectConfirmPresenter', 'ui.transfer.v.ConfirmPresenterImpl', 'ui.transfer.v.ConfirmPresenterImpl_MembersInjector'),
    ('injectExchangePresenter', 'ui.transfer.w.ExchangePresenterImpl', 'ui.transfer.w.ExchangePresenterImpl_MembersInjector'),
    ('injectExchangeS', 'ui.exchange.screen.ExchangePresenterImpl', 'ui.exchange.screen.ExchangePresenterMembersInjector'),
    ('injectGuestOrderCredit', 'ui.card_order.address.CardOrderPresenter', None),
    ('injectGuestOrderCredit', 'ui.guest.orderCredit.OrderCreditPresenter', None),
    ('injectMainPresenter', 'ui.main.MainPresenter', 'ui.main.MainPresenterMembersInjector'),
    ('injectMobilePaymentPresenter', 'ui.mobile.payment.template.MobilePaymentPresenter', 'ui.mobile.payment.template.MobilePaymentPresenterMembersInjector'),
    ('injectMobilePresenter', 'ui.mobile.MobilePresenterImpl', 'ui.mobile.MobilePresenterMembersInjector'),
    ('injectOtpPresenter', 'ui.exchange.otp.OtpPresenterImpl', 'ui.exchange.otp.OtpPresenterFactory'),
    ('injectResultPresenter', 'ui.exchange.result.ResultPresenterImpl', 'ui.exchange.result.ResultPresenterFactory'),
    ('injectTemplatePresenter', 'ui.mobile.result.TemplatePresenter', 'ui.mobile.result.TemplatePresenterMembersInjector'),
    ('injectTransferResultPresenter', 'ui.transfer.result.TransferResultPresenterImpl', 'ui.transfer.result.TransferResultPresenterInjector'),
    ('inject', 'ui.statement_period.StatementPeriodPresenter', None),
    ('inject', 'ui.limit_kt.LimitsScreenPresenter', 'ui.limit_kt.LimitsScreen_MembersInjector'),
    ('inject', 'ui.limit.CardLimitsPresenter', 'ui.limit.CardLimitsPresenter_MembersInjector'),
    ('injectUnlockCard', 'ui.lock_card.unlock.UnlockCardPresenter', 'ui.lock_card.unlock.UnlockCardPresenter_MembersInjector'),
    ('inject', 'ui.login.auth.LoginPresenter', 'ui.login.auth.LoginPresenter_MembersInjector'),
    ('inject', 'ui.login.auth.password.PasswordPresenterImpl', None),
    ('inject', 'ui.login.auth.password_set.SetPasswordPresenter', None),
    ('inject', 'ui.login.auth.pinverification.PinVerificationLoginPresenter', None),
    ('inject', 'ui.deeplink.BankIDPresenter', 'ui.deeplink.DeepLinkMembersInjector'),
    ('inject', 'ui.change_pin.dialog.OldPinPresenter', 'ui.change_pin.dialog.PinDialogMembersInjector'),
    ('inject', 'ui.rate.RatePresenterKt', None),
    ('q0', 'SplashActivity', 'SplashActivityMembersInjector'),
    ('H1', 'repository.BaseService', 'repository.BaseServiceMembersInjector'),
    ('injectFirebaseMessagingService', 'push.MyFirebaseMessagingService', 'push.MyFirebaseMessagingServiceMembersInjector'),
    ('injectHuaweiMessageService', 'push.HuaweiMessageService', 'push.HuaweiMessageServiceMembersInjector'),
]

# Targets with no members-injector in the tree: the presenter base class they extend and their own
# @Inject fields (field, bound type).
INLINE = {
    'ui.card_order.CardOrderPresenter': ('UpdatePresenter', [('repository', 'OrderRepository'), ('walletRepository', 'CardRepository')]),
    'ui.card_order.confirm.CardOrderPresenter': ('BasePresenter', [('repository', 'OrderRepository'), ('userRepository', 'UserRepository')]),
    'ui.card_order.address.CardOrderPresenter': ('BasePresenter', [('repository', 'OrderRepository')]),
    'ui.guest.orderCredit.OrderCreditPresenter': ('UpdatePresenter', [('walletRepository', 'CardRepository')]),
    'ui.login.start.StartPresenterImpl': ('UpdatePresenter', [('handler', 'ErrorHandler'), ('repository', 'PaymentsAndCardsRepository'), ('currencyRepository', 'CurrencyRepository')]),
    'ui.qr_scanner.qr.QrScannerPresenter': ('UpdatePresenter', [('deepLinkRepository', 'Search')]),
    'ui.login.auth.password.PasswordPresenterImpl': ('RatesBasePresenter', []),
    'ui.login.auth.password_set.SetPasswordPresenter': ('RatesBasePresenter', []),
    'ui.login.auth.pinverification.PinVerificationLoginPresenter': ('RatesBasePresenter', []),
    'ui.rate.RatePresenterKt': ('UpdatePresenter', [('rateView', 'RateView')]),
    'ui.statement_period.send.SendStatementPresenter': ('BaseAccountPresenter', [('repository', 'StatementRepository')]),
    'ui.statement_period.StatementPeriodPresenter': ('UpdatePresenter', []),
    'ui.payments.deposits.closing.DepositClosePresenter': ('BaseAccountPresenter', [('repository', 'DepositApi')]),
    'ui.payments.deposits.injectc.DepositReplenishPresenter': ('BaseAccountPresenter', [('repository', 'DepositApi')]),
    'ui.payments.deposits.injectb.DepositTermDetailsHistoryPresenter': ('BaseAccountPresenter', [('repository', 'DepositApi')]),
    'ui.payments.fines.injectg.FinesPaymentPresenter': ('BaseAccountPresenter', [('repository', 'PaymentRepository')]),
    'ui.payments.visa_alias_p2p.presenter.VisaAliasPresenter': ('BaseAccountPresenter', [('repository', 'PaymentMethodStore')]),
    'ui.payments.visa_alias_p2p.settings.SettingsPresenter': ('BaseAccountPresenter', [('repository', 'PaymentMethodStore')]),
}
BASE = {
    'BasePresenter': [('core.mvp.PresenterInjector', 'injectAppSession', 'ServiceProvider')],
    'UpdatePresenter': [('core.mvp.PresenterInjector', 'injectAppSession', 'ServiceProvider'),
                        ('core.mvp.update.ViewInjector', 'injectPreferences', 'ApiRepository'),
                        ('core.mvp.update.ViewInjector', 'injectUserRepository', 'UserRepository')],
}
BASE['RatesBasePresenter'] = BASE['UpdatePresenter'] + [
    ('currency.rates.ScreenStateInjector', 'injectErrors', 'ErrorHandler'),
    ('currency.rates.ScreenStateInjector', 'injectPreferences', 'CurrencyRepository'),
    ('currency.rates.ScreenStateInjector', 'injectNavigator', 'AuthRepository'),
    ('currency.rates.ScreenStateInjector', 'injectEvents', 'LoginRepository'),
    ('currency.rates.ScreenStateInjector', 'injectLogger', 'CardRepository')]
BASE['BaseAccountPresenter'] = BASE['UpdatePresenter'] + [
    ('ui.main.base.BaseAccountInjector', 'injectErrorHandler', 'ErrorHandler'),
    ('ui.main.base.BaseAccountInjector', 'injectRouter', 'CardRepository'),
    ('ui.main.base.BaseAccountInjector', 'injectCardRepo', 'NotificationRepository')]

# Bindings: key -> (field, type, imports, factory call, dependencies). All of them are @Singleton in
# their modules, so each provider is held through DoubleCheck.
R = P + 'repository.'
def core(key, factory):
    return (key, [R + key], factory + '.create(coreModule', [])
B = {}
def bind(key, field, typ, imports, call, deps=()):
    B[key] = (field, typ, imports, call, list(deps))
bind('Application', 'applicationProvider', 'Application', ['android.app.Application'], 'ApplicationFactory.create(appProvidersModule)')
bind('ServiceProvider', 'serviceProvider', 'ServiceProvider', [P + 'core.ServiceProvider'], 'ApiClientFactory.create(appProvidersModule, %s)', ['Retrofit', 'RxCache', 'Application', 'CacheFactory'])
bind('ServiceProviderHolder', 'serviceProviderHolderProvider', 'ServiceProviderHolder', [P + 'core.ServiceProviderHolder'], 'PayClientFactory.create(appProvidersModule, %s)', ['PayRetrofit', 'RxCache', 'Application', 'CacheFactory'])
bind('ErrorHandler', 'errorHandlerProvider', 'ErrorHandler', [P + 'errors.ErrorHandler'], 'ErrorHandlerFactory.create(appProvidersModule)')
bind('Gson', 'gsonProvider', 'Gson', ['com.google.gson.Gson'], 'GsonFactory.create(appProvidersModule, %s)', ['Application', 'GsonConfigurer'])
bind('GsonConfigurer', 'gsonConfigurerProvider', 'AppProvidersModule.GsonConfigurer', [], 'GsonConfigurerFactory.create(clientConfig)')
bind('CacheFactory', 'cacheFactoryProvider', 'MemoryCache.CacheFactory', [P + 'core.cache.MemoryCache'], 'CacheFactoryFactory.create(clientConfig, %s)', ['Application'])
bind('HttpUrl', 'httpUrlProvider', 'HttpUrl', ['okhttp3.HttpUrl'], 'PrimaryUrlFactory.create(clientConfig)')
bind('PayUrl', 'payUrlProvider', 'HttpUrl', ['okhttp3.HttpUrl'], 'SecondaryUrlFactory.create(clientConfig)')
bind('ApiService', 'apiServiceProvider', 'ApiService', [P + 'api.ApiService'], 'ApiServiceFactory.create(clientConfig)')
bind('Level', 'levelProvider', 'ApiInterceptor.Level', [P + 'api.ApiInterceptor'], 'ApiConfigFactory.create(clientConfig)')
bind('Interceptors', 'interceptorsProvider', 'List<Interceptor>', ['java.util.List', 'okhttp3.Interceptor'], 'InterceptorsFactory.create(clientConfig)')
bind('ApiConfig', 'apiConfigProvider', 'NetworkModule.ApiConfig', [], 'CacheConfigFactory.create(clientConfig)')
bind('RetrofitConfig', 'retrofitConfigProvider', 'NetworkModule.RetrofitConfig', [], 'CacheSettingsFactory.create(clientConfig)')
bind('CacheConfig', 'cacheConfigProvider', 'NetworkModule.CacheConfig', [], 'CacheOptionsFactory.create(clientConfig)')
bind('CacheDirectory', 'cacheDirectoryProvider', 'File', ['java.io.File'], 'CacheDirFactory.create(clientConfig, %s)', ['Application'])
bind('RxCacheDirectory', 'rxCacheDirectoryProvider', 'File', ['java.io.File'], 'CacheDirFactory2.create(networkModule, %s)', ['CacheDirectory'])
bind('RxCache', 'rxCacheProvider', 'RxCache', ['io.rx_cache2.internal.RxCache'], 'RxCacheFactory.create(networkModule, %s)', ['Application', 'CacheConfig', 'RxCacheDirectory'])
bind('ApiInterceptor', 'apiInterceptorProvider', 'ApiInterceptor', [P + 'api.ApiInterceptor'], 'new ApiInterceptorProvider(%s)', ['ApiService', 'Level'])
bind('Interceptor', 'interceptorProvider', 'Interceptor', ['okhttp3.Interceptor'], 'InterceptorFactory.create(networkModule, %s)', ['ApiInterceptor'])
bind('AuthInterceptor', 'authInterceptorProvider', 'AuthInterceptor', [P + 'api.interceptors.AuthInterceptor'], 'ApiClientFactory2.create(networkModule, %s)', ['Application', 'AuthRepository'])
bind('OkHttpBuilder', 'okHttpBuilderProvider', 'OkHttpClient.Builder', ['okhttp3.OkHttpClient'], 'OkHttpBuilderFactory.create(networkModule)')
bind('PayOkHttpBuilder', 'payOkHttpBuilderProvider', 'OkHttpClient.Builder', ['okhttp3.OkHttpClient'], 'OkHttpBuilderAltFactory.create(networkModule)')
bind('OkHttpClient', 'okHttpClientProvider', 'OkHttpClient', ['okhttp3.OkHttpClient'], 'OkHttpClientFactory.create(networkModule, %s)', ['Application', 'ApiConfig', 'OkHttpBuilder', 'Interceptor', 'AuthInterceptor', 'Interceptors', 'ApiService'])
bind('PayOkHttpClient', 'payOkHttpClientProvider', 'OkHttpClient', ['okhttp3.OkHttpClient'], 'SecureOkHttpClientFactory.create(networkModule, %s)', ['Application', 'ApiConfig', 'PayOkHttpBuilder', 'Interceptor', 'AuthInterceptor', 'Interceptors', 'ApiService'])
bind('RetrofitBuilder', 'retrofitBuilderProvider', 'Retrofit.Builder', ['retrofit2.Retrofit'], 'RetrofitBuilderFactory.create(networkModule)')
bind('Retrofit', 'retrofitProvider', 'Retrofit', ['retrofit2.Retrofit'], 'RetrofitFactory.create(networkModule, %s)', ['Application', 'RetrofitConfig', 'RetrofitBuilder', 'OkHttpClient', 'HttpUrl', 'Gson'])
bind('PayRetrofit', 'payRetrofitProvider', 'Retrofit', ['retrofit2.Retrofit'], 'SecureRetrofitFactory.create(networkModule, %s)', ['Application', 'RetrofitConfig', 'RetrofitBuilder', 'PayOkHttpClient', 'PayUrl', 'Gson'])
bind('SessionStore', 'sessionStoreProvider', 'SessionStore', [P + 'storage.SessionStore'], 'AppBootstrapFactory.create(coreModule, %s)', ['Application'])
bind('AuthStore', 'authStoreProvider', 'AuthStore', [P + 'storage.AuthStore'], 'ServiceTenFactory.create(coreModule, %s)', ['Application'])
bind('RateAppPrefs', 'rateAppPrefsProvider', 'RateAppPrefs', [P + 'storage.RateAppPrefs'], 'ServiceEightFactory.create(coreModule, %s)', ['Application'])
bind('AuthRepository', 'authRepositoryProvider', 'AuthRepository', [R + 'AuthRepository'], 'RepositoryFactory.create(coreModule, %s)', ['SessionStore', 'AuthStore'])
bind('LoginRepository', 'loginRepositoryProvider', 'LoginRepository', [R + 'LoginRepository'], 'ServiceFourFactory.create(coreModule, %s)', ['SessionStore'])
bind('RateView', 'rateViewProvider', 'RateView', [R + 'RateView'], 'ServiceNineFactory.create(coreModule, %s)', ['SessionStore', 'RateAppPrefs'])
for key, factory in [('ApiRepository', 'ClientConfigFactory'), ('UserRepository', 'ShippingFactory'), ('CardRepository', 'NotificationFactory'),
                     ('NotificationRepository', 'ServiceFiveFactory'), ('PaymentsAndCardsRepository', 'StorageFactory'),
                     ('CurrencyRepository', 'LoggerFactory'), ('Account', 'ProfileFactory'), ('Search', 'SearchFactory'),
                     ('PushController', 'ServiceSevenFactory'), ('GooglePayController', 'ServiceOneFactory'),
                     ('StatementRepository2', 'SessionFactory'), ('CommunalAddressService', 'CartFactory'),
                     ('InvoiceRepository', 'ServiceThreeFactory'), ('StatementRepository', 'SessionStoreFactory'),
                     ('HistoryRepository', 'ServiceTwoFactory'), ('TemplatesRepository', 'PaymentFactory'),
                     ('RegularTemplatesRepository', 'ServiceElevenFactory'), ('OrderRepository', 'CatalogFactory'),
                     ('PartnersRepository', 'ServiceSixFactory'), ('FlutterRepository', 'LocaleFactory'),
                     ('PaymentMethodStore', 'TaskStoreFactory'), ('PaymentRepository', 'CouponFactory'),
                     ('PaymentRepository2', 'ServiceTwelveFactory'), ('CreditRepository', 'AddressFactory'),
                     ('DepositApi', 'BannerFactory'), ('OrderData', 'SettingsFactory'), ('Order', 'CheckoutFactory')]:
    bind(key, key[0].lower() + key[1:] + 'Provider', key, [R + key], factory + '.create(coreModule)')

def read(fq):
    for ext in ('.java', '.kt'):
        p = os.path.join(SRC, fq.replace('.', '/') + ext)
        if os.path.exists(p):
            return open(p).read()
    sys.exit('missing source for ' + fq)

def injector_deps(fq):
    s = read(fq)
    m = re.search(r'public static [\w.<> ]+ create\(([^)]*)\)', s)
    deps = []
    for p in [x.strip() for x in m.group(1).split(',') if x.strip()]:
        t = re.match(r'(?:final )?(?:[\w.]*\.)?(?:Provider|c)<(.+)> \w+$', re.sub(r'\s+', ' ', p))
        key = t.group(1).split('.')[-1]
        if key not in B:
            sys.exit(f'{fq}: no binding for {t.group(1)}')
        deps.append(key)
    return deps

def main():
    listed = [l.split() for l in open(os.path.join(repo, 'build/di/app-component.txt')) if l.strip() and not l.startswith('#')]
    known = {(m, P + t): inj for m, t, inj in TARGETS}
    targets = []
    for m, t in listed:
        if (m, t) not in known:
            sys.exit(f'unknown target {m} {t}')
        targets.append((m, t[len(P):], known[(m, t)]))
    simple = {}
    for _, t, _ in TARGETS:
        simple.setdefault(t.split('.')[-1], set()).add(t)
    def tn(t):
        return t.split('.')[-1] if len(simple[t.split('.')[-1]]) == 1 else P + t
    def camel(parts):
        n = ''.join(w[0].upper() + w[1:] for x in parts for w in x.split('_') if w)
        return n[0].lower() + n[1:]
    def var(t):
        # the class name, led by as many package names as it takes to tell same-named targets apart
        parts = t.split('.')
        for k in range(1, len(parts) + 1):
            if all(o == t or o.split('.')[-k:] != parts[-k:] for o in simple[parts[-1]]):
                return camel(parts[-k:])
        return camel(parts)

    # AppComponent
    imps = {P + 'core.di.factory.' + x for x in ('AppProvidersModule', 'ClientConfig', 'CoreModule', 'NetworkModule')}
    imps |= {P + t for _, t, _ in targets if len(simple[t.split('.')[-1]]) == 1}
    out = ['package com.ixrerex.app.core.component;', '']
    out += ['import %s;' % i for i in sorted(imps)]
    out += ['', 'import dagger.Component;', '', 'import javax.inject.Singleton;', '',
            '/**',
            ' * The retail app\'s graph. Each method fills the @Inject members of the object passed to it; the',
            ' * method names are the ones its callers use. DaggerAppComponent implements it; both are written by',
            ' * build/di/app-component.py from build/di/app-component.txt.',
            ' */',
            '@Singleton',
            '@Component(modules = {AppProvidersModule.class, NetworkModule.class, ClientConfig.class, CoreModule.class})',
            'public interface AppComponent {']
    body = ['  void %s(%s target);' % (m, tn(t)) for m, t, _ in targets]
    out += '\n\n'.join(body).split('\n') if body else []
    out += ['}', '']
    os.makedirs(os.path.join(SRC, 'com/ixrerex/app/core/component'), exist_ok=True)
    open(os.path.join(SRC, 'com/ixrerex/app/core/component/AppComponent.java'), 'w').write('\n'.join(out))

    # DaggerAppComponent: what each target needs, then the bindings behind them
    need = []
    plan = []
    for m, t, inj in targets:
        if inj:
            deps = injector_deps(P + inj)
            plan.append((m, t, inj, deps, None))
        else:
            base, fields = INLINE[t]
            steps = [(P + c, meth, k) for c, meth, k in BASE[base]] + [(None, f, k) for f, k in fields]
            deps = [k for _, _, k in steps]
            plan.append((m, t, None, deps, steps))
        need += deps
    order, seen = [], set()
    def visit(k):
        if k in seen:
            return
        seen.add(k)
        for d in B[k][4]:
            visit(d)
        order.append(k)
    for k in need:
        visit(k)

    imps = {P + 'core.component.AppComponent', 'dagger.internal.DaggerGenerated', 'dagger.internal.DoubleCheck',
            'dagger.internal.Preconditions', 'javax.inject.Provider'}
    for x in ('AppProvidersModule', 'ClientConfig', 'CoreModule', 'NetworkModule'):
        imps.add(P + 'core.di.factory.' + x)
    fields, init = [], []
    for k in order:
        field, typ, im, call, deps = B[k]
        imps |= set(im)
        if call.startswith('new '):
            init.append('    this.%s = DoubleCheck.provider(%s);' % (field, call % ', '.join(B[d][0] for d in deps)))
        else:
            imps.add(P + 'core.di.factory.' + call.split('.')[0])
            c = call % ', '.join(B[d][0] for d in deps) if '%s' in call else call
            init.append('    this.%s = DoubleCheck.provider(%s);' % (field, c))
        fields.append('  private Provider<%s> %s;' % (typ, field))
    inj_fields, inj_init, methods = [], [], []
    for m, t, inj, deps, steps in plan:
        if len(simple[t.split('.')[-1]]) == 1:
            imps.add(P + t)
        v = var(t)
        if inj:
            imps.add('dagger.MembersInjector')
            # The injector may be written for a base class of the target (MembersInjector<Base>).
            src = open(os.path.join(SRC, (P + inj).replace('.', '/') + '.java')).read()
            mi = re.search(r'implements\s+MembersInjector<(\w+)', src)
            ft = tn(t) if not mi or mi.group(1) == t.split('.')[-1] else (P + inj).rsplit('.', 1)[0] + '.' + mi.group(1)
            inj_fields.append('  private MembersInjector<%s> %sMembersInjector;' % (ft, v))
            inj_init.append('    this.%sMembersInjector = %s.create(%s);' % (v, P + inj, ', '.join(B[d][0] for d in deps)))
            methods.append('  @Override\n  public void %s(%s target) {\n    %sMembersInjector.injectMembers(target);\n  }' % (m, tn(t), v))
        else:
            lines = []
            for c, meth, k in steps:
                if c:
                    imps.add(c)
                    lines.append('    %s.%s(instance, %s.get());' % (c.split('.')[-1], meth, B[k][0]))
                else:
                    lines.append('    instance.%s = %s.get();' % (meth, B[k][0]))
            methods.append('  @Override\n  public void %s(%s target) {\n    inject%s(target);\n  }' % (m, tn(t), v[0].upper() + v[1:]))
            methods.append('  /**\n   * %s has no members-injector; its own fields are set here after the base class\'s.\n   */\n'
                           '  private %s inject%s(%s instance) {\n%s\n    return instance;\n  }'
                           % (t.split('.')[-1], tn(t), v[0].upper() + v[1:], tn(t), '\n'.join(lines)))
    inj_init = [l.replace('(' + P, '(' + P) for l in inj_init]
    # members-injectors referenced by FQN only when their simple name is taken twice
    names = {}
    for _, _, inj in TARGETS:
        if inj:
            names.setdefault(inj.split('.')[-1], set()).add(inj)
    def short(l):
        for n, s in names.items():
            if len(s) == 1:
                fq = P + next(iter(s))
                if fq + '.create(' in l:
                    imps.add(fq)
                    l = l.replace(fq + '.create(', n + '.create(')
        return l
    inj_init = [short(l) for l in inj_init]
    out = ['package com.ixrerex.app.core.di.component;', '']
    out += ['import %s;' % i for i in sorted(imps)]
    out += ['', '/**',
            ' * Written by build/di/app-component.py in the form Dagger gives a component: the modules it is not',
            ' * handed (CoreModule) it creates, every binding is a provider built from the module factories in',
            ' * core.di.factory and held through DoubleCheck (they are all @Singleton), and each target is filled',
            ' * by its members-injector, or field by field where the tree has none.',
            ' */',
            '@DaggerGenerated',
            'public final class DaggerAppComponent implements AppComponent {']
    out += fields + ([''] if fields else []) + inj_fields + ([''] if inj_fields else [])
    out += ['  private DaggerAppComponent(AppProvidersModule appProvidersModuleParam,',
            '      NetworkModule networkModuleParam, ClientConfig clientConfigParam, CoreModule coreModuleParam) {',
            '    initialize(appProvidersModuleParam, networkModuleParam, clientConfigParam, coreModuleParam);',
            '  }', '',
            '  public static Builder builder() {', '    return new Builder();', '  }', '',
            '  /**',
            '   * Providers are created before the providers and members-injectors that take them; nothing',
            '   * is built until a target is injected.',
            '   */',
            '  private void initialize(final AppProvidersModule appProvidersModule,',
            '      final NetworkModule networkModule, final ClientConfig clientConfig,',
            '      final CoreModule coreModule) {']
    out += init + inj_init
    out += ['  }']
    for mth in methods:
        out += [''] + mth.split('\n')
    out += ['',
            '  /**',
            '   * Builder methods under the names UApp calls: e(AppProvidersModule), g(NetworkModule),',
            '   * h(ClientConfig), then f() to build. The three are required; CoreModule is made here.',
            '   */',
            '  public static final class Builder {',
            '    private AppProvidersModule appProvidersModule;', '',
            '    private NetworkModule networkModule;', '',
            '    private ClientConfig clientConfig;', '',
            '    private Builder() {', '    }', '',
            '    public Builder e(AppProvidersModule appProvidersModule) {',
            '      this.appProvidersModule = Preconditions.checkNotNull(appProvidersModule);',
            '      return this;', '    }', '',
            '    public Builder g(NetworkModule networkModule) {',
            '      this.networkModule = Preconditions.checkNotNull(networkModule);',
            '      return this;', '    }', '',
            '    public Builder h(ClientConfig clientConfig) {',
            '      this.clientConfig = Preconditions.checkNotNull(clientConfig);',
            '      return this;', '    }', '',
            '    public AppComponent f() {',
            '      Preconditions.checkBuilderRequirement(appProvidersModule, AppProvidersModule.class);',
            '      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);',
            '      Preconditions.checkBuilderRequirement(clientConfig, ClientConfig.class);',
            '      return new DaggerAppComponent(appProvidersModule, networkModule, clientConfig, new CoreModule());',
            '    }', '  }']
    if 'ApiInterceptor' in order:
        out += ['',
                '  /**',
                '   * ApiInterceptor is built by its @Inject constructor, which takes the request/response hooks',
                '   * and the log level from ClientConfig (both may be null).',
                '   */',
                '  private static final class ApiInterceptorProvider implements Provider<ApiInterceptor> {',
                '    private final Provider<ApiService> hooksProvider;', '',
                '    private final Provider<ApiInterceptor.Level> levelProvider;', '',
                '    ApiInterceptorProvider(Provider<ApiService> hooksProvider,',
                '        Provider<ApiInterceptor.Level> levelProvider) {',
                '      this.hooksProvider = hooksProvider;',
                '      this.levelProvider = levelProvider;', '    }', '',
                '    @Override', '    public ApiInterceptor get() {',
                '      return new ApiInterceptor(hooksProvider.get(), levelProvider.get());', '    }', '  }']
    out += ['}', '']
    os.makedirs(os.path.join(SRC, 'com/ixrerex/app/core/di/component'), exist_ok=True)
    open(os.path.join(SRC, 'com/ixrerex/app/core/di/component/DaggerAppComponent.java'), 'w').write('\n'.join(out))
    print('AppComponent: %d targets, %d bindings' % (len(targets), len(order)))

main()

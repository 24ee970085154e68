/*
 * Declares the singleton bindings for repositories, stores and preferences that the rest of the
 * app injects. Most methods delegate to static methods on RepositoryProvider, and a few build the
 * object with new or take it from a static getInstance(application). The SessionStore, AuthStore
 * and RateAppPrefs bindings are built once and fed into the AuthRepository, LoginRepository and
 * RateView bindings as parameters, so those consumers share one instance each within a component.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.ixrerex.app.core.di.provider.RepositoryProvider;
import com.ixrerex.app.communal.StatementStore;
import com.ixrerex.app.storage.AuthStore;
import com.ixrerex.app.storage.RateAppPrefs;
import com.ixrerex.app.storage.SecureAuthStore;
import com.ixrerex.app.storage.SecureTutorialPrefs;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.repository.Account;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.AuthRepositoryImpl;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.CreditRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.DepositApi;
import com.ixrerex.app.repository.FlutterRepository;
import com.ixrerex.app.repository.GooglePayController;
import com.ixrerex.app.repository.HistoryRepository;
import com.ixrerex.app.repository.OrderData;
import com.ixrerex.app.repository.OrderRepository;
import com.ixrerex.app.repository.PaymentRepository;
import com.ixrerex.app.repository.ReglamentPresenter;
import com.ixrerex.app.repository.Search;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentMethodStore;
import com.ixrerex.app.repository.PartnersRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.RegularTemplatesRepository;
import com.ixrerex.app.repository.PaymentRepository2;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.ReviewRepository;
import com.ixrerex.app.repository.EasyPayWrapper;
import com.ixrerex.app.repository.StatementRepository;
import com.ixrerex.app.repository.SessionStoreImpl;
import com.ixrerex.app.repository.StatementRepository2;
import com.ixrerex.app.repository.StatementRepositoryImpl;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.Order;
import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.repository.TemplatesRepository;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class CoreModule {

    public CoreModule() {
    }

    @Provides
    @Singleton
    PaymentsAndCardsRepository provideStorage() {
        // The PaymentsAndCardsRepository comes from RepositoryProvider; whether that call builds a
        // new object or returns a shared one is decided there, and StorageFactory reaches this
        // method.
        return RepositoryProvider.provideCurrencyService();
    }

    @Provides
    @Singleton
    StatementRepository provideSessionStore() {
        // The StatementRepository binding is a new SessionStoreImpl, built here rather than by
        // RepositoryProvider; SessionStoreFactory calls this method.
        return new SessionStoreImpl();
    }

    @Provides
    @Singleton
    StatementRepository2 provideStatementRepository2() {
        // The StatementStore is created inline for this repository, so it is not one of the
        // bindings in this module and nothing else here receives it.
        return new StatementRepositoryImpl(new StatementStore());
    }

    @Provides
    @Singleton
    Order provideOrder() {
        return RepositoryProvider.provideAuthService();
    }

    @Provides
    @Singleton
    TemplatesRepository provideTemplatesRepository() {
        return RepositoryProvider.provideCardService();
    }

    @Provides
    @Singleton
    UserRepository provideUserRepository() {
        return RepositoryProvider.provideAccountService();
    }
    @Provides
    @Singleton
    PaymentMethodStore provideTaskStore() {
        return RepositoryProvider.provideStatementService();
    }
    @Provides
    @Singleton
    CardRepository provideCardRepository() {
        return RepositoryProvider.provideUserSettings();
    }
    /**
     * This one SessionStore is passed to provideRepository, provideLoginRepository and provideRateView,
     * so all three work on the same instance.
     */
    @Provides
    @Singleton
    SessionStore provideAppBootstrap(final Application application) {
        // Takes the store from SessionStore's own static accessor with the Application, rather
        // than constructing it.
        return SessionStore.getInstance(application);
    }
    @Provides
    @Singleton
    AuthRepository provideRepository(final SessionStore sessionStore, final AuthStore settings) {
        // Both arguments are bindings from this module: the SessionStore from provideAppBootstrap
        // and the AuthStore from provideAuthStore. RepositoryFactory calls this method.
        return new AuthRepositoryImpl(sessionStore, settings);
    }

    @Provides
    @Singleton
    Account provideAccount() {
        return RepositoryProvider.provideCacheStore();
    }

    @Provides
    @Singleton
    OrderRepository provideOrderRepository() {
        return RepositoryProvider.provideCardStore();
    }

    @Provides
    @Singleton
    CommunalAddressService provideCommunalAddressService() {
        return RepositoryProvider.provideExchangeRates();
    }
    @Provides
    @Singleton
    CreditRepository provideCreditRepository() {
        return RepositoryProvider.provideFileStore();
    }
    @Provides
    @Singleton
    CurrencyRepository provideLogger() {
        return RepositoryProvider.provideLoanService();
    }
    @Provides
    @Singleton
    Search provideSearch() {
        return RepositoryProvider.provideAuthHolder();
    }
    @Provides
    @Singleton
    DepositApi provideDepositApi() {
        return RepositoryProvider.provideDepositService();
    }
    @Provides
    @Singleton
    PaymentRepository providePaymentRepository() {
        return RepositoryProvider.provideNotificationService();
    }
    @Provides
    @Singleton
    FlutterRepository provideFlutterRepository() {
        return RepositoryProvider.provideContactService();
    }
    @Provides
    @Singleton
    OrderData provideOrderData() {
        return RepositoryProvider.provideOfferService();
    }
    @Provides
    @Singleton
    ApiRepository provideClock() {
        // ApiRepository is one of four bindings in this module built directly with new; here the
        // object is a ReglamentPresenter.
        return new ReglamentPresenter();
    }
    @Provides
    @Singleton
    GooglePayController provideGooglePayController() {
        return RepositoryProvider.provideSecurityChecker();
    }
    @Provides
    @Singleton
    HistoryRepository provideHistoryRepository() {
        return RepositoryProvider.provideDeviceInfo();
    }
    @Provides
    @Singleton
    InvoiceRepository provideInvoiceRepository() {
        return RepositoryProvider.provideConfigService();
    }
    @Provides
    @Singleton
    LoginRepository provideLoginRepository(final SessionStore sessionStore) {
        // The SessionStore passed on here is the same singleton that provideRepository and
        // provideRateView receive.
        return RepositoryProvider.provideSessionService(sessionStore);
    }
    @Provides
    @Singleton
    NotificationRepository provideNotificationRepository() {
        return RepositoryProvider.provideOrderService();
    }
    @Provides
    @Singleton
    PartnersRepository providePartnersRepository() {
        return RepositoryProvider.provideFormatter();
    }
    @Provides
    @Singleton
    PushController providePushController() {
        return RepositoryProvider.provideSessionStore();
    }
    /**
     * provideRateView also consumes this RateAppPrefs.
     */
    @Provides
    @Singleton
    RateAppPrefs provideRateAppPrefs(final Application application) {
        return RateAppPrefs.getInstance(application);
    }
    @Provides
    @Singleton
    RateView provideRateView(final SessionStore sessionStore, final RateAppPrefs configStore) {
        // RateView is the one binding here that needs two other module bindings, the shared
        // SessionStore and the RateAppPrefs from provideRateAppPrefs.
        return RepositoryProvider.provideTransactionService(sessionStore, configStore);
    }
    @Provides
    @Singleton
    AuthStore provideAuthStore(final Application application) {
        // The binding is declared as AuthStore but the object comes from
        // SecureAuthStore.getInstance, and provideRepository consumes it.
        return SecureAuthStore.getInstance(application);
    }
    @Provides
    @Singleton
    RegularTemplatesRepository provideRegularTemplatesRepository() {
        return RepositoryProvider.provideNotificationStore();
    }
    @Provides
    @Singleton
    PaymentRepository2 providePaymentRepository2() {
        return RepositoryProvider.provideReportService();
    }
    @Provides
    @Singleton
    SecureTutorialPrefs provideSessionManager(final Application application) {
        // The SecureTutorialPrefs comes from its static getInstance with the Application;
        // SessionManagerFactory calls this method.
        return SecureTutorialPrefs.getInstance(application);
    }
    @Provides
    @Singleton
    ReviewRepository provideReviewRepository() {
        return RepositoryProvider.provideReviewRepository();
    }
    @Provides
    @Singleton
    EasyPayWrapper provideEasyPayWrapper() {
        return RepositoryProvider.provideEasyPayWrapper();
    }
}

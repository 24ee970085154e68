/*
 * Holds each app repository in a static field and builds it on the first getter call. Every getter
 * that caches is static synchronized, so all of them share the class lock and nested calls such as
 * userManager() or provideTransactionService re-enter it without blocking. Getters that take
 * arguments use them only on the first call. Two getters return an already cached object under a
 * second interface by casting it.
 */
package com.ixrerex.app.core.di.provider;

import android.content.Context;

import com.ixrerex.app.UApp;
import com.ixrerex.app.api.crypto.Crypt;
import com.ixrerex.app.communal.CommunalAddressStorage;
import com.ixrerex.app.communal.CurrencyRateManager;
import com.ixrerex.app.communal.CurrencyRateStore;
import com.ixrerex.app.communal.NotificationStore;
import com.ixrerex.app.communal.PayWalletStore;
import com.ixrerex.app.communal.ResponseHolder;
import com.ixrerex.app.communal.ResponseStore;
import com.ixrerex.app.communal.UserManager;
import com.ixrerex.app.communal.WalletStore;
import com.ixrerex.app.repository.Account;
import com.ixrerex.app.repository.EasyPayWrapper;
import com.ixrerex.app.repository.FlutterRepository;
import com.ixrerex.app.repository.Order;
import com.ixrerex.app.repository.OrderData;
import com.ixrerex.app.repository.OrderRepository;
import com.ixrerex.app.repository.PaymentRepository;
import com.ixrerex.app.repository.PaymentRepository2;
import com.ixrerex.app.repository.ReviewRepository;
import com.ixrerex.app.repository.Search;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CardRepositoryImpl;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.CommunalRepository;
import com.ixrerex.app.repository.CreditRepository;
import com.ixrerex.app.repository.CreditRepositoryImpl;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.CurrencyRepositoryImpl;
import com.ixrerex.app.repository.DepositApi;
import com.ixrerex.app.repository.DepositApiImpl;
import com.ixrerex.app.repository.FirebasePushController;
import com.ixrerex.app.repository.GooglePayController;
import com.ixrerex.app.repository.GooglePayWalletPresenter;
import com.ixrerex.app.repository.HistoryRepository;
import com.ixrerex.app.repository.HistoryRepositoryImpl;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.InvoiceRepositoryImpl;
import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.repository.LoginRepositoryImpl;
import com.ixrerex.app.repository.MapRepository;
import com.ixrerex.app.repository.MapRepositoryImpl;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.NotificationRepositoryImpl;
import com.ixrerex.app.repository.PartnersRepository;
import com.ixrerex.app.repository.PartnersRepositoryImpl;
import com.ixrerex.app.repository.PaymentMethodStore;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepositoryImpl;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.repository.RatePresenter;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.RegularTemplatesRepository;
import com.ixrerex.app.repository.RegularTemplatesRepositoryImpl;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.repository.TemplatesRepositoryImpl;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.repository.UserRepositoryImpl;
import com.ixrerex.app.repository.VisaAliasRepository;
import com.ixrerex.app.storage.RateAppPrefs;
import com.ixrerex.app.storage.SecureAuthStore;
import com.ixrerex.app.storage.SecureTutorialPrefs;
import com.ixrerex.app.storage.SecureTutorialVersionStore;
import com.ixrerex.app.storage.SecureWalletPrefs;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.storage.UserPrefs;
import com.scottyab.rootbeer.RootBeer;

/**
 * Builds the repositories behind CoreModule's bindings. Each one is built on first use and the same
 * instance is returned afterwards, so CoreModule's singletons and the callers that reach a
 * repository here directly (logout, the map screens) share its state. The map repositories are the
 * exception: each map screen gets its own.
 *
 * Repositories extending BaseService inject themselves through UApp.getAppComponent() while they
 * are built, so these methods are called only once the component exists.
 */
public final class RepositoryProvider {
    /**
     * Each field is null until its matching getter first runs, and nothing in this class resets
     * it. The instance then stays for as long as the class stays loaded.
     */
    private static UserManager userManager;
    private static PaymentsAndCardsRepository currencyService;
    private static TemplatesRepository cardService;
    private static UserRepository accountService;
    private static PaymentMethodStore statementService;
    private static CardRepository userSettings;
    private static CommunalAddressService exchangeRates;
    private static CreditRepository fileStore;
    private static CurrencyRepository loanService;
    private static DepositApi depositService;
    private static GooglePayController securityChecker;
    private static HistoryRepository deviceInfo;
    private static InvoiceRepository configService;
    private static NotificationRepository orderService;
    private static PartnersRepository formatter;
    private static PushController sessionStore;
    private static RateView transactionService;
    private static RegularTemplatesRepository notificationStore;

    private RepositoryProvider() {
    }

    /**
     * Looked up on every build, so this class keeps no Context in a static field of its own.
     */
    private static Context context() {
        return UApp.getAppContext();
    }

    /**
     * The one UserManager that both the user and the login repositories keep the user in.
     */
    private static synchronized UserManager userManager() {
        // Both provideSessionService and provideAccountService call this while already holding the
        // class lock. The lock is reentrant, so the nesting is safe, and both repositories are
        // given the same UserManager object.
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    /**
     * Declared next to its getter, and like the other fields it is null until the first call.
     */
    private static LoginRepository sessionService;

    /**
     * The login repository keeps the session in the SessionStore it is handed (the one AuthRepository
     * gets) and the user in the shared UserManager; its Crypt is keyed by the app's package name.
     */
    public static synchronized LoginRepository provideSessionService(SessionStore sessionStore) {
        // Only the first call's SessionStore reaches the repository. For example, if a later call
        // passes a different store, it is ignored and the first repository is returned.
        if (sessionService == null) {
            Context context = context();
            sessionService = new LoginRepositoryImpl(sessionStore, UserPrefs.getInstance(context),
                    SecureAuthStore.getInstance(context), userManager(), new Crypt(context.getPackageName()));
        }
        return sessionService;
    }

    public static synchronized PaymentsAndCardsRepository provideCurrencyService() {
        if (currencyService == null) {
            // The CurrencyRateStore is created here and handed only to this repository. Because
            // the repository is built once, there is only one such store.
            currencyService = new PaymentsAndCardsRepositoryImpl(new CurrencyRateStore(), UserPrefs.getInstance(context()));
        }
        return currencyService;
    }

    public static synchronized TemplatesRepository provideCardService() {
        if (cardService == null) {
            // A new ResponseStore is made inside the one-time build, so this repository holds the
            // only one this class creates.
            cardService = new TemplatesRepositoryImpl(new ResponseStore());
        }
        return cardService;
    }

    public static synchronized UserRepository provideAccountService() {
        if (accountService == null) {
            Context context = context();
            // Gets the same UserManager object as the login repository. Unlike that repository, it
            // takes its SessionStore from SessionStore.getInstance rather than from a caller's
            // argument.
            accountService = new UserRepositoryImpl(UserPrefs.getInstance(context), userManager(),
                    SecureAuthStore.getInstance(context), SecureTutorialVersionStore.getInstance(context),
                    SessionStore.getInstance(context), SecureTutorialPrefs.getInstance(context));
        }
        return accountService;
    }

    public static synchronized PaymentMethodStore provideStatementService() {
        if (statementService == null) {
            // Takes no constructor arguments, so building it needs no Context.
            statementService = new VisaAliasRepository();
        }
        return statementService;
    }

    public static synchronized CardRepository provideUserSettings() {
        if (userSettings == null) {
            // The WalletStore is created with the repository and is not handed to anything else
            // here.
            userSettings = new CardRepositoryImpl(new WalletStore());
        }
        return userSettings;
    }

    public static synchronized CommunalAddressService provideExchangeRates() {
        if (exchangeRates == null) {
            // This CommunalRepository is also what provideEasyPayWrapper returns after a cast.
            // Whichever of the two getters runs first creates the single instance that both share.
            exchangeRates = new CommunalRepository(new CommunalAddressStorage());
        }
        return exchangeRates;
    }

    public static synchronized CreditRepository provideFileStore() {
        if (fileStore == null) {
            fileStore = new CreditRepositoryImpl();
        }
        return fileStore;
    }

    /**
     * Two rate caches: the first for the card rates, the second for the bank's exchange rates.
     */
    public static synchronized CurrencyRepository provideLoanService() {
        if (loanService == null) {
            loanService = new CurrencyRepositoryImpl(new CurrencyRateManager(), new CurrencyRateManager());
        }
        return loanService;
    }

    public static synchronized DepositApi provideDepositService() {
        if (depositService == null) {
            depositService = new DepositApiImpl();
        }
        return depositService;
    }

    /**
     * The PayWalletStore, the wallet prefs and the RootBeer check are all bound once, when the
     * controller is first built, and all use the application context.
     */
    public static synchronized GooglePayController provideSecurityChecker() {
        if (securityChecker == null) {
            Context context = context();
            securityChecker = new GooglePayWalletPresenter(new PayWalletStore(), SecureWalletPrefs.getInstance(context), new RootBeer(context));
        }
        return securityChecker;
    }

    public static synchronized HistoryRepository provideDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new HistoryRepositoryImpl();
        }
        return deviceInfo;
    }

    public static synchronized InvoiceRepository provideConfigService() {
        if (configService == null) {
            configService = new InvoiceRepositoryImpl();
        }
        return configService;
    }

    public static synchronized NotificationRepository provideOrderService() {
        if (orderService == null) {
            // NotificationStore is the only store here that is built with a Context, and it is
            // taken from the application context at that moment.
            orderService = new NotificationRepositoryImpl(new NotificationStore(context()));
        }
        return orderService;
    }

    public static synchronized PartnersRepository provideFormatter() {
        if (formatter == null) {
            formatter = new PartnersRepositoryImpl();
        }
        return formatter;
    }

    public static synchronized PushController provideSessionStore() {
        if (sessionStore == null) {
            Context context = context();
            // Gets its SessionStore from getInstance, not from a caller. It is therefore
            // independent of the SessionStore that provideSessionService receives.
            sessionStore = new FirebasePushController(context, SessionStore.getInstance(context), UserPrefs.getInstance(context), SecureAuthStore.getInstance(context));
        }
        return sessionStore;
    }

    public static synchronized RateView provideTransactionService(SessionStore appPrefs, RateAppPrefs rateAppPrefs) {
        // The two arguments matter only on the first call. provideReviewRepository passes
        // SessionStore.getInstance and RateAppPrefs.getInstance, so if it runs before any other
        // caller, those are the stores the presenter keeps.
        if (transactionService == null) {
            transactionService = new RatePresenter(appPrefs, rateAppPrefs);
        }
        return transactionService;
    }

    public static synchronized RegularTemplatesRepository provideNotificationStore() {
        if (notificationStore == null) {
            notificationStore = new RegularTemplatesRepositoryImpl(new ResponseHolder());
        }
        return notificationStore;
    }

    /**
     * Takes no lock and keeps no field, so every call builds a new ATM repository. For example,
     * two calls give two distinct objects that share no places.
     */
    public static MapRepository provideAtmLocator() {
        return new MapRepositoryImpl(MapRepository.PlaceType.ATM_TYPE);
    }

    /**
     * Like the ATM locator, it returns a fresh instance on every call, here of OFFICE_TYPE.
     */
    public static MapRepository provideOfficeLocator() {
        return new MapRepositoryImpl(MapRepository.PlaceType.OFFICE_TYPE);
    }

    private static MapRepository mobileService;

    /**
     * The one map repository whose places a logout clears.
     */
    public static synchronized MapRepository provideMobileService() {
        if (mobileService == null) {
            // Has the same ATM place type as provideAtmLocator, but this object is kept. It is
            // never one of the instances that provideAtmLocator returns.
            mobileService = new MapRepositoryImpl(MapRepository.PlaceType.ATM_TYPE);
        }
        return mobileService;
    }

    /**
     * These back the getters below, which are built with no arguments and need no Context. They
     * are cached the same way, under the class lock.
     */
    private static Order order;
    private static Account account;
    private static OrderRepository orderRepository;
    private static Search search;
    private static PaymentRepository paymentRepository;
    private static FlutterRepository flutterRepository;
    private static OrderData orderData;
    private static PaymentRepository2 paymentRepository2;

    /**
     * Follows the same pattern as the getters above: the null check and the assignment run under
     * the class lock, so concurrent first calls create only one instance.
     */
    public static synchronized Order provideAuthService() {
        if (order == null) {
            order = new Order();
        }
        return order;
    }

    public static synchronized Account provideCacheStore() {
        if (account == null) {
            account = new Account();
        }
        return account;
    }

    public static synchronized OrderRepository provideCardStore() {
        if (orderRepository == null) {
            orderRepository = new OrderRepository();
        }
        return orderRepository;
    }

    public static synchronized Search provideAuthHolder() {
        if (search == null) {
            search = new Search();
        }
        return search;
    }

    public static synchronized PaymentRepository provideNotificationService() {
        if (paymentRepository == null) {
            paymentRepository = new PaymentRepository();
        }
        return paymentRepository;
    }

    public static synchronized FlutterRepository provideContactService() {
        if (flutterRepository == null) {
            flutterRepository = new FlutterRepository();
        }
        return flutterRepository;
    }

    public static synchronized OrderData provideOfferService() {
        if (orderData == null) {
            orderData = new OrderData();
        }
        return orderData;
    }

    public static synchronized PaymentRepository2 provideReportService() {
        if (paymentRepository2 == null) {
            paymentRepository2 = new PaymentRepository2();
        }
        return paymentRepository2;
    }

    /**
     * The rating prompt's repository is the RatePresenter that provideTransactionService keeps.
     */
    public static synchronized ReviewRepository provideReviewRepository() {
        // Nests a call to provideTransactionService under the same class lock. The cast depends on
        // the cached RateView being a RatePresenter that is also a ReviewRepository.
        Context context = context();
        return (ReviewRepository) provideTransactionService(SessionStore.getInstance(context), RateAppPrefs.getInstance(context));
    }

    /**
     * The EasyPay calls are served by the same CommunalRepository as provideExchangeRates.
     */
    public static synchronized EasyPayWrapper provideEasyPayWrapper() {
        // Builds the CommunalRepository if it does not exist yet, so this call and
        // provideExchangeRates always return the same object. The cast depends on that object also
        // implementing EasyPayWrapper.
        return (EasyPayWrapper) provideExchangeRates();
    }
}

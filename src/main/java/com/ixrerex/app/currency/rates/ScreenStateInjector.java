package com.ixrerex.app.currency.rates;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.repository.UserRepository;

import h.g_2;

import k.b.c;

/**
 * Fills a BasePresenter's dependencies from eight providers. Each provider is queried once per a()
 * call, in the order written in a().
 */
public final class ScreenStateInjector<V extends ResultDialogContract.View2> implements g_2<BasePresenter<V>> {

    private final c<ServiceProvider> coreProvider;
    private final c<ApiRepository> settingsProvider;
    private final c<UserRepository> dataProvider;
    private final c<ErrorHandler> errorsProvider;
    private final c<CurrencyRepository> preferencesProvider;
    private final c<AuthRepository> navigatorProvider;
    private final c<LoginRepository> eventsProvider;
    private final c<CardRepository> loggerProvider;

    /**
     * Each provider feeds the type it is declared with, not what its name suggests:
     * settingsProvider gives the ApiRepository and loggerProvider the CardRepository.
     */
    public ScreenStateInjector(c<ServiceProvider> coreProvider,
                               c<ApiRepository> settingsProvider,
                               c<UserRepository> dataProvider,
                               c<ErrorHandler> errorsProvider,
                               c<CurrencyRepository> preferencesProvider,
                               c<AuthRepository> navigatorProvider,
                               c<LoginRepository> eventsProvider,
                               c<CardRepository> loggerProvider) {
        this.coreProvider = coreProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
        this.errorsProvider = errorsProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventsProvider = eventsProvider;
        this.loggerProvider = loggerProvider;
    }

    public static <V extends ResultDialogContract.View2> g_2<BasePresenter<V>> create(
            c<ServiceProvider> coreProvider,
            c<ApiRepository> settingsProvider,
            c<UserRepository> dataProvider,
            c<ErrorHandler> errorsProvider,
            c<CurrencyRepository> preferencesProvider,
            c<AuthRepository> navigatorProvider,
            c<LoginRepository> eventsProvider,
            c<CardRepository> loggerProvider) {
        return new ScreenStateInjector<>(
                coreProvider,
                settingsProvider,
                dataProvider,
                errorsProvider,
                preferencesProvider,
                navigatorProvider,
                eventsProvider,
                loggerProvider);
    }

    /**
     * These setters write BasePresenter's fields directly, so the fields must stay visible to this
     * class.
     */
    public static <V extends ResultDialogContract.View2> void injectNavigator(BasePresenter<V> instance, AuthRepository navigator) {
        instance.authRepository = navigator;
    }

    public static <V extends ResultDialogContract.View2> void injectPreferences(BasePresenter<V> instance, CurrencyRepository preferences) {
        instance.currencyRepository = preferences;
    }

    public static <V extends ResultDialogContract.View2> void injectErrors(BasePresenter<V> instance, ErrorHandler errors) {
        instance.errorHandler = errors;
    }

    public static <V extends ResultDialogContract.View2> void injectEvents(BasePresenter<V> instance, LoginRepository events) {
        instance.loginRepository = events;
    }

    /**
     * The CardRepository goes into the walletRepository field.
     */
    public static <V extends ResultDialogContract.View2> void injectLogger(BasePresenter<V> instance, CardRepository logger) {
        instance.walletRepository = logger;
    }

    @Override
    public void a(BasePresenter<V> instance) {
        // The first three go through helpers in other classes, and the rest through this class's
        // own setters.
        PresenterInjector.injectAppSession(instance, coreProvider.get());
        // ViewInjector's injectPreferences takes the ApiRepository.
        ViewInjector.injectPreferences(instance, settingsProvider.get());
        ViewInjector.injectUserRepository(instance, dataProvider.get());
        injectErrors(instance, errorsProvider.get());
        // This class's injectPreferences is a different method from ViewInjector's above, and it
        // takes the CurrencyRepository.
        injectPreferences(instance, preferencesProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectEvents(instance, eventsProvider.get());
        injectLogger(instance, loggerProvider.get());
    }
}

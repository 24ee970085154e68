/*
 * Fills the injectable fields of an already constructed BasePresenter by taking one instance from
 * each of eight providers and assigning it to the presenter. The constructor and create only store
 * the providers. Nothing is fetched until injectMembers runs, and each call to it calls get on
 * every provider again. Three assignments go through PresenterInjector and ViewInjector. The other
 * five go through this class's static helpers, which write package-visible presenter fields
 * directly and can also be called on their own to set a single field.
 */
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generic over the view type V, so one injector class serves a BasePresenter of any view that
 * extends ResultDialogContract.View2.
 */
public final class ScreenStateInjector<V extends ResultDialogContract.View2> implements MembersInjector<BasePresenter<V>> {

    /**
     * Provider field names do not follow the types they supply. injectMembers pairs each provider
     * with its target by type, so the CardRepository provider held in loggerProvider fills
     * walletRepository.
     */
    private final Provider<ServiceProvider> coreProvider;
    private final Provider<ApiRepository> settingsProvider;
    private final Provider<UserRepository> dataProvider;
    private final Provider<ErrorHandler> errorsProvider;
    private final Provider<CurrencyRepository> preferencesProvider;
    private final Provider<AuthRepository> navigatorProvider;
    private final Provider<LoginRepository> eventsProvider;
    private final Provider<CardRepository> loggerProvider;

    public ScreenStateInjector(Provider<ServiceProvider> coreProvider,
                               Provider<ApiRepository> settingsProvider,
                               Provider<UserRepository> dataProvider,
                               Provider<ErrorHandler> errorsProvider,
                               Provider<CurrencyRepository> preferencesProvider,
                               Provider<AuthRepository> navigatorProvider,
                               Provider<LoginRepository> eventsProvider,
                               Provider<CardRepository> loggerProvider) {
        this.coreProvider = coreProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
        this.errorsProvider = errorsProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventsProvider = eventsProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static factory that builds the same injector as the constructor, taking the providers in the
     * same order.
     */
    public static <V extends ResultDialogContract.View2> MembersInjector<BasePresenter<V>> create(
            Provider<ServiceProvider> coreProvider,
            Provider<ApiRepository> settingsProvider,
            Provider<UserRepository> dataProvider,
            Provider<ErrorHandler> errorsProvider,
            Provider<CurrencyRepository> preferencesProvider,
            Provider<AuthRepository> navigatorProvider,
            Provider<LoginRepository> eventsProvider,
            Provider<CardRepository> loggerProvider) {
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
     * Writes the AuthRepository straight into the presenter's authRepository field with no null
     * check, so a null argument leaves the field null.
     */
    public static <V extends ResultDialogContract.View2> void injectNavigator(BasePresenter<V> instance, AuthRepository navigator) {
        instance.authRepository = navigator;
    }

    public static <V extends ResultDialogContract.View2> void injectPreferences(BasePresenter<V> instance, CurrencyRepository preferences) {
        instance.currencyRepository = preferences;
    }

    public static <V extends ResultDialogContract.View2> void injectErrors(BasePresenter<V> instance, ErrorHandler errors) {
        instance.handler = errors;
    }

    public static <V extends ResultDialogContract.View2> void injectEvents(BasePresenter<V> instance, LoginRepository events) {
        instance.loginRepository = events;
    }

    public static <V extends ResultDialogContract.View2> void injectLogger(BasePresenter<V> instance, CardRepository logger) {
        instance.walletRepository = logger;
    }

    @Override
    public void injectMembers(BasePresenter<V> instance) {
        // PresenterInjector and ViewInjector assignments run first, then this class's own five
        // fields. Each value comes from a fresh get call, so whether presenters share an instance
        // depends on that provider's binding.
        PresenterInjector.injectAppSession(instance, coreProvider.get());
        ViewInjector.injectPreferences(instance, settingsProvider.get());
        ViewInjector.injectUserRepository(instance, dataProvider.get());
        // A null returned by any provider is stored as is, and nothing here checks for it.
        injectErrors(instance, errorsProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectEvents(instance, eventsProvider.get());
        injectLogger(instance, loggerProvider.get());
    }
}

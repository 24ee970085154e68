/*
 * Dagger members injector for CostAnalysisPresenter. injectMembers resolves each of the seven
 * providers once per call, fills the session, preferences and user repository through
 * PresenterInjector and ViewInjector, and fills three account-level fields through
 * BaseAccountInjector. It then sets the presenter's own wallet field.
 */
package com.ixrerex.app.ui.main.cost_analysis;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CostAnalysisMembersInjector implements MembersInjector<CostAnalysisPresenter> {
    private final Provider<ServiceProvider> contextProvider;

    private final Provider<ApiRepository> repositoryProvider;

    private final Provider<UserRepository> mapperProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<CardRepository> analyticsProvider;

    private final Provider<NotificationRepository> settingsProvider;

    private final Provider<InvoiceRepository> walletProvider;

    /**
     * Providers are stored unchanged; nothing is resolved until injectMembers runs.
     */
    public CostAnalysisMembersInjector(
            Provider<ServiceProvider> contextProvider,
            Provider<ApiRepository> repositoryProvider, Provider<UserRepository> mapperProvider,
            Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> analyticsProvider, Provider<NotificationRepository> settingsProvider, Provider<InvoiceRepository> walletProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.walletProvider = walletProvider;
    }

    public static MembersInjector<CostAnalysisPresenter> create(
            Provider<ServiceProvider> contextProvider,
            Provider<ApiRepository> repositoryProvider, Provider<UserRepository> mapperProvider,
            Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> analyticsProvider, Provider<NotificationRepository> settingsProvider, Provider<InvoiceRepository> walletProvider) {
        // Static entry point that returns the injector as a MembersInjector.
        return new CostAnalysisMembersInjector(contextProvider, repositoryProvider, mapperProvider, errorHandlerProvider, analyticsProvider, settingsProvider, walletProvider);
    }

    @Override
    public void injectMembers(CostAnalysisPresenter instance) {
        PresenterInjector.injectAppSession(instance, contextProvider.get());
        ViewInjector.injectPreferences(instance, repositoryProvider.get());
        ViewInjector.injectUserRepository(instance, mapperProvider.get());
        BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // The CardRepository from analyticsProvider is what injectRouter receives.
        BaseAccountInjector.injectRouter(instance, analyticsProvider.get());
        // The NotificationRepository from settingsProvider is what injectCardRepo receives.
        BaseAccountInjector.injectCardRepo(instance, settingsProvider.get());
        injectWallet(instance, walletProvider.get());
    }

    /**
     * The presenter's wallet field takes an InvoiceRepository, written directly as a
     * package-visible field.
     */
    public static void injectWallet(CostAnalysisPresenter instance, InvoiceRepository wallet) {
        instance.wallet = wallet;
    }
}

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

import h.g_2;
import k.b.c;

/**
 * Fills CostAnalysisPresenter's fields: first the shared base and account fields, then its own
 * wallet field.
 */
public final class CostAnalysisMembersInjector implements g_2<CostAnalysisPresenter> {
    private final c<ServiceProvider> contextProvider;

    private final c<ApiRepository> repositoryProvider;

    private final c<UserRepository> mapperProvider;

    private final c<ErrorHandler> errorHandlerProvider;

    private final c<CardRepository> analyticsProvider;

    private final c<NotificationRepository> settingsProvider;

    private final c<InvoiceRepository> walletProvider;

    /**
     * Callers must pass providers in this order. Several have the same generic shape, so a swap
     * can still type-check.
     */
    public CostAnalysisMembersInjector(
            c<ServiceProvider> contextProvider,
            c<ApiRepository> repositoryProvider, c<UserRepository> mapperProvider,
            c<ErrorHandler> errorHandlerProvider, c<CardRepository> analyticsProvider, c<NotificationRepository> settingsProvider, c<InvoiceRepository> walletProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.walletProvider = walletProvider;
    }

    public static g_2<CostAnalysisPresenter> create(
            c<ServiceProvider> contextProvider,
            c<ApiRepository> repositoryProvider, c<UserRepository> mapperProvider,
            c<ErrorHandler> errorHandlerProvider, c<CardRepository> analyticsProvider, c<NotificationRepository> settingsProvider, c<InvoiceRepository> walletProvider) {
        return new CostAnalysisMembersInjector(contextProvider, repositoryProvider, mapperProvider, errorHandlerProvider, analyticsProvider, settingsProvider, walletProvider);
    }

    @Override
    public void a(CostAnalysisPresenter instance) {
        PresenterInjector.injectAppSession(instance, contextProvider.get());
        ViewInjector.injectPreferences(instance, repositoryProvider.get());
        ViewInjector.injectUserRepository(instance, mapperProvider.get());
        // Provider names do not match their targets. analyticsProvider supplies a CardRepository
        // to injectRouter, and settingsProvider supplies a NotificationRepository to
        // injectCardRepo.
        BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BaseAccountInjector.injectRouter(instance, analyticsProvider.get());
        BaseAccountInjector.injectCardRepo(instance, settingsProvider.get());
        injectWallet(instance, walletProvider.get());
    }

    /**
     * Writes the package-private wallet field directly, so CostAnalysisPresenter must stay in this
     * package.
     */
    public static void injectWallet(CostAnalysisPresenter instance, InvoiceRepository wallet) {
        instance.wallet = wallet;
    }
}

/*
 * Dagger MembersInjector that fills a TransferPresenter's injected fields. The constructor and
 * create only store ten providers. injectMembers takes one instance from each provider, assigns
 * the inherited fields through PresenterInjector, ViewInjector and BaseAccountInjector, then sets
 * the presenter's own fields through the static inject methods.
 */
package com.ixrerex.app.ui.transfer.p2p;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.HistoryRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferPresenter_MembersInjector implements MembersInjector<TransferPresenter> {
    /**
     * Each field's generic type, not its name, decides what it supplies: cardProvider yields the
     * ApiRepository, viewProvider the CardRepository and eventProvider the NotificationRepository.
     */
    private final Provider<ServiceProvider> coreProvider;
    private final Provider<ApiRepository> cardProvider;
    private final Provider<UserRepository> cardServiceProvider;
    private final Provider<ErrorHandler> errorProvider;
    private final Provider<CardRepository> viewProvider;
    private final Provider<NotificationRepository> eventProvider;
    private final Provider<PaymentsAndCardsRepository> paymentProvider;
    private final Provider<CurrencyRepository> cardRepositoryProvider;
    private final Provider<HistoryRepository> historyProvider;
    private final Provider<TemplatesRepository> templateProvider;

    /**
     * Stores the providers without calling get; instances are requested only when injectMembers
     * runs.
     */
    public TransferPresenter_MembersInjector(Provider<ServiceProvider> coreProvider, Provider<ApiRepository> cardProvider, Provider<UserRepository> cardServiceProvider, Provider<ErrorHandler> errorProvider, Provider<CardRepository> viewProvider, Provider<NotificationRepository> eventProvider, Provider<PaymentsAndCardsRepository> paymentProvider, Provider<CurrencyRepository> cardRepositoryProvider, Provider<HistoryRepository> historyProvider, Provider<TemplatesRepository> templateProvider) {
        this.coreProvider = coreProvider;
        this.cardProvider = cardProvider;
        this.cardServiceProvider = cardServiceProvider;
        this.errorProvider = errorProvider;
        this.viewProvider = viewProvider;
        this.eventProvider = eventProvider;
        this.paymentProvider = paymentProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.historyProvider = historyProvider;
        this.templateProvider = templateProvider;
    }

    public static MembersInjector<TransferPresenter> create(Provider<ServiceProvider> coreProvider, Provider<ApiRepository> cardProvider, Provider<UserRepository> cardServiceProvider, Provider<ErrorHandler> errorProvider, Provider<CardRepository> viewProvider, Provider<NotificationRepository> eventProvider, Provider<PaymentsAndCardsRepository> paymentProvider, Provider<CurrencyRepository> cardRepositoryProvider, Provider<HistoryRepository> historyProvider, Provider<TemplatesRepository> templateProvider) {
        return new TransferPresenter_MembersInjector(coreProvider, cardProvider, cardServiceProvider, errorProvider, viewProvider, eventProvider, paymentProvider, cardRepositoryProvider, historyProvider, templateProvider);
    }

    /**
     * These static setters write package-private presenter fields, so they must stay in
     * TransferPresenter's package; each can also be called on its own.
     */
    public static void injectCardRepository(TransferPresenter instance, CurrencyRepository cardRepository) {
        // The CurrencyRepository goes into the field named cardRepository2.
        instance.cardRepository2 = cardRepository;
    }

    public static void injectHistoryRepository(TransferPresenter instance, HistoryRepository historyRepository) {
        instance.historyRepository = historyRepository;
    }

    public static void injectErrorHandler(TransferPresenter instance, ErrorHandler errorHandler) {
        // Sets only the presenter's own errorHandler6; the inherited handler is set separately
        // through BaseAccountInjector.
        instance.errorHandler6 = errorHandler;
    }

    public static void injectPaymentRepository(TransferPresenter instance, PaymentsAndCardsRepository paymentRepository) {
        instance.paymentRepository = paymentRepository;
    }

    public static void injectTemplateRepository(TransferPresenter instance, TemplatesRepository templateRepository) {
        instance.templateRepository = templateRepository;
    }

    @Override
    public void injectMembers(TransferPresenter instance) {
        // Base presenter fields first: the app session, then the ApiRepository as preferences and
        // the UserRepository through ViewInjector.
        PresenterInjector.injectAppSession(instance, this.coreProvider.get());
        ViewInjector.injectPreferences(instance, this.cardProvider.get());
        ViewInjector.injectUserRepository(instance, this.cardServiceProvider.get());
        // BaseAccountInjector receives the ErrorHandler, the CardRepository as router and the
        // NotificationRepository as card repository, following the provider types rather than the
        // setter names.
        BaseAccountInjector.injectErrorHandler(instance, this.errorProvider.get());
        BaseAccountInjector.injectRouter(instance, this.viewProvider.get());
        BaseAccountInjector.injectCardRepo(instance, this.eventProvider.get());
        injectPaymentRepository(instance, this.paymentProvider.get());
        // errorProvider is asked a second time; unless its binding is scoped, this handler may be
        // a different instance from the one injected into the base class.
        injectErrorHandler(instance, this.errorProvider.get());
        injectCardRepository(instance, this.cardRepositoryProvider.get());
        injectHistoryRepository(instance, this.historyProvider.get());
        injectTemplateRepository(instance, this.templateProvider.get());
    }
}

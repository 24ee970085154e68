/*
 * Dagger MembersInjector that fills a RegularTransferPresenter's dependencies. It holds one
 * Provider per dependency and calls get on each only inside injectMembers. First the app session
 * is set through PresenterInjector, then each repository is handed to a static helper that assigns
 * one presenter field. The static helpers can also be called on their own to set a single field.
 */
package com.ixrerex.app.ui.transfer.regular.mvp;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.HistoryRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.RegularTemplatesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularPresenterFactory implements MembersInjector<RegularTransferPresenter> {
    private final Provider<ServiceProvider> serviceProvider;

    private final Provider<PaymentsAndCardsRepository> regularRepository;

    private final Provider<ErrorHandler> errorHandler;

    private final Provider<CardRepository> cardRepository;

    private final Provider<CurrencyRepository> currencyRepository;

    private final Provider<HistoryRepository> historyRepository;

    private final Provider<RegularTemplatesRepository> templatesRepository;

    /**
     * Only stores the providers. No dependency is created until injectMembers runs.
     */
    public RegularPresenterFactory(Provider<ServiceProvider> serviceProvider, Provider<PaymentsAndCardsRepository> regularRepository, Provider<ErrorHandler> errorHandler, Provider<CardRepository> cardRepository, Provider<CurrencyRepository> currencyRepository, Provider<HistoryRepository> historyRepository, Provider<RegularTemplatesRepository> templatesRepository) {
        this.serviceProvider = serviceProvider;

        this.regularRepository = regularRepository;

        this.errorHandler = errorHandler;

        this.cardRepository = cardRepository;

        this.currencyRepository = currencyRepository;

        this.historyRepository = historyRepository;

        this.templatesRepository = templatesRepository;

    }

    @Override
    public void injectMembers(RegularTransferPresenter instance) {
        // Each get happens once per injectMembers call. Whether the instance is new or shared
        // depends on the provider binding.
        PresenterInjector.injectAppSession(instance, serviceProvider.get());
        // The PaymentsAndCardsRepository is stored in the presenter's walletApi field.
        injectRegularRepository(instance, regularRepository
                .get());
        injectErrorHandler(instance, errorHandler.get());
        // The CardRepository ends up in walletService, the CurrencyRepository in currencyService,
        // and the HistoryRepository in repository.
        injectUserRepository(instance, cardRepository.get());
        injectCardRepository(instance, currencyRepository.get());
        injectWalletRepository(instance, historyRepository.get());
        // The RegularTemplatesRepository is stored in transferApi.
        injectTemplateRepository(instance, templatesRepository.get());
    }

    /**
     * Returns a new injector on each call, holding the same providers it was given.
     */
    public static MembersInjector<RegularTransferPresenter> create(Provider<ServiceProvider> serviceProvider, Provider<PaymentsAndCardsRepository> regularRepository, Provider<ErrorHandler> errorHandler, Provider<CardRepository> cardRepository, Provider<CurrencyRepository> currencyRepository, Provider<HistoryRepository> historyRepository, Provider<RegularTemplatesRepository> templatesRepository) {
        return new RegularPresenterFactory(serviceProvider, regularRepository, errorHandler, cardRepository, currencyRepository, historyRepository, templatesRepository);
    }

    public static void injectRegularRepository(RegularTransferPresenter instance, PaymentsAndCardsRepository regularRepository) {
        // Assigns the field directly, so these presenter fields must stay accessible from this
        // package.
        instance.walletApi = regularRepository;
    }

    public static void injectErrorHandler(RegularTransferPresenter instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectUserRepository(RegularTransferPresenter instance, CardRepository cardRepository) {
        instance.walletService = cardRepository;
    }

    public static void injectCardRepository(RegularTransferPresenter instance, CurrencyRepository currencyService) {
        instance.currencyService = currencyService;
    }

    public static void injectWalletRepository(RegularTransferPresenter instance, HistoryRepository repository) {
        instance.repository = repository;
    }

    public static void injectTemplateRepository(RegularTransferPresenter instance, RegularTemplatesRepository transferApi) {
        instance.transferApi = transferApi;
    }
}

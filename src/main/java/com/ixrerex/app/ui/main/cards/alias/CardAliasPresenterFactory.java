package com.ixrerex.app.ui.main.cards.alias;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;

import h.g_2;
import k.b.c;

/**
 * Fills CardAliasPresenter's injected fields from providers. get is called on each provider once
 * per injection.
 */
public final class CardAliasPresenterFactory implements g_2<CardAliasPresenter> {
    private final c<ServiceProvider> contextProvider;

    private final c<ApiRepository> repositoryProvider;

    private final c<UserRepository> mapperProvider;

    private final c<ErrorHandler> errorHandlerProvider;

    private final c<PaymentsAndCardsRepository> cardRepositoryProvider;

    /**
     * Arguments must come in this order, matching create.
     */
    public CardAliasPresenterFactory(c<ServiceProvider> contextProvider, c<ApiRepository> repositoryProvider, c<UserRepository> mapperProvider, c<ErrorHandler> errorHandlerProvider, c<PaymentsAndCardsRepository> cardRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
    }

    public static g_2<CardAliasPresenter> create(
            c<ServiceProvider> contextProvider, c<ApiRepository> repositoryProvider,
            c<UserRepository> mapperProvider, c<ErrorHandler> errorHandlerProvider, c<PaymentsAndCardsRepository> cardRepositoryProvider) {
        return new CardAliasPresenterFactory(contextProvider, repositoryProvider, mapperProvider, errorHandlerProvider, cardRepositoryProvider);
    }

    @Override
    public void a(CardAliasPresenter instance) {
        // Base-class fields (session, preferences, user repository) are set first, then this
        // class's own two fields.
        PresenterInjector.injectAppSession(instance, contextProvider.get());
        ViewInjector.injectPreferences(instance, repositoryProvider.get());
        ViewInjector.injectUserRepository(instance, mapperProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectCardRepository(instance, cardRepositoryProvider.get());
    }

    /**
     * Static so other injectors can reuse it. It writes the package-private field directly, so
     * CardAliasPresenter must stay in this package.
     */
    public static void injectErrorHandler(CardAliasPresenter instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectCardRepository(CardAliasPresenter instance, PaymentsAndCardsRepository cardRepository) {
        instance.cardRepository = cardRepository;
    }
}

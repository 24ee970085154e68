/*
 * Dagger members injector for CardAliasPresenter. Each injectMembers call takes one instance from
 * each of the five providers and writes the base-class members through PresenterInjector and
 * ViewInjector before the presenter's own two fields.
 */
package com.ixrerex.app.ui.main.cards.alias;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardAliasPresenterFactory implements MembersInjector<CardAliasPresenter> {
    private final Provider<ServiceProvider> contextProvider;

    private final Provider<ApiRepository> repositoryProvider;

    private final Provider<UserRepository> mapperProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<PaymentsAndCardsRepository> cardRepositoryProvider;

    /**
     * Providers are only stored here; nothing is resolved until injectMembers runs.
     */
    public CardAliasPresenterFactory(Provider<ServiceProvider> contextProvider, Provider<ApiRepository> repositoryProvider, Provider<UserRepository> mapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<PaymentsAndCardsRepository> cardRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
    }

    public static MembersInjector<CardAliasPresenter> create(
            Provider<ServiceProvider> contextProvider, Provider<ApiRepository> repositoryProvider,
            Provider<UserRepository> mapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<PaymentsAndCardsRepository> cardRepositoryProvider) {
        // Static entry point that returns the injector as a MembersInjector.
        return new CardAliasPresenterFactory(contextProvider, repositoryProvider, mapperProvider, errorHandlerProvider, cardRepositoryProvider);
    }

    /**
     * Base-class members are set first, then errorHandler and cardRepository through the static
     * helpers below.
     */
    @Override
    public void injectMembers(CardAliasPresenter instance) {
        PresenterInjector.injectAppSession(instance, contextProvider.get());
        ViewInjector.injectPreferences(instance, repositoryProvider.get());
        ViewInjector.injectUserRepository(instance, mapperProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectCardRepository(instance, cardRepositoryProvider.get());
    }

    /**
     * Writes the field directly, which works because the field is package-private and in the same
     * package.
     */
    public static void injectErrorHandler(CardAliasPresenter instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectCardRepository(CardAliasPresenter instance, PaymentsAndCardsRepository cardRepository) {
        instance.cardRepository = cardRepository;
    }
}

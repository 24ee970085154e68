/*
 * Fills the injected members of LimitsScreenPresenter from eight providers. injectMembers works
 * through them in a fixed order: the app session through PresenterInjector, two values through
 * ViewInjector, three through BaseAccountInjector, and last the presenter's own two fields through
 * the static methods here. Several provider names do not match the types they hold or the fields
 * they fill, so each target has to be traced by its type and its injector call.
 */
package com.ixrerex.app.ui.limit_kt;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitsScreen_MembersInjector implements MembersInjector<LimitsScreenPresenter> {
    private final Provider<ServiceProvider> appComponentProvider;

    /**
     * Holds an ApiRepository that is passed to ViewInjector.injectPreferences.
     */
    private final Provider<ApiRepository> profileRepositoryProvider;

    /**
     * Holds a UserRepository that is passed to ViewInjector.injectUserRepository.
     */
    private final Provider<UserRepository> settingsRepositoryProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Holds a CardRepository that is passed to BaseAccountInjector.injectRouter.
     */
    private final Provider<CardRepository> walletRepositoryProvider;

    /**
     * Holds a NotificationRepository that is passed to BaseAccountInjector.injectCardRepo.
     */
    private final Provider<NotificationRepository> eventSourceProvider;

    private final Provider<PaymentsAndCardsRepository> cardRepositoryProvider;

    /**
     * This second card-named provider holds a CurrencyRepository, which goes into the presenter's
     * cardRepository field.
     */
    private final Provider<CurrencyRepository> cardRepositoryProvider2;

    public LimitsScreen_MembersInjector(Provider<ServiceProvider> appComponentProvider, Provider<ApiRepository> profileRepositoryProvider, Provider<UserRepository> settingsRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> walletRepositoryProvider, Provider<NotificationRepository> eventSourceProvider, Provider<PaymentsAndCardsRepository> cardRepositoryProvider, Provider<CurrencyRepository> cardRepositoryProvider2) {
        this.appComponentProvider = appComponentProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.cardRepositoryProvider2 = cardRepositoryProvider2;
    }

    /**
     * Takes the providers in the same order as the constructor, so swapping two providers of the
     * same parameter type would go unnoticed by the compiler.
     */
    public static MembersInjector<LimitsScreenPresenter> create(Provider<ServiceProvider> appComponentProvider, Provider<ApiRepository> profileRepositoryProvider, Provider<UserRepository> settingsRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CardRepository> walletRepositoryProvider, Provider<NotificationRepository> eventSourceProvider, Provider<PaymentsAndCardsRepository> cardRepositoryProvider, Provider<CurrencyRepository> cardRepositoryProvider2) {
        return new LimitsScreen_MembersInjector(appComponentProvider, profileRepositoryProvider, settingsRepositoryProvider, errorHandlerProvider, walletRepositoryProvider, eventSourceProvider, cardRepositoryProvider, cardRepositoryProvider2);
    }

    /**
     * Injects the cardRepository into the {@link com.ixrerex.app.ui.limit_kt.LimitsScreenPresenter#cardRepository} field.
     */
    public static void injectCardRepository(LimitsScreenPresenter instance, CurrencyRepository cardRepository) {
        // The cardRepository field on LimitsScreenPresenter has the CurrencyRepository type.
        instance.cardRepository = cardRepository;
    }

    /**
     * Injects the cardLimitsRepository into the {@link com.ixrerex.app.ui.limit_kt.LimitsScreenPresenter#cardLimitsRepository} field.
     */
    public static void injectCardLimitsRepository(LimitsScreenPresenter instance,
                                                  PaymentsAndCardsRepository cardLimitsRepository) {
        // The PaymentsAndCardsRepository from cardRepositoryProvider ends up here.
        instance.cardLimitsRepository = cardLimitsRepository;
    }

    @Override
    public void injectMembers(LimitsScreenPresenter instance) {
        // The session is injected first, then the view-level and base account values, and the
        // presenter's own fields come last; get is called once on each provider for every
        // injection.
        PresenterInjector.injectAppSession(instance, appComponentProvider.get());
        ViewInjector.injectPreferences(instance, profileRepositoryProvider.get());
        ViewInjector.injectUserRepository(instance, settingsRepositoryProvider.get());
        BaseAccountInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BaseAccountInjector.injectRouter(instance, walletRepositoryProvider.get());
        BaseAccountInjector.injectCardRepo(instance, eventSourceProvider.get());
        injectCardLimitsRepository(instance, cardRepositoryProvider.get());
        // The two card-named providers go to different fields: the first fills
        // cardLimitsRepository and the second fills cardRepository.
        injectCardRepository(instance, cardRepositoryProvider2.get());
    }
}

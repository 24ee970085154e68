/*
 * Dagger members injector for CommunalPresenterImpl, whose base dependencies are set through
 * BaseAccountInjector instead of ViewPresenterInjector. It holds eight providers, and
 * injectMembers asks each one once. The ServiceProvider goes to PresenterInjector, the
 * ApiRepository and UserRepository to ViewInjector, and the ErrorHandler, CardRepository and
 * NotificationRepository to BaseAccountInjector. The last two fill the presenter's own
 * paymentsAndCardsRepository and authRepository fields. No value is kept between calls, so the
 * injector can serve many presenters.
 */
package com.ixrerex.app.ui.payments.communal.payment;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfirmMembersInjector implements MembersInjector<CommunalPresenterImpl> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<ApiRepository> apiRepository;
    private final Provider<UserRepository> userRepository;
    private final Provider<ErrorHandler> errorHandler;
    private final Provider<CardRepository> cardRepository;
    private final Provider<NotificationRepository> notificationRepository;
    private final Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository;
    private final Provider<AuthRepository> authRepository;

    /**
     * Holds providers, not instances, so constructing it does not trigger creation of any of the
     * eight dependencies.
     */
    public ConfirmMembersInjector(Provider<ServiceProvider> serviceProvider,
                                  Provider<ApiRepository> apiRepository,
                                  Provider<UserRepository> userRepository,
                                  Provider<ErrorHandler> errorHandler,
                                  Provider<CardRepository> cardRepository,
                                  Provider<NotificationRepository> notificationRepository,
                                  Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository,
                                  Provider<AuthRepository> authRepository) {

        this.serviceProvider = serviceProvider;
        this.apiRepository = apiRepository;
        this.userRepository = userRepository;
        this.errorHandler = errorHandler;
        this.cardRepository = cardRepository;
        this.notificationRepository = notificationRepository;
        this.paymentsAndCardsRepository = paymentsAndCardsRepository;
        this.authRepository = authRepository;
    }

    /**
     * Equivalent to the constructor, returned as the MembersInjector interface with all eight
     * providers passed in the same order.
     */
    public static MembersInjector<CommunalPresenterImpl> create(Provider<ServiceProvider> serviceProvider,
                                                                Provider<ApiRepository> apiRepository,
                                                                Provider<UserRepository> userRepository,
                                                                Provider<ErrorHandler> errorHandler,
                                                                Provider<CardRepository> cardRepository,
                                                                Provider<NotificationRepository> notificationRepository,
                                                                Provider<PaymentsAndCardsRepository> paymentsAndCardsRepository,
                                                                Provider<AuthRepository> authRepository) {
        return new ConfirmMembersInjector(serviceProvider, apiRepository,
                userRepository, errorHandler, cardRepository, notificationRepository, paymentsAndCardsRepository, authRepository);
    }

    /**
     * Assigns with no null check; relies on CommunalPresenterImpl being in this package with a
     * non-private authRepository field.
     */
    public static void injectAuthRepository(CommunalPresenterImpl instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectPaymentsAndCardsRepository(CommunalPresenterImpl instance, PaymentsAndCardsRepository paymentsAndCardsRepository) {
        instance.paymentsAndCardsRepository = paymentsAndCardsRepository;
    }

    @Override
    public void injectMembers(CommunalPresenterImpl instance) {
        PresenterInjector.injectAppSession(instance, serviceProvider.get());
        ViewInjector.injectPreferences(instance, apiRepository.get());
        ViewInjector.injectUserRepository(instance, userRepository.get());
        // BaseAccountInjector receives three values: the ErrorHandler, then the CardRepository
        // through the helper named injectRouter, then the NotificationRepository through
        // injectCardRepo. The helper names do not match the value types, so check each helper
        // before changing a provider type.
        BaseAccountInjector.injectErrorHandler(instance, errorHandler.get());
        BaseAccountInjector.injectRouter(instance, cardRepository.get());
        BaseAccountInjector.injectCardRepo(instance, notificationRepository.get());
        // Own fields are set last, after all base helpers; if any earlier get() throws, these two
        // fields keep whatever they held before.
        injectPaymentsAndCardsRepository(instance, paymentsAndCardsRepository.get());
        injectAuthRepository(instance, authRepository.get());
    }

}

/*
 * Fills a VisaAliasBrandPresenter from eight providers via Dagger's MembersInjector contract.
 * Providers are captured by the constructor or create, and injectMembers resolves each once. Six
 * values go to the shared PresenterInjector, ViewInjector and BaseAccountInjector helpers. The
 * remaining two are a PaymentMethodStore, placed in the repository field, and a
 * CurrencyRepository, placed in currencyRepository.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.contract;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentMethodStore;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VisaAliasP2pBrandInjector implements MembersInjector<VisaAliasBrandPresenter> {
    /**
     * Eight providers: the seven shared with the alias confirmation injector plus brandProvider,
     * which yields a CurrencyRepository.
     */
    private final Provider<ServiceProvider> sessionProvider;
    private final Provider<ApiRepository> configProvider;
    private final Provider<UserRepository> clientProvider;
    private final Provider<ErrorHandler> errorsProvider;
    private final Provider<CardRepository> dataProvider;
    private final Provider<NotificationRepository> formProvider;
    private final Provider<PaymentMethodStore> paymentProvider;
    private final Provider<CurrencyRepository> brandProvider;

    public VisaAliasP2pBrandInjector(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<ErrorHandler> errorsProvider,
            Provider<CardRepository> dataProvider,
            Provider<NotificationRepository> formProvider,
            Provider<PaymentMethodStore> paymentProvider,
            Provider<CurrencyRepository> brandProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.errorsProvider = errorsProvider;
        this.dataProvider = dataProvider;
        this.formProvider = formProvider;
        this.paymentProvider = paymentProvider;
        this.brandProvider = brandProvider;
    }

    /**
     * Factory taking all eight providers in constructor order; brandProvider comes last in both.
     */
    public static MembersInjector<VisaAliasBrandPresenter> create(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<ErrorHandler> errorsProvider,
            Provider<CardRepository> dataProvider,
            Provider<NotificationRepository> formProvider,
            Provider<PaymentMethodStore> paymentProvider,
            Provider<CurrencyRepository> brandProvider) {
        return new VisaAliasP2pBrandInjector(sessionProvider, configProvider, clientProvider, errorsProvider, dataProvider, formProvider, paymentProvider, brandProvider);
    }

    /**
     * Each of the eight providers is asked once per presenter. The CardRepository goes to
     * injectRouter and the NotificationRepository to injectCardRepo, following helper parameter
     * types.
     */
    @Override
    public void injectMembers(VisaAliasBrandPresenter instance) {
        PresenterInjector.injectAppSession(instance, sessionProvider.get());
        ViewInjector.injectPreferences(instance, configProvider.get());
        ViewInjector.injectUserRepository(instance, clientProvider.get());
        BaseAccountInjector.injectErrorHandler(instance, errorsProvider.get());
        BaseAccountInjector.injectRouter(instance, dataProvider.get());
        BaseAccountInjector.injectCardRepo(instance, formProvider.get());
        // The PaymentMethodStore is set before the CurrencyRepository; both follow the inherited
        // fields.
        injectForm(instance, paymentProvider.get());
        injectBrand(instance, brandProvider.get());
    }

    /**
     * Stores the CurrencyRepository from brandProvider in the currencyRepository field. It is
     * public and static so it can be called on its own.
     */
    public static void injectBrand(VisaAliasBrandPresenter instance, CurrencyRepository brandRepository) {
        instance.currencyRepository = brandRepository;
    }

    /**
     * Assigns the PaymentMethodStore to the repository field, with the same layout as the
     * confirmation presenter's setter.
     */
    public static void injectForm(VisaAliasBrandPresenter instance, PaymentMethodStore repository) {
        instance.repository = repository;
    }
}

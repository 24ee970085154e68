/*
 * Dagger members injector for CommunalAddressPresenter, with the smallest set in this group. The
 * ServiceProvider goes through PresenterInjector, while a HistoryRepository and a
 * CommunalAddressService are assigned straight to the presenter's historyRepository and
 * communalRepository fields. Providers are resolved only when injectMembers runs, once each per
 * call.
 */
package com.ixrerex.app.ui.payments.communal.house;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.HistoryRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RefundMembersInjector implements MembersInjector<CommunalAddressPresenter> {
    private final Provider<ServiceProvider> serviceProvider;
    private final Provider<HistoryRepository> historyRepository;
    private final Provider<CommunalAddressService> communalRepository;

    /**
     * Captures the three providers without resolving any of them.
     */
    public RefundMembersInjector(Provider<ServiceProvider> serviceProvider,
                                 Provider<HistoryRepository> historyRepository,
                                 Provider<CommunalAddressService> communalRepository) {

        this.serviceProvider = serviceProvider;
        this.historyRepository = historyRepository;
        this.communalRepository = communalRepository;
    }

    public static MembersInjector<CommunalAddressPresenter> create(Provider<ServiceProvider> serviceProvider,
                                                                   Provider<HistoryRepository> historyRepository,
                                                                   Provider<CommunalAddressService> communalRepository) {

        return new RefundMembersInjector(serviceProvider, historyRepository, communalRepository);
    }

    /**
     * Writes the field directly and accepts null; for this to compile, the presenter must stay in
     * this package and the field must not be private.
     */
    public static void injectHistoryRepository(CommunalAddressPresenter instance, HistoryRepository historyRepository) {
        instance.historyRepository = historyRepository;
    }

    public static void injectCommunalRepository(CommunalAddressPresenter instance, CommunalAddressService communalRepository) {
        instance.communalRepository = communalRepository;
    }

    @Override
    public void injectMembers(CommunalAddressPresenter instance) {
        // Unlike most presenters here, this one gets no ViewInjector or ViewPresenterInjector
        // step, so any fields those helpers would set are left untouched by this injector.
        PresenterInjector.injectAppSession(instance, serviceProvider.get());
        injectHistoryRepository(instance, historyRepository.get());
        injectCommunalRepository(instance, communalRepository.get());
    }

}

/*
 * Dagger members injector for the result presenter. It holds one provider per dependency, and on
 * injectMembers it takes a value from each provider and writes it into the presenter. The app
 * session comes from the base provider and is set through PresenterInjector. The templates
 * repository and the preference object are written straight into the presenter's package-private
 * fields by the two static helpers, which can also be called on their own.
 */
package com.ixrerex.app.ui.transfer.result;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.TemplatesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferResultPresenterInjector implements MembersInjector<TransferResultPresenterImpl> {

    private final Provider<ServiceProvider> baseProvider;
    private final Provider<TemplatesRepository> templateServiceProvider;
    private final Provider<RateView> preferenceServiceProvider;

    public TransferResultPresenterInjector(Provider<ServiceProvider> baseProvider,
                                           Provider<TemplatesRepository> templateServiceProvider,
                                           Provider<RateView> preferenceServiceProvider) {
        this.baseProvider = baseProvider;
        this.templateServiceProvider = templateServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<TransferResultPresenterImpl> create(Provider<ServiceProvider> baseProvider,
                                                                      Provider<TemplatesRepository> templateServiceProvider,
                                                                      Provider<RateView> preferenceServiceProvider) {
        return new TransferResultPresenterInjector(baseProvider, templateServiceProvider, preferenceServiceProvider);
    }

    @Override
    public void injectMembers(TransferResultPresenterImpl presenter) {
        // The providers are queried on every call, so each injected presenter gets whatever
        // instance the providers return at that moment.
        PresenterInjector.injectAppSession(presenter, baseProvider.get());
        injectTemplateService(presenter, templateServiceProvider.get());
        injectPreferenceService(presenter, preferenceServiceProvider.get());
    }

    public static void injectTemplateService(TransferResultPresenterImpl presenter, TemplatesRepository templateService) {
        presenter.templateService = templateService;
    }

    public static void injectPreferenceService(TransferResultPresenterImpl presenter, RateView preferenceService) {
        presenter.preferenceService = preferenceService;
    }
}

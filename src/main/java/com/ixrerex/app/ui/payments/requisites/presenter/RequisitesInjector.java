/*
 * Supplies a RequisitesPresenter with its two dependencies. The ServiceProvider passes through
 * PresenterInjector.injectAppSession, and the PaymentRepository2 is written into the presenter's
 * repository field. The constructor and create only keep the providers; nothing is fetched until
 * injectMembers runs, and each run asks both providers again.
 */
package com.ixrerex.app.ui.payments.requisites.presenter;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.PaymentRepository2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RequisitesInjector implements MembersInjector<RequisitesPresenter>{

    private final Provider<ServiceProvider> coreProvider;
    private final Provider<PaymentRepository2> settingsProvider;

    public RequisitesInjector(Provider<ServiceProvider> coreProvider, Provider<PaymentRepository2> settingsProvider) {
        this.coreProvider = coreProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Only wraps the constructor, handing the injector back typed as MembersInjector so callers
     * need not know the concrete class.
     */
    public static MembersInjector<RequisitesPresenter> create(Provider<ServiceProvider> coreProvider, Provider<PaymentRepository2> settingsProvider) {
        return new RequisitesInjector( coreProvider, settingsProvider );
    }


    /**
     * Can be called on its own to set just the repository field. It assigns the field directly, so
     * that field must be visible to this package.
     */
    public static void injectSettings(RequisitesPresenter instance, PaymentRepository2 settings){
        instance.repository = settings;
    }

    @Override
    public void injectMembers(RequisitesPresenter instance) {
        // The session goes in before the repository. Each provider's get() runs once per call.
        PresenterInjector.injectAppSession(instance, coreProvider.get());
        injectSettings(instance, settingsProvider.get());
    }
}

package com.ixrerex.app.ui.payments.requisites.presenter;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.PaymentRepository2;

import h.g_2;
import k.b.c;

/**
 * Fills a RequisitesPresenter's fields after it is built: the app session first, then the payment
 * repository.
 */
public final class RequisitesInjector implements g_2<RequisitesPresenter>{

    private final c<ServiceProvider> coreProvider;
    private final c<PaymentRepository2> settingsProvider;

    public RequisitesInjector(c<ServiceProvider> coreProvider, c<PaymentRepository2> settingsProvider) {
        this.coreProvider = coreProvider;
        this.settingsProvider = settingsProvider;
    }

    public static g_2<RequisitesPresenter> create(c<ServiceProvider> coreProvider, c<PaymentRepository2> settingsProvider) {
        return new RequisitesInjector( coreProvider, settingsProvider );
    }


    /**
     * Plain field assignment; a null repository is stored as is and nothing here checks it.
     */
    public static void injectSettings(RequisitesPresenter instance, PaymentRepository2 settings){
        instance.repository = settings;
    }

    @Override
    public void a(RequisitesPresenter instance) {
        // Each provider is read once per call.
        PresenterInjector.injectAppSession(instance, coreProvider.get());
        injectSettings(instance, settingsProvider.get());
    }
}

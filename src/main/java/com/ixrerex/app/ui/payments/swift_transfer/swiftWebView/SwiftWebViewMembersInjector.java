/*
 * Injects a SwiftWebPresenterImpl using only four providers. Compared with the other payment
 * screens, it skips BaseAccountInjector entirely, so no error handler, router or notification
 * repository is set. injectMembers fills the session, preferences and user repository through the
 * common helpers, then stores a CardRepository in the presenter's data field.
 */
package com.ixrerex.app.ui.payments.swift_transfer.swiftWebView;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SwiftWebViewMembersInjector implements MembersInjector<SwiftWebPresenterImpl> {
    /**
     * Four providers, matching the four values this presenter receives.
     */
    private final Provider<ServiceProvider> sessionProvider;
    private final Provider<ApiRepository> configProvider;
    private final Provider<UserRepository> clientProvider;
    private final Provider<CardRepository> dataProvider;

    public SwiftWebViewMembersInjector(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<CardRepository> dataProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Static factory that mirrors the four-argument constructor.
     */
    public static MembersInjector<SwiftWebPresenterImpl> create(
            Provider<ServiceProvider> sessionProvider,
            Provider<ApiRepository> configProvider,
            Provider<UserRepository> clientProvider,
            Provider<CardRepository> dataProvider) {
        return new SwiftWebViewMembersInjector(sessionProvider, configProvider, clientProvider, dataProvider);
    }

    /**
     * Each provider's get() runs once per call. The session is set first, then preferences and the
     * user repository, and the CardRepository last.
     */
    @Override
    public void injectMembers(SwiftWebPresenterImpl instance) {
        PresenterInjector.injectAppSession(instance, sessionProvider.get());
        ViewInjector.injectPreferences(instance, configProvider.get());
        ViewInjector.injectUserRepository(instance, clientProvider.get());
        injectData(instance, dataProvider.get());
    }

    /**
     * Writes the CardRepository straight into the presenter's data field; public and static so it
     * can be called on its own.
     */
    public static void injectData(SwiftWebPresenterImpl instance, CardRepository data) {
        instance.data = data;
    }
}

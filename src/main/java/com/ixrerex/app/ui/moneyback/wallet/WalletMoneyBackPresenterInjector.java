/*
 * Fills a WalletMoneyBackPresenter's injected fields from four providers. create and the
 * constructor take them in the same order: service provider, error handler, user repository, card
 * repository. injectMembers sets base session state first through PresenterInjector, then
 * errorHandler, walletManager and userManager, calling each provider's get() on every injection.
 * The static inject methods write the package-visible fields directly and can be used one at a
 * time.
 */
package com.ixrerex.app.ui.moneyback.wallet;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletMoneyBackPresenterInjector implements MembersInjector<WalletMoneyBackPresenter> {

    /**
     * The UserRepository provider feeds walletManager and the CardRepository provider feeds
     * userManager, matching the presenter's field types.
     */
    private final Provider<UserRepository> walletManagerProvider;
    private final Provider<CardRepository> userManagerProvider;
    private final Provider<ServiceProvider> baseProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public WalletMoneyBackPresenterInjector(Provider<ServiceProvider> baseProvider,
                                            Provider<ErrorHandler> errorHandlerProvider,
                                            Provider<UserRepository> walletManagerProvider,
                                            Provider<CardRepository> userManagerProvider) {

        super();
        this.baseProvider = baseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.walletManagerProvider = walletManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<WalletMoneyBackPresenter> create(Provider<ServiceProvider> baseProvider,
                                                                   Provider<ErrorHandler> errorHandlerProvider,
                                                                   Provider<UserRepository> walletManagerProvider,
                                                                   Provider<CardRepository> userManagerProvider) {

        return new WalletMoneyBackPresenterInjector(baseProvider, errorHandlerProvider, walletManagerProvider, userManagerProvider);
    }

    public static void injectErrorHandler(WalletMoneyBackPresenter instance, ErrorHandler errorHandler) {

        instance.errorHandler = errorHandler;
    }

    public static void injectWalletManager(WalletMoneyBackPresenter instance,
                                           UserRepository walletManager) {

        instance.walletManager = walletManager;
    }

    public static void injectUserManager(WalletMoneyBackPresenter instance,
                                         CardRepository userManager) {

        instance.userManager = userManager;
    }

    @Override
    public void injectMembers(WalletMoneyBackPresenter instance) {

        // Base session state is set before the screen-specific fields.
        PresenterInjector.injectAppSession(instance, baseProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectWalletManager(instance, walletManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
    }
}

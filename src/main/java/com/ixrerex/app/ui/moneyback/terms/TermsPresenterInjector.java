/*
 * Fills a TermsPresenter's dependencies from providers. injectMembers first hands the
 * ServiceProvider to PresenterInjector.injectAppSession for base state, then sets the
 * package-visible errorHandler field. Each injection asks the providers anew through get().
 */
package com.ixrerex.app.ui.moneyback.terms;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.errors.ErrorHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TermsPresenterInjector implements MembersInjector<TermsPresenter> {

    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ServiceProvider> baseProvider;

    public TermsPresenterInjector(Provider<ServiceProvider> baseProvider,
                                  Provider<ErrorHandler> errorHandlerProvider) {

        super();
        this.baseProvider = baseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<TermsPresenter> create(Provider<ServiceProvider> baseProvider,
                                                         Provider<ErrorHandler> errorHandlerProvider) {

        return new TermsPresenterInjector(baseProvider, errorHandlerProvider);
    }

    /**
     * Writes the field directly, which works because this class shares the presenter's package.
     */
    public static void injectErrorHandler(TermsPresenter instance, ErrorHandler errorHandler) {

        instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(TermsPresenter instance) {

        PresenterInjector.injectAppSession(instance, baseProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }
}

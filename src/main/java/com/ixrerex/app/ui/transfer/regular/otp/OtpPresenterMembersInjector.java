/*
 * Fills an OtpPresenter's dependencies from two providers. The app session goes through
 * PresenterInjector, and transferApi is written straight into its field. Each injection calls
 * get() on both providers, session first.
 */
package com.ixrerex.app.ui.transfer.regular.otp;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.RegularTemplatesRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OtpPresenterMembersInjector implements MembersInjector<OtpPresenter> {
	private final Provider<ServiceProvider> appContextProvider;
	private final Provider<RegularTemplatesRepository> transferApiProvider;

	public OtpPresenterMembersInjector(Provider<ServiceProvider> appContextProvider, Provider<RegularTemplatesRepository> transferApiProvider) {
		this.appContextProvider = appContextProvider;
		this.transferApiProvider = transferApiProvider;
	}

	public static MembersInjector<OtpPresenter> create(Provider<ServiceProvider> appContextProvider, Provider<RegularTemplatesRepository> transferApiProvider) {
		return new OtpPresenterMembersInjector(appContextProvider, transferApiProvider);
	}

	@Override
	public void injectMembers(OtpPresenter instance) {
		PresenterInjector.injectAppSession(instance, appContextProvider.get());
		injectTransferApi(instance, transferApiProvider.get());
	}

	/**
	 * Writes the package-private field directly, which works only because this class shares the
	 * presenter's package.
	 */
	public static void injectTransferApi(OtpPresenter instance, RegularTemplatesRepository transferApi) {
		instance.transferApi = transferApi;
	}
}

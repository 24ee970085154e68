/*
 * A Dagger members injector that fills a MobilePresenterImpl from nine providers: injectMembers
 * first sets the inherited dependencies through PresenterInjector, ViewInjector and
 * BaseAccountInjector, then the presenter's own three fields through its static inject methods.
 * The constructor and create only store the providers, so nothing is fetched until injectMembers
 * runs, and each call takes one get() from each provider. The static methods assign the
 * package-private @Inject fields directly, which requires this class to sit in the same package as
 * the presenter.
 */
package com.ixrerex.app.ui.mobile;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilePresenterMembersInjector implements MembersInjector<MobilePresenterImpl> {
	/**
	 * Each provider reaches its target through its place in injectMembers, not through its field
	 * name; for example analyticsTracker supplies the CardRepository passed to injectRouter.
	 */
	private final Provider<ServiceProvider> sessionStore;
	private final Provider<ApiRepository> userRepository;
	private final Provider<UserRepository> apiService;
	private final Provider<ErrorHandler> errorHandler;
	private final Provider<CardRepository> analyticsTracker;
	private final Provider<NotificationRepository> resourceProvider;
	private final Provider<PaymentsAndCardsRepository> reglamentRepository;
	private final Provider<AuthRepository> paymentRepository;
	private final Provider<InvoiceRepository> invoiceRepository;

	public MobilePresenterMembersInjector(
			Provider<ServiceProvider> sessionStore,
			Provider<ApiRepository> userRepository,
			Provider<UserRepository> apiService,
			Provider<ErrorHandler> errorHandler,
			Provider<CardRepository> analyticsTracker,
			Provider<NotificationRepository> resourceProvider,
			Provider<PaymentsAndCardsRepository> reglamentRepository,
			Provider<AuthRepository> paymentRepository,
			Provider<InvoiceRepository> invoiceRepository) {
		this.sessionStore = sessionStore;
		this.userRepository = userRepository;
		this.apiService = apiService;
		this.errorHandler = errorHandler;
		this.analyticsTracker = analyticsTracker;
		this.resourceProvider = resourceProvider;
		this.reglamentRepository = reglamentRepository;
		this.paymentRepository = paymentRepository;
		this.invoiceRepository = invoiceRepository;
	}

	public static MembersInjector<MobilePresenterImpl> create(
			Provider<ServiceProvider> sessionStore,
			Provider<ApiRepository> userRepository,
			Provider<UserRepository> apiService,
			Provider<ErrorHandler> errorHandler,
			Provider<CardRepository> analyticsTracker,
			Provider<NotificationRepository> resourceProvider,
			Provider<PaymentsAndCardsRepository> reglamentRepository,
			Provider<AuthRepository> paymentRepository,
			Provider<InvoiceRepository> invoiceRepository) {
		// Static factory that only forwards to the constructor, the usual way Dagger components
		// obtain a members injector.
		return new MobilePresenterMembersInjector(
				sessionStore,
				userRepository,
				apiService,
				errorHandler,
				analyticsTracker,
				resourceProvider,
				reglamentRepository,
				paymentRepository,
				invoiceRepository);
	}

	/**
	 * Public and static, so a single field can be set without an injector instance; the target
	 * field must stay package-visible for this assignment to compile.
	 */
	public static void injectInvoiceRepository(
			MobilePresenterImpl instance,
			InvoiceRepository invoiceRepository) {
		instance.invoiceRepository = invoiceRepository;
	}

	public static void injectPaymentRepository(
			MobilePresenterImpl instance,
			AuthRepository paymentRepository) {
		instance.paymentRepository = paymentRepository;
	}

	public static void injectReglamentRepository(
			MobilePresenterImpl instance,
			PaymentsAndCardsRepository reglamentRepository) {
		instance.reglamentRepository = reglamentRepository;
	}

	@Override
	public void injectMembers(MobilePresenterImpl instance) {
		// Base-class fields are injected before the presenter's own, following the class hierarchy
		// from the top down.
		PresenterInjector.injectAppSession(instance, sessionStore.get());
		ViewInjector.injectPreferences(instance, userRepository.get());
		ViewInjector.injectUserRepository(instance, apiService.get());
		BaseAccountInjector.injectErrorHandler(instance, errorHandler.get());
		BaseAccountInjector.injectRouter(instance, analyticsTracker.get());
		BaseAccountInjector.injectCardRepo(instance, resourceProvider.get());
		// The three own fields are set last; the invoiceRepository set here is the one sendInvoice
		// calls.
		injectReglamentRepository(instance, reglamentRepository.get());
		injectPaymentRepository(instance, paymentRepository.get());
		injectInvoiceRepository(instance, invoiceRepository.get());
	}
}

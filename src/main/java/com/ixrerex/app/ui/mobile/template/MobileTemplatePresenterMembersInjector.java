/*
 * Dagger members injector for MobileTemplatePresenter that writes the presenter's package-level
 * fields directly, which is why those fields are not private. Each injectMembers call asks every
 * provider for a fresh value and applies them in a fixed order: the app session through
 * PresenterInjector first, then the templates repository into templateService, then the card
 * repository into eventBus. The static inject methods can also set a single field without the
 * providers.
 */
package com.ixrerex.app.ui.mobile.template;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.TemplatesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileTemplatePresenterMembersInjector implements MembersInjector<MobileTemplatePresenter> {

	private final Provider<ServiceProvider> serviceProvider;
	private final Provider<TemplatesRepository> templatesProvider;
	private final Provider<CardRepository> cardProvider;

	public MobileTemplatePresenterMembersInjector(Provider<ServiceProvider> serviceProvider,
	                                              Provider<TemplatesRepository> templatesProvider,
	                                              Provider<CardRepository> cardProvider) {
		this.serviceProvider = serviceProvider;
		this.templatesProvider = templatesProvider;
		this.cardProvider = cardProvider;
	}

	public static MembersInjector<MobileTemplatePresenter> create(Provider<ServiceProvider> serviceProvider, Provider<TemplatesRepository> templatesProvider, Provider<CardRepository> cardProvider) {
		return new MobileTemplatePresenterMembersInjector(serviceProvider, templatesProvider, cardProvider);
	}

	public static void injectTemplateService(MobileTemplatePresenter instance, TemplatesRepository templatesRepository) {
		instance.templateService = templatesRepository;
	}

	public static void injectEventBus(MobileTemplatePresenter instance, CardRepository cardRepository) {
		instance.eventBus = cardRepository;
	}

	@Override
	public void injectMembers(MobileTemplatePresenter instance) {
		// The session comes from the ServiceProvider, not from a repository, and goes through the
		// shared presenter injector.
		PresenterInjector.injectAppSession(instance, this.serviceProvider.get());
		injectTemplateService(instance, this.templatesProvider.get());
		injectEventBus(instance, this.cardProvider.get());
	}
}

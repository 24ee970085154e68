/*
 * Fills TemplatePresenter's injected fields from four providers. injectMembers takes one value
 * from each per call: the app session goes through PresenterInjector, and the static setters write
 * the card, template and user repositories straight into the presenter's fields. The constructor
 * and create only keep the providers, so nothing is fetched before injectMembers runs.
 */
package com.ixrerex.app.ui.transfer.template;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.TemplatesRepository;
import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplatePresenterMembersInjector implements MembersInjector<TemplatePresenter> {
  private final Provider<ServiceProvider> coreProvider;

  private final Provider<CardRepository> eventBusProvider;

  private final Provider<TemplatesRepository> templateRepositoryProvider;

  private final Provider<UserRepository> featureFlagsProvider;

  public TemplatePresenterMembersInjector(Provider<ServiceProvider> coreProvider,
      Provider<CardRepository> eventBusProvider,
      Provider<TemplatesRepository> templateRepositoryProvider,
      Provider<UserRepository> featureFlagsProvider) {
    this.coreProvider = coreProvider;
    this.eventBusProvider = eventBusProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static MembersInjector<TemplatePresenter> create(Provider<ServiceProvider> coreProvider,
      Provider<CardRepository> eventBusProvider,
      Provider<TemplatesRepository> templateRepositoryProvider,
      Provider<UserRepository> featureFlagsProvider) {
    return new TemplatePresenterMembersInjector(coreProvider, eventBusProvider, templateRepositoryProvider, featureFlagsProvider);
  }

  @Override
  public void injectMembers(TemplatePresenter instance) {
    PresenterInjector.injectAppSession(instance, coreProvider.get());
    setEventBus(instance, eventBusProvider.get());
    setTemplateRepository(instance, templateRepositoryProvider.get());
    setFeatureFlags(instance, featureFlagsProvider.get());
  }

  /**
   * These direct writes need TemplatePresenter's fields to stay non-private in this package;
   * renaming a field means changing its setter too.
   */
  public static void setTemplateRepository(TemplatePresenter instance,
      TemplatesRepository templateRepository) {
    instance.templateRepository = templateRepository;
  }

  public static void setFeatureFlags(TemplatePresenter instance, UserRepository featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void setEventBus(TemplatePresenter instance, CardRepository eventBus) {
    instance.eventBus = eventBus;
  }
}

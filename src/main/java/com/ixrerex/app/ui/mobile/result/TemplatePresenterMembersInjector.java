/*
 * Dagger members injector for TemplatePresenter. It keeps Providers for the session service and
 * the two repositories, and injectMembers takes one value from each and assigns it to the
 * presenter, starting with the app session through PresenterInjector.
 */
package com.ixrerex.app.ui.mobile.result;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.TemplatesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplatePresenterMembersInjector implements MembersInjector<TemplatePresenter> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<TemplatesRepository> paymentServiceProvider;

  private final Provider<RateView> templateServiceProvider;

  public TemplatePresenterMembersInjector(Provider<ServiceProvider> serviceProvider,
      Provider<TemplatesRepository> paymentServiceProvider,
      Provider<RateView> templateServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.templateServiceProvider = templateServiceProvider;
  }

  /**
   * Static factory that takes the constructor's three providers and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<TemplatePresenter> create(
      Provider<ServiceProvider> serviceProvider,
      Provider<TemplatesRepository> paymentServiceProvider,
      Provider<RateView> templateServiceProvider) {
    return new TemplatePresenterMembersInjector(serviceProvider, paymentServiceProvider, templateServiceProvider);
  }

  @Override
  public void injectMembers(TemplatePresenter instance) {
    // The session is injected before the two repository fields, matching the order the providers
    // are held in.
    PresenterInjector.injectAppSession(instance, serviceProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectTemplateService(instance, templateServiceProvider.get());
  }

  /**
   * Static setters allow a single field to be assigned without building the injector; direct
   * writes work because the presenter's fields have default access in this package.
   */
  public static void injectPaymentService(TemplatePresenter instance,
      TemplatesRepository paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectTemplateService(TemplatePresenter instance, RateView templateService) {
    instance.templateService = templateService;
  }
}

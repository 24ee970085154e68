/*
 * Supplies InvoiceRepository from the no-argument CoreModule.provideInvoiceRepository, calling it
 * afresh on each get() and failing with a NullPointerException if it returns null.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.InvoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceThreeFactory implements Factory<InvoiceRepository> {
  private final CoreModule module;

  public ServiceThreeFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public InvoiceRepository get() {
    return proxyProvideServiceThree(module);
  }

  public static ServiceThreeFactory create(CoreModule module) {
    return new ServiceThreeFactory(module);
  }

  public static InvoiceRepository proxyProvideServiceThree(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideInvoiceRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.ixrerex.app.repository;

import com.ixrerex.app.core.ServiceProviderHolder;

import h.g_2;

import k.b.c;

public final class ApiErrorHandlerMembersInjector implements g_2<ApiErrorHandler> {
  private final c<ServiceProviderHolder> errorReporterProvider;

  public ApiErrorHandlerMembersInjector(
      c<ServiceProviderHolder> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  public static g_2<ApiErrorHandler> create(
      c<ServiceProviderHolder> errorReporterProvider) {
    return new ApiErrorHandlerMembersInjector(errorReporterProvider);
  }

  @Override
  public void a(ApiErrorHandler instance) {
    // A new value is taken from the provider at every injection; nothing is cached here.
    injectErrorReporter(instance, errorReporterProvider.get());
  }

  public static void injectErrorReporter(ApiErrorHandler instance,
      ServiceProviderHolder errorReporter) {
    // Writes the protected field directly, so this class must stay in the same package as
    // ApiErrorHandler.
    instance.errorReporter = errorReporter;
  }
}

/*
 * Dagger members injector for ApiErrorHandler: it holds a Provider of ServiceProviderHolder and,
 * on each injectMembers call, takes one instance from it and writes it into the handler's
 * errorReporter field.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.core.ServiceProviderHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiErrorHandlerMembersInjector implements MembersInjector<ApiErrorHandler> {
  private final Provider<ServiceProviderHolder> errorReporterProvider;

  public ApiErrorHandlerMembersInjector(
      Provider<ServiceProviderHolder> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  public static MembersInjector<ApiErrorHandler> create(
      Provider<ServiceProviderHolder> errorReporterProvider) {
    return new ApiErrorHandlerMembersInjector(errorReporterProvider);
  }

  @Override
  public void injectMembers(ApiErrorHandler instance) {
    injectErrorReporter(instance, errorReporterProvider.get());
  }

  /**
   * Writes the field directly; being static, it lets a caller that already holds an instance
   * inject it without a Provider.
   */
  public static void injectErrorReporter(ApiErrorHandler instance,
      ServiceProviderHolder errorReporter) {
    instance.errorReporter = errorReporter;
  }
}

/*
 * Dagger members injector for AuthInterceptor. It holds one provider per @Inject field and, on
 * injectMembers, pulls a value from each provider and writes it straight into the interceptor's
 * package-private fields.
 */
package com.ixrerex.app.api.interceptors;

import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CommunalAddressService;
import com.ixrerex.app.repository.NotificationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthInterceptorMembersInjector implements MembersInjector<AuthInterceptor> {
  private final Provider<NotificationRepository> authRepositoryProvider;

  private final Provider<CardRepository> transferRepositoryProvider;

  private final Provider<CommunalAddressService> userRepositoryProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  public AuthInterceptorMembersInjector(Provider<NotificationRepository> authRepositoryProvider,
      Provider<CardRepository> transferRepositoryProvider,
      Provider<CommunalAddressService> userRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor, passing the three providers through in the same
   * order.
   */
  public static MembersInjector<AuthInterceptor> create(
      Provider<NotificationRepository> authRepositoryProvider,
      Provider<CardRepository> transferRepositoryProvider,
      Provider<CommunalAddressService> userRepositoryProvider) {
    return new AuthInterceptorMembersInjector(authRepositoryProvider, transferRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthInterceptor instance) {
    // Calls get on every provider for each injection, so the scoping of the bindings decides
    // whether instances are shared.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The static setters assign fields directly, which needs this class to be in the same package as
   * AuthInterceptor. Each one can also be called on its own, as injectMembers does.
   */
  public static void injectUserRepository(AuthInterceptor instance,
      CommunalAddressService userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAuthRepository(AuthInterceptor instance,
      NotificationRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectTransferRepository(AuthInterceptor instance,
      CardRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }
}

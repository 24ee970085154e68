/*
 * Produces the PaymentApi that FeatureComponent exposes as getAuthRepository, by passing the
 * customer repository to FeatureModule.provideDeposit. Each get repeats both steps;
 * FeatureComponent memoizes the result.
 */
package app.di.factory;

import app.data.customer.CustomerRepository;
import app.auth.service.PaymentApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SessionManagerFactory implements Factory<PaymentApi> {
  private final FeatureModule featureModule;

  private final javax.inject.Provider<CustomerRepository> apiClientProvider;

  public SessionManagerFactory(FeatureModule featureModule,
      javax.inject.Provider<CustomerRepository> apiClientProvider) {
    this.featureModule = featureModule;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PaymentApi get() {
    return provideDeposit(featureModule, apiClientProvider.get());
  }

  public static SessionManagerFactory create(FeatureModule featureModule,
      javax.inject.Provider<CustomerRepository> apiClientProvider) {
    return new SessionManagerFactory(featureModule, apiClientProvider);
  }

  /**
   * Fails with NullPointerException when provideDeposit returns null, so callers never receive a
   * null PaymentApi.
   */
  public static PaymentApi provideDeposit(FeatureModule instance, CustomerRepository apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeposit(apiClient));
  }
}

package app.di.factory;

import app.auth.repository.CustomerRepository;
import app.auth.service.PaymentApi;
import h.m.e_2;
import h.m.h_2;
import h.m.q_2;

@e_2
public final class SessionManagerFactory implements h_2<PaymentApi> {
  private final FeatureModule featureModule;

  private final k.b.c<CustomerRepository> apiClientProvider;

  public SessionManagerFactory(FeatureModule featureModule,
      k.b.c<CustomerRepository> apiClientProvider) {
    this.featureModule = featureModule;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * apiClientProvider is resolved anew on each get().
   */
  @Override
  public PaymentApi get() {
    return provideDeposit(featureModule, apiClientProvider.get());
  }

  public static SessionManagerFactory create(FeatureModule featureModule,
      k.b.c<CustomerRepository> apiClientProvider) {
    return new SessionManagerFactory(featureModule, apiClientProvider);
  }

  /**
   * Can be called directly when a CustomerRepository is already at hand.
   */
  public static PaymentApi provideDeposit(FeatureModule instance, CustomerRepository apiClient) {
    return q_2.f(instance.provideDeposit(apiClient));
  }
}

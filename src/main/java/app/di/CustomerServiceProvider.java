package app.di;

import com.welravel.app.core.api.services.CustomerServiceMsb;

import h.m.e_2;

import h.m.h_2;

import h.m.q_2;

import k.b.c;

import retrofit2.Retrofit;

/**
 * Builds CustomerServiceMsb from a Retrofit through NetworkModule. Each get() fetches the Retrofit
 * again before asking the module.
 */
@e_2
public final class CustomerServiceProvider implements h_2<CustomerServiceMsb> {
  private final NetworkModule module;

  private final c<Retrofit> retrofitProvider;

  public CustomerServiceProvider(NetworkModule module, c<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerServiceMsb get() {
    return provideCustomerService(module, retrofitProvider.get());
  }

  public static CustomerServiceProvider create(NetworkModule module,
      c<Retrofit> retrofitProvider) {
    return new CustomerServiceProvider(module, retrofitProvider);
  }

  /**
   * Static, so a caller holding a Retrofit can skip the provider entirely.
   */
  public static CustomerServiceMsb provideCustomerService(NetworkModule module,
      Retrofit retrofit) {
    return q_2.f(module.provideCustomerService(retrofit));
  }
}

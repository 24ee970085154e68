/*
 * Supplies a CustomerServiceMsb to Dagger, built by NetworkModule.provideCustomerService from a
 * Retrofit instance. Each get pulls a Retrofit from the provider at call time, so the service is
 * built from whatever Retrofit that provider returns, whether shared or new.
 */
package app.di;

import com.welravel.app.core.api.services.CustomerServiceMsb;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CustomerServiceProvider implements Factory<CustomerServiceMsb> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CustomerServiceProvider(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerServiceMsb get() {
    return provideCustomerService(module, retrofitProvider.get());
  }

  public static CustomerServiceProvider create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CustomerServiceProvider(module, retrofitProvider);
  }

  public static CustomerServiceMsb provideCustomerService(NetworkModule module,
      Retrofit retrofit) {
    // Null results from the module are rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCustomerService(retrofit));
  }
}

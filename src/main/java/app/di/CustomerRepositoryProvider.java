/*
 * Supplies a CustomerRepository to Dagger by handing a CustomerServiceMsb to
 * NetworkModule.provideCustomerRepository. The module is held directly and the service comes
 * through a provider. get resolves the service and then calls the static
 * provideCustomerRepository, which also serves callers that already have both values.
 */
package app.di;

import app.data.customer.CustomerRepository;

import com.welravel.app.core.api.services.CustomerServiceMsb;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerRepositoryProvider implements Factory<CustomerRepository> {
  private final NetworkModule module;

  private final Provider<CustomerServiceMsb> customerServiceProvider;

  public CustomerRepositoryProvider(NetworkModule module,
      Provider<CustomerServiceMsb> customerServiceProvider) {
    this.module = module;
    this.customerServiceProvider = customerServiceProvider;
  }

  @Override
  public CustomerRepository get() {
    return provideCustomerRepository(module, customerServiceProvider.get());
  }

  public static CustomerRepositoryProvider create(NetworkModule module,
      Provider<CustomerServiceMsb> customerServiceProvider) {
    return new CustomerRepositoryProvider(module, customerServiceProvider);
  }

  public static CustomerRepository provideCustomerRepository(NetworkModule module,
      CustomerServiceMsb customerService) {
    // A null from the module method stops injection with a NullPointerException rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideCustomerRepository(customerService));
  }
}

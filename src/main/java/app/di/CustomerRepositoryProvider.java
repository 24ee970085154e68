package app.di;

import app.repository.CustomerRepository;

import com.welravel.app.core.api.services.CustomerServiceMsb;

import h.m.e_2;

import h.m.h_2;

import h.m.q_2;

import k.b.c;

/**
 * Builds CustomerRepository from a CustomerServiceMsb through NetworkModule. The service is
 * resolved on every get(), so any sharing is decided by that provider and the module.
 */
@e_2
public final class CustomerRepositoryProvider implements h_2<CustomerRepository> {
  private final NetworkModule module;

  private final c<CustomerServiceMsb> customerServiceProvider;

  public CustomerRepositoryProvider(NetworkModule module,
      c<CustomerServiceMsb> customerServiceProvider) {
    this.module = module;
    this.customerServiceProvider = customerServiceProvider;
  }

  @Override
  public CustomerRepository get() {
    // The module stays fixed for this provider's lifetime. Only the service is looked up per call.
    return provideCustomerRepository(module, customerServiceProvider.get());
  }

  public static CustomerRepositoryProvider create(NetworkModule module,
      c<CustomerServiceMsb> customerServiceProvider) {
    return new CustomerRepositoryProvider(module, customerServiceProvider);
  }

  public static CustomerRepository provideCustomerRepository(NetworkModule module,
      CustomerServiceMsb customerService) {
    return q_2.f(module.provideCustomerRepository(customerService));
  }
}

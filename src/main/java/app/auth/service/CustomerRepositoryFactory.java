/*
 * Builds PaymentRepository objects for Dagger from a CustomerRepository. On each call, get asks
 * the stored provider for a CustomerRepository and passes it to newInstance, so each call
 * constructs a new PaymentRepository. Whether the CustomerRepository is shared between calls
 * depends on that provider.
 */
package app.auth.service;

import app.data.customer.CustomerRepository;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public CustomerRepositoryFactory(
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(customerRepositoryProvider.get());
  }

  public static CustomerRepositoryFactory create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new CustomerRepositoryFactory(customerRepositoryProvider);
  }

  public static PaymentRepository newInstance(CustomerRepository customerRepository) {
    return new PaymentRepository(customerRepository);
  }
}

package app.auth.service;

import app.repository.CustomerRepository;

import h.m.e_2;

import h.m.h_2;

import k.b.c;

/**
 * Supplies PaymentRepository. Each get() resolves the CustomerRepository again and wraps it in a
 * new object.
 */
@e_2
public final class CustomerRepositoryFactory implements h_2<PaymentRepository> {
  private final c<CustomerRepository> customerRepositoryProvider;

  public CustomerRepositoryFactory(
      c<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(customerRepositoryProvider.get());
  }

  public static CustomerRepositoryFactory create(
      c<CustomerRepository> customerRepositoryProvider) {
    return new CustomerRepositoryFactory(customerRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a CustomerRepository can skip the provider.
   */
  public static PaymentRepository newInstance(CustomerRepository customerRepository) {
    return new PaymentRepository(customerRepository);
  }
}

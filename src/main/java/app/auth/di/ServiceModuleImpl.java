/*
 * Builds the network chain and exposes its two repositories. An AuthInterceptor feeds a
 * Retrofit.Builder, which yields one Retrofit instance shared by the auth and customer service
 * interfaces, each wrapped by its repository. Every link is a DoubleCheck provider, so nothing is
 * built until the first getter call, and each object is then created once per component.
 */
package app.auth.di;

import app.auth.interceptor.AuthInterceptor;
import app.data.customer.AuthRepository;
import app.data.customer.CustomerRepository;
import app.di.ApiSettingsProvider;
import app.di.AuthRepositoryProvider;
import app.di.AuthServiceProvider;
import app.di.CustomerRepositoryProvider;
import app.di.CustomerServiceProvider;
import app.di.NetworkModule;
import app.di.RetrofitBuilderProvider;
import app.di.RetrofitProvider;
import com.welravel.app.core.api.services.AuthServiceMsb;
import com.welravel.app.core.api.services.CustomerServiceMsb;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModuleImpl implements AuthComponent {
  /**
   * Holds the AuthInterceptor provider that the Retrofit.Builder link receives.
   */
  private javax.inject.Provider<AuthInterceptor> apiSettingsProvider;

  private javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<AuthServiceMsb> authServiceProvider;

  private javax.inject.Provider<AuthRepository> authRepositoryProvider;

  private javax.inject.Provider<CustomerServiceMsb> customerServiceProvider;

  private javax.inject.Provider<CustomerRepository> customerRepositoryProvider;

  private ServiceModuleImpl(NetworkModule networkModuleParam) {
    initialize(networkModuleParam);
  }

  public static ServiceModuleImpl.ServiceModuleBuilder builder() {
    return new ServiceModuleImpl.ServiceModuleBuilder();
  }

  /**
   * The order is required: each create call captures provider fields assigned on earlier lines, so
   * moving a line above its input would pass a null provider. Both services share
   * retrofitProvider, so calling getAuthCommunicator and then getAuthProvider builds Retrofit once
   * and reuses it for the second chain.
   */
  private void initialize(final NetworkModule networkModuleParam) {
    this.apiSettingsProvider = DoubleCheck.provider(ApiSettingsProvider.create(networkModuleParam));
    this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderProvider.create(networkModuleParam, apiSettingsProvider));
    this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(networkModuleParam, retrofitBuilderProvider));
    this.authServiceProvider = DoubleCheck.provider(AuthServiceProvider.create(networkModuleParam, retrofitProvider));
    this.authRepositoryProvider = DoubleCheck.provider(AuthRepositoryProvider.create(networkModuleParam, authServiceProvider));
    this.customerServiceProvider = DoubleCheck.provider(CustomerServiceProvider.create(networkModuleParam, retrofitProvider));
    this.customerRepositoryProvider = DoubleCheck.provider(CustomerRepositoryProvider.create(networkModuleParam, customerServiceProvider));
  }

  @Override
  public AuthRepository getAuthCommunicator() {
    return authRepositoryProvider.get();
  }

  @Override
  public CustomerRepository getAuthProvider() {
    return customerRepositoryProvider.get();
  }

  public static final class ServiceModuleBuilder {
    private NetworkModule networkModule;

    private ServiceModuleBuilder() {
    }

    public ServiceModuleImpl.ServiceModuleBuilder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Throws IllegalStateException unless setNetworkModule was called. It returns the
     * AuthComponent view, which carries only the two repository getters.
     */
    public AuthComponent build() {
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new ServiceModuleImpl(networkModule);
    }
  }
}

package app.auth.di;

import app.auth.interceptor.AuthInterceptor;
import app.auth.repository.AuthRepository;
import app.auth.repository.CustomerRepository;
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
import h.m.e_2;
import h.m.g_2;
import h.m.q_2;
import retrofit2.Retrofit;

@e_2
public final class ServiceModuleImpl implements AuthComponent {
  private k.b.c<AuthInterceptor> apiSettingsProvider;

  private k.b.c<Retrofit.Builder> retrofitBuilderProvider;

  private k.b.c<Retrofit> retrofitProvider;

  private k.b.c<AuthServiceMsb> authServiceProvider;

  private k.b.c<AuthRepository> authRepositoryProvider;

  private k.b.c<CustomerServiceMsb> customerServiceProvider;

  private k.b.c<CustomerRepository> customerRepositoryProvider;

  private ServiceModuleImpl(NetworkModule networkModuleParam) {
    initialize(networkModuleParam);
  }

  public static ServiceModuleImpl.ServiceModuleBuilder builder() {
    return new ServiceModuleImpl.ServiceModuleBuilder();
  }

  /**
   * Each create receives fields assigned above it, so these statements follow the dependency
   * chain. Reordering them would pass a null provider into a factory.
   */
  private void initialize(final NetworkModule networkModuleParam) {
    // The field named apiSettingsProvider supplies the AuthInterceptor that the Retrofit builder
    // is made from.
    this.apiSettingsProvider = g_2.b(ApiSettingsProvider.create(networkModuleParam));
    this.retrofitBuilderProvider = g_2.b(RetrofitBuilderProvider.create(networkModuleParam, apiSettingsProvider));
    this.retrofitProvider = g_2.b(RetrofitProvider.create(networkModuleParam, retrofitBuilderProvider));
    // The auth and customer services are both created from the same retrofitProvider.
    this.authServiceProvider = g_2.b(AuthServiceProvider.create(networkModuleParam, retrofitProvider));
    this.authRepositoryProvider = g_2.b(AuthRepositoryProvider.create(networkModuleParam, authServiceProvider));
    this.customerServiceProvider = g_2.b(CustomerServiceProvider.create(networkModuleParam, retrofitProvider));
    this.customerRepositoryProvider = g_2.b(CustomerRepositoryProvider.create(networkModuleParam, customerServiceProvider));
  }

  /**
   * Only the two repository providers are reachable from outside; the rest are intermediate steps.
   */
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
      this.networkModule = q_2.b(networkModule);
      return this;
    }

    /**
     * No default NetworkModule is substituted when setNetworkModule was never called.
     */
    public AuthComponent build() {
      q_2.a(networkModule, NetworkModule.class);
      return new ServiceModuleImpl(networkModule);
    }
  }
}

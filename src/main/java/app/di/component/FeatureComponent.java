/*
 * Builds the three interactors presenters use from the network component (AuthComponent) and the
 * storage component (ApplicationDependencies). getAccountRepository combines the auth repository
 * with local storage, getAuthRepository wraps the customer repository, and getSessionManager wraps
 * the session data store, each through a FeatureModule factory. All three are memoized with
 * DoubleCheck, so each is built on its first request and the same instance is returned afterwards.
 * The four nested providers are plain pass-throughs to the other two components.
 */
package app.di.component;

import app.auth.di.AuthComponent;
import app.data.customer.AuthRepository;
import app.data.customer.CustomerRepository;
import app.auth.service.AuthInteractor;
import app.auth.service.GeneralCreditInteractor;
import app.auth.service.PaymentApi;
import app.di.factory.AccountRepositoryFactory;
import app.di.factory.AuthRepositoryFactory;
import app.di.factory.FeatureModule;
import app.di.factory.SessionManagerFactory;
import auth.storage.AccountDetailData;
import auth.storage.AuthStorage;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FeatureComponent implements FeatureDependencies {
  /**
   * Delivers the network component's AuthRepository. It is not memoized itself, but it is read
   * only inside the memoized repositoryProvider, so it is effectively resolved once.
   */
  private javax.inject.Provider<AuthRepository> apiServiceProvider;

  private javax.inject.Provider<AuthStorage> dataSourceProvider;

  private javax.inject.Provider<AuthInteractor> repositoryProvider;

  private javax.inject.Provider<CustomerRepository> apiClientProvider;

  private javax.inject.Provider<PaymentApi> depositProvider;

  private javax.inject.Provider<AccountDetailData> sessionDataProvider;

  private javax.inject.Provider<GeneralCreditInteractor> sessionRepositoryProvider;

  private FeatureComponent(FeatureModule featureModuleParam, AuthComponent serviceModuleParam,
      ApplicationDependencies dependenciesParam) {
    initialize(featureModuleParam, serviceModuleParam, dependenciesParam);
  }

  public static FeatureComponent.FeatureComponentBuilder builder() {
    return new FeatureComponent.FeatureComponentBuilder();
  }

  /**
   * The order matters: each memoized provider captures pass-through providers assigned on the line
   * before it. Example: a first getAccountRepository call runs AccountRepositoryFactory.get, which
   * calls ServiceProvider.get and DataSourceProvider.get once each, passes both results to
   * FeatureModule and keeps that AuthInteractor for later calls.
   */
  private void initialize(final FeatureModule featureModuleParam,
      final AuthComponent serviceModuleParam, final ApplicationDependencies dependenciesParam) {
    this.apiServiceProvider = new ServiceProvider(serviceModuleParam);
    this.dataSourceProvider = new DataSourceProvider(dependenciesParam);
    this.repositoryProvider = DoubleCheck.provider(AccountRepositoryFactory.create(featureModuleParam, apiServiceProvider, dataSourceProvider));
    this.apiClientProvider = new ApiClientProvider(serviceModuleParam);
    this.depositProvider = DoubleCheck.provider(SessionManagerFactory.create(featureModuleParam, apiClientProvider));
    this.sessionDataProvider = new RepositoryProvider(dependenciesParam);
    this.sessionRepositoryProvider = DoubleCheck.provider(AuthRepositoryFactory.create(featureModuleParam, sessionDataProvider));
  }

  /**
   * Returns the memoized AuthInteractor; the first call may build the whole network chain behind
   * it.
   */
  @Override
  public AuthInteractor getAccountRepository() {
    return repositoryProvider.get();
  }

  @Override
  public GeneralCreditInteractor getSessionManager() {
    return sessionRepositoryProvider.get();
  }

  @Override
  public PaymentApi getAuthRepository() {
    return depositProvider.get();
  }

  public static final class FeatureComponentBuilder {
    private FeatureModule featureModule;

    private AuthComponent serviceModule;

    private ApplicationDependencies dependencies;

    private FeatureComponentBuilder() {
    }

    public FeatureComponentBuilder featureModule(FeatureModule featureModule) {
      this.featureModule = Preconditions.checkNotNull(featureModule);
      return this;
    }

    public FeatureComponentBuilder setServiceModule(AuthComponent serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public FeatureComponentBuilder setDependencies(ApplicationDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public FeatureDependencies build() {
      // FeatureModule is optional, and a new one is created when none was given. The service
      // module and the dependencies are required, and a missing one throws IllegalStateException.
      if (featureModule == null) {
        this.featureModule = new FeatureModule();
      }
      Preconditions.checkBuilderRequirement(serviceModule, AuthComponent.class);
      Preconditions.checkBuilderRequirement(dependencies, ApplicationDependencies.class);
      return new FeatureComponent(featureModule, serviceModule, dependencies);
    }
  }

  /**
   * Forwards to getAuthCommunicator on each get and turns a null result into NullPointerException.
   * The network component memoizes the repository itself.
   */
  private static final class ServiceProvider implements javax.inject.Provider<AuthRepository> {
    private final AuthComponent authComponent;

    ServiceProvider(AuthComponent authComponent) {
      this.authComponent = authComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(authComponent.getAuthCommunicator());
    }
  }

  /**
   * Forwards to getUserRepository; because ApplicationComponent does not cache, each get here goes
   * through StorageModule again.
   */
  private static final class DataSourceProvider implements javax.inject.Provider<AuthStorage> {
    private final ApplicationDependencies applicationDependencies;

    DataSourceProvider(ApplicationDependencies applicationDependencies) {
      this.applicationDependencies = applicationDependencies;
    }

    @Override
    public AuthStorage get() {
      return Preconditions.checkNotNullFromComponent(applicationDependencies.getUserRepository());
    }
  }

  private static final class ApiClientProvider implements javax.inject.Provider<CustomerRepository> {
    private final AuthComponent authComponent;

    ApiClientProvider(AuthComponent authComponent) {
      this.authComponent = authComponent;
    }

    @Override
    public CustomerRepository get() {
      return Preconditions.checkNotNullFromComponent(authComponent.getAuthProvider());
    }
  }

  /**
   * Forwards to getSessionRepository for the session data store that AuthRepositoryFactory turns
   * into the GeneralCreditInteractor.
   */
  private static final class RepositoryProvider implements javax.inject.Provider<AccountDetailData> {
    private final ApplicationDependencies applicationDependencies;

    RepositoryProvider(ApplicationDependencies applicationDependencies) {
      this.applicationDependencies = applicationDependencies;
    }

    @Override
    public AccountDetailData get() {
      return Preconditions.checkNotNullFromComponent(applicationDependencies.getSessionRepository());
    }
  }
}

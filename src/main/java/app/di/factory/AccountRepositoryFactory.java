/*
 * Produces the AuthInteractor by resolving the auth repository and local storage providers and
 * passing both to FeatureModule.provideAccountRepository. On its own, each get call resolves both
 * inputs and asks the module again. FeatureComponent wraps this factory in DoubleCheck, so that
 * happens once per component.
 */
package app.di.factory;

import app.data.customer.AuthRepository;
import app.auth.service.AuthInteractor;
import auth.storage.AuthStorage;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AccountRepositoryFactory implements Factory<AuthInteractor> {
  private final FeatureModule featureModule;

  private final javax.inject.Provider<AuthRepository> apiServiceProvider;

  private final javax.inject.Provider<AuthStorage> dataSourceProvider;

  public AccountRepositoryFactory(FeatureModule featureModule,
      javax.inject.Provider<AuthRepository> apiServiceProvider, javax.inject.Provider<AuthStorage> dataSourceProvider) {
    this.featureModule = featureModule;
    this.apiServiceProvider = apiServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuthInteractor get() {
    return provideAccountRepository(featureModule, apiServiceProvider.get(), dataSourceProvider.get());
  }

  public static AccountRepositoryFactory create(FeatureModule featureModule,
      javax.inject.Provider<AuthRepository> apiServiceProvider, javax.inject.Provider<AuthStorage> dataSourceProvider) {
    return new AccountRepositoryFactory(featureModule, apiServiceProvider, dataSourceProvider);
  }

  /**
   * A null from the module becomes a NullPointerException via checkNotNullFromProvides, so get
   * never returns null.
   */
  public static AuthInteractor provideAccountRepository(FeatureModule instance,
      AuthRepository apiService, AuthStorage dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(apiService, dataSource));
  }
}

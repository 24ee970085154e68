package app.di.factory;

import app.auth.repository.AuthRepository;
import app.auth.service.AuthInteractor;
import auth.storage.AuthStorage;
import h.m.e_2;
import h.m.h_2;
import h.m.q_2;

@e_2
public final class AccountRepositoryFactory implements h_2<AuthInteractor> {
  private final FeatureModule featureModule;

  private final k.b.c<AuthRepository> apiServiceProvider;

  private final k.b.c<AuthStorage> dataSourceProvider;

  public AccountRepositoryFactory(FeatureModule featureModule,
      k.b.c<AuthRepository> apiServiceProvider, k.b.c<AuthStorage> dataSourceProvider) {
    this.featureModule = featureModule;
    this.apiServiceProvider = apiServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Both providers are resolved on every get(), before FeatureModule is called, so a failure in
   * either one stops the creation.
   */
  @Override
  public AuthInteractor get() {
    return provideAccountRepository(featureModule, apiServiceProvider.get(), dataSourceProvider.get());
  }

  public static AccountRepositoryFactory create(FeatureModule featureModule,
      k.b.c<AuthRepository> apiServiceProvider, k.b.c<AuthStorage> dataSourceProvider) {
    return new AccountRepositoryFactory(featureModule, apiServiceProvider, dataSourceProvider);
  }

  /**
   * Static entry that bypasses the providers, for callers already holding both instances.
   */
  public static AuthInteractor provideAccountRepository(FeatureModule instance,
      AuthRepository apiService, AuthStorage dataSource) {
    return q_2.f(instance.provideAccountRepository(apiService, dataSource));
  }
}

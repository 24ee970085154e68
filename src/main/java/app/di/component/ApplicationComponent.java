/*
 * Supplies the two storage objects from a StorageModule. Each getter first obtains the context
 * from the module, then asks the matching provider for the local database or the data store.
 */
package app.di.component;

import app.di.ContextProvider;
import app.di.DataStoreProvider;
import app.di.LocalDatabaseProvider;
import app.di.StorageModule;
import auth.storage.AccountDetailData;
import auth.storage.AuthStorage;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationComponent implements ApplicationDependencies {
  private final StorageModule appModule;

  private ApplicationComponent(StorageModule appModuleParam) {
    this.appModule = appModuleParam;
  }

  public static ApplicationComponent.ComponentBuilder builder() {
    return new ApplicationComponent.ComponentBuilder();
  }

  /**
   * Nothing is cached here: every call runs provideLocalDatabase again. Reuse comes from callers
   * such as FeatureComponent's memoized factories, which ask only once.
   */
  @Override
  public AuthStorage getUserRepository() {
    return LocalDatabaseProvider.provideLocalDatabase(appModule, ContextProvider.provideContext(appModule));
  }

  @Override
  public AccountDetailData getSessionRepository() {
    return DataStoreProvider.provideDataStore(appModule, ContextProvider.provideContext(appModule));
  }

  public static final class ComponentBuilder {
    private StorageModule appModule;

    private ComponentBuilder() {
    }

    public ComponentBuilder setAppModule(StorageModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException unless setAppModule was called.
     */
    public ApplicationDependencies build() {
      Preconditions.checkBuilderRequirement(appModule, StorageModule.class);
      return new ApplicationComponent(appModule);
    }
  }
}

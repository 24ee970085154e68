/*
 * Supplies an AccountDetailData to Dagger by passing a Context to StorageModule.provideDataStore.
 * The Context is fetched from its provider inside get. It is therefore resolved each time a data
 * store is requested, not when the factory is built.
 */
package app.di;

import android.content.Context;

import auth.storage.AccountDetailData;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataStoreProvider implements Factory<AccountDetailData> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public DataStoreProvider(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDetailData get() {
    return provideDataStore(module, contextProvider.get());
  }

  public static DataStoreProvider create(StorageModule module,
      Provider<Context> contextProvider) {
    return new DataStoreProvider(module, contextProvider);
  }

  public static AccountDetailData provideDataStore(StorageModule module, Context context) {
    // A null data store from the module ends with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDataStore(context));
  }
}

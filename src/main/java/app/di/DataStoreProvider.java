package app.di;

import android.content.Context;

import auth.storage.AccountDetailData;

import h.m.e_2;

import h.m.h_2;

import h.m.q_2;

import k.b.c;

/**
 * Yields AccountDetailData from StorageModule.provideDataStore. The Context is resolved on every
 * get() before the module is called.
 */
@e_2
public final class DataStoreProvider implements h_2<AccountDetailData> {
  private final StorageModule module;

  private final c<Context> contextProvider;

  public DataStoreProvider(StorageModule module, c<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDetailData get() {
    return provideDataStore(module, contextProvider.get());
  }

  public static DataStoreProvider create(StorageModule module,
      c<Context> contextProvider) {
    return new DataStoreProvider(module, contextProvider);
  }

  /**
   * Static, so callers holding a Context can skip the provider.
   */
  public static AccountDetailData provideDataStore(StorageModule module, Context context) {
    return q_2.f(module.provideDataStore(context));
  }
}

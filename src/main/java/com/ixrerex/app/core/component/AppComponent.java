package com.ixrerex.app.core.component;

import com.ixrerex.app.core.di.factory.AppProvidersModule;
import com.ixrerex.app.core.di.factory.ClientConfig;
import com.ixrerex.app.core.di.factory.CoreModule;
import com.ixrerex.app.core.di.factory.NetworkModule;
import com.ixrerex.app.repository.ApiErrorHandler;
import com.ixrerex.app.repository.BaseService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The retail app's graph. Each method fills the @Inject members of the object passed to it; the
 * method names are the ones its callers use. DaggerAppComponent implements it; both are written by
 * build/di/app-component.py from build/di/app-component.txt.
 */
@Singleton
@Component(modules = {AppProvidersModule.class, NetworkModule.class, ClientConfig.class, CoreModule.class})
public interface AppComponent {
  void H1(BaseService target);

  void inject(ApiErrorHandler target);
}

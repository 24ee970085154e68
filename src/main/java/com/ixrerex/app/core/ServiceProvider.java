/*
 * Access point for memoized API and cache services, cache eviction and the application context;
 * ServiceLocator implements it.
 */
package com.ixrerex.app.core;

import android.content.Context;

public interface ServiceProvider {
    <T> T getApiService(Class<T> cls);

    <T> T getCacheService(Class<T> cls);

    void clearCache();

    Context getContext();
}

/*
 * Dagger factory that supplies an ApiRepository by calling the module's provideClock, with no
 * caching of its own.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.ApiRepository;

public final class ClientConfigFactory implements dagger.internal.Factory<ApiRepository> {
    private final CoreModule module;

    public ClientConfigFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public ApiRepository get() {
        return proxyProvideClient(module);

    }

    public static ClientConfigFactory create(CoreModule module) {
        return new ClientConfigFactory(module);
    }

    public static ApiRepository proxyProvideClient(CoreModule instance) {
        // A null from the module is turned into a NullPointerException carrying this message
        // instead of being injected.
        return dagger.internal.Preconditions.checkNotNull(instance.provideClock(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

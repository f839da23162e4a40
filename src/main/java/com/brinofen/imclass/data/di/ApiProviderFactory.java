/*
 * Dagger factory that supplies an ApiProvider by resolving an ApiProxyHandler and passing it to
 * RepositoryModule.provideApiProvider. A null result throws instead of being injected.
 */
package com.brinofen.imclass.data.di;

import com.brinofen.imclass.data.repository.ApiProvider;
import com.brinofen.imclass.data.http.ApiProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiProviderFactory implements Factory<ApiProvider> {
    private final RepositoryModule module;
    private final Provider<ApiProxyHandler> handlerProvider;

    public ApiProviderFactory(RepositoryModule module,
                              Provider<ApiProxyHandler> handlerProvider) {
        // These asserts run only when the JVM enables assertions.
        assert module != null;
        this.module = module;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public ApiProvider get() {
        // No caching happens at this level: each get resolves the handler and asks the module
        // again.
        return Preconditions.checkNotNull(
                module.provideApiProvider(handlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiProvider> create(
            RepositoryModule module, Provider<ApiProxyHandler> handlerProvider) {
        return new ApiProviderFactory(module, handlerProvider);
    }
}

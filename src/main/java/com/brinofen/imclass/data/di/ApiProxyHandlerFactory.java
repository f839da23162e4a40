/*
 * Dagger factory for ApiProxyHandler. It pulls an OkHttpClient and CommonParams from their
 * providers and hands them to NetworkModule.provideApiProxyHandler. A null result is rejected with
 * an exception.
 */
package com.brinofen.imclass.data.di;

import com.brinofen.imclass.data.http.ApiProxyHandler;
import com.brinofen.imclass.data.http.CommonParams;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiProxyHandlerFactory implements Factory<ApiProxyHandler> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<CommonParams> commonParamsProvider;

    public ApiProxyHandlerFactory(NetworkModule module,
                                  Provider<OkHttpClient> clientProvider,
                                  Provider<CommonParams> commonParamsProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert commonParamsProvider != null;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public ApiProxyHandler get() {
        // The client is resolved before the params. Every call re-runs provideApiProxyHandler,
        // which also re-initialises the static DnsResolver and BootConfigLoader services with the
        // new handler.
        return Preconditions.checkNotNull(
                module.provideApiProxyHandler(
                        clientProvider.get(), commonParamsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator equivalent to the constructor, matching the other factories in this package.
     */
    public static Factory<ApiProxyHandler> create(
            NetworkModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<CommonParams> commonParamsProvider) {
        return new ApiProxyHandlerFactory(module, clientProvider, commonParamsProvider);
    }
}

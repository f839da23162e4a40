package com.brinofen.imclass.data.di;

import b.y;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFactory implements Factory<y> {
    private final NetworkModule module;

    public OkHttpClientFactory(NetworkModule module) {
        // Only checked when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public y get() {
        // Each get builds a new client with its own map. A null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<y> create(NetworkModule module) {
        return new OkHttpClientFactory(module);
    }
}

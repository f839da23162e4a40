/*
 * Dagger factory over AppModule.provideHttpConfig. A fresh CommonParams comes back on each get
 * call.
 */
package com.brinofen.imclass.di.module;

import com.brinofen.imclass.data.http.CommonParams;

public final class HttpConfigFactory implements dagger.internal.Factory {
    private final AppModule module;

    public Object b() {
        return get();
    }

    public HttpConfigFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * checkNotNull throws a NullPointerException if provideHttpConfig returns null; b forwards to
     * this method.
     */
    public CommonParams get() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideHttpConfig(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CommonParams> create(AppModule module) {
        return new HttpConfigFactory(module);
    }
}

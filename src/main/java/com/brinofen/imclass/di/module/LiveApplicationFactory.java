/*
 * Dagger factory that returns the LiveApplication held by AppModule. b forwards to get.
 */
package com.brinofen.imclass.di.module;

import com.brinofen.imclass.LiveApplication;

public final class LiveApplicationFactory implements dagger.internal.Factory {
    private final AppModule module;

    public Object b() {
        return get();
    }

    public LiveApplicationFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * checkNotNull throws a NullPointerException if the module was built with a null application.
     */
    public LiveApplication get() {
        return dagger.internal.Preconditions.checkNotNull(
                module.getApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<LiveApplication> create(AppModule module) {
        return new LiveApplicationFactory(module);
    }
}

/*
 * Dagger factory that returns AppModule.provideContext. get throws a NullPointerException if the
 * module returns null.
 */
package com.brinofen.imclass.di.module;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory {
    private final AppModule module;

    /**
     * b returns the same value as get.
     */
    public Object b() {
        return get();
    }

    public ContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public Context get() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }
}

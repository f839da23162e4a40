package com.brinofen.imclass.di.module;

import android.content.Context;

public final class ContextFactory implements dagger.a.b_2 {
    private final AppModule module;

    @Override
    public Object b() {
        return get();
    }

    public ContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public Context get() {
        return dagger.a.d_2.a(
                module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.a.b_2<Context> create(AppModule module) {
        return new ContextFactory(module);
    }
}

package com.brinofen.imclass.di.module;

import com.brinofen.imclass.LiveApplication;

public final class LiveApplicationFactory implements dagger.a.b_2 {
    private final AppModule module;

    @Override
    public Object b() {
        return get();
    }

    public LiveApplicationFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public LiveApplication get() {
        return dagger.a.d_2.a(
                module.getApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.a.b_2<LiveApplication> create(AppModule module) {
        return new LiveApplicationFactory(module);
    }
}

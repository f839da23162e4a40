package com.brinofen.imclass.di.module;

import com.brinofen.imclass.data.http.CommonParams;

public final class HttpConfigFactory implements dagger.a.b_2 {
    private final AppModule module;

    @Override
    public Object b() {
        return get();
    }

    public HttpConfigFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public CommonParams get() {
        return dagger.a.d_2.a(
                module.provideHttpConfig(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.a.b_2<CommonParams> create(AppModule module) {
        return new HttpConfigFactory(module);
    }
}

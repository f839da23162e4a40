/*
 * Dagger factory for CourseRepository. It resolves an ApiProxyHandler and passes it to
 * RepositoryModule.provideCourseRepository. A null result throws.
 */
package com.brinofen.imclass.data.di;

import com.brinofen.imclass.data.repository.CourseRepository;
import com.brinofen.imclass.data.http.ApiProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseRepositoryFactory implements Factory<CourseRepository> {
    private final RepositoryModule module;
    private final Provider<ApiProxyHandler> handlerProvider;

    public CourseRepositoryFactory(RepositoryModule module,
                                   Provider<ApiProxyHandler> handlerProvider) {
        assert module != null;
        this.module = module;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public CourseRepository get() {
        // Each get asks the module again, which creates a new CourseRepositoryImpl; any sharing
        // depends on how the handler provider is scoped.
        return Preconditions.checkNotNull(
                module.provideCourseRepository(handlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CourseRepository> create(
            RepositoryModule module, Provider<ApiProxyHandler> handlerProvider) {
        return new CourseRepositoryFactory(module, handlerProvider);
    }
}

package com.brinofen.imclass.app.main.presenter;

import com.brinofen.imclass.app.main.contract.CourseActions;
import com.brinofen.imclass.data.repository.CourseRepository;

/**
 * Sets the presenter's repository and callback fields from their providers.
 */
public final class CoursePresenterMembersInjector implements dagger.a_2<CoursePresenter> {

    private final javax.a.a_2<CourseRepository> repositoryProvider;
    private final javax.a.a_2<CourseActions.AddCourseCallback> callbackProvider;

    public CoursePresenterMembersInjector(
            javax.a.a_2<CourseRepository> repositoryProvider,
            javax.a.a_2<CourseActions.AddCourseCallback> callbackProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;

        assert callbackProvider != null;
        this.callbackProvider = callbackProvider;
    }

    public static dagger.a_2<CoursePresenter> create(
            javax.a.a_2<CourseRepository> repositoryProvider,javax.a.a_2<CourseActions.AddCourseCallback> callbackProvider) {
        return new CoursePresenterMembersInjector(repositoryProvider,callbackProvider);
    }

    @Override
    public void a(CoursePresenter instance) {
        // Rejects a null instance up front, so no provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both values are read from the providers when injection happens, not when the injector is
        // created.
        instance.repository = repositoryProvider.b();
        instance.callback = callbackProvider.b();
    }
}

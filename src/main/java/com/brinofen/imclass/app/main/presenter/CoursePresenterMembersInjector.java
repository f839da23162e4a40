/*
 * Fills a CoursePresenter's package-visible repository and callback fields from two providers.
 * CoursePresenterFactory uses it to prepare each new presenter.
 */
package com.brinofen.imclass.app.main.presenter;

import com.brinofen.imclass.app.main.contract.CourseActions;
import com.brinofen.imclass.data.repository.CourseRepository;

public final class CoursePresenterMembersInjector implements dagger.MembersInjector<CoursePresenter> {

    private final javax.inject.Provider<CourseRepository> repositoryProvider;
    private final javax.inject.Provider<CourseActions.AddCourseCallback> callbackProvider;

    public CoursePresenterMembersInjector(
            javax.inject.Provider<CourseRepository> repositoryProvider,
            javax.inject.Provider<CourseActions.AddCourseCallback> callbackProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;

        assert callbackProvider != null;
        this.callbackProvider = callbackProvider;
    }

    public static dagger.MembersInjector<CoursePresenter> create(
            javax.inject.Provider<CourseRepository> repositoryProvider,javax.inject.Provider<CourseActions.AddCourseCallback> callbackProvider) {
        return new CoursePresenterMembersInjector(repositoryProvider,callbackProvider);
    }

    @Override
    public void injectMembers(CoursePresenter instance) {
        // A null presenter is rejected with an explicit NullPointerException before either
        // provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls both providers. In this component the repository provider asks
        // AppComponent again, while the cached callback provider returns the same callback every
        // time.
        instance.repository = repositoryProvider.get();
        instance.callback = callbackProvider.get();
    }
}

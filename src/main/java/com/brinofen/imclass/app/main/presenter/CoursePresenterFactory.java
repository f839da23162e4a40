/*
 * Supplies CoursePresenter instances to the graph without caching them, so any reuse comes only
 * from wrappers around this factory, such as the DoubleCheck on the click listener.
 */
package com.brinofen.imclass.app.main.presenter;

/**
 * Creates a new CoursePresenter on every call and passes it with membersInjector to
 * MembersInjectors.injectMembers.
 */
public final class CoursePresenterFactory implements dagger.internal.Factory {

    private final dagger.MembersInjector<CoursePresenter> membersInjector;

    public CoursePresenterFactory(dagger.MembersInjector<CoursePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public Object get() {
        return getPresenter();
    }

    /**
     * injectMembers runs the injector on the new instance and returns that same instance, so its
     * fields are set before any caller receives it.
     */
    public CoursePresenter getPresenter() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new CoursePresenter());
    }

    public static dagger.internal.Factory<CoursePresenter> create(dagger.MembersInjector<CoursePresenter> membersInjector) {
        return new CoursePresenterFactory(membersInjector);
    }
}

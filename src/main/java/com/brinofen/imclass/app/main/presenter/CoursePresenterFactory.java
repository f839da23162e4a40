package com.brinofen.imclass.app.main.presenter;

/**
 * Creates a new CoursePresenter on every call and passes it with membersInjector to
 * dagger.a.c_2.a.
 */
public final class CoursePresenterFactory implements dagger.a.b_2 {

    private final dagger.a_2<CoursePresenter> membersInjector;

    public CoursePresenterFactory(dagger.a_2<CoursePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public Object b() {
        return getPresenter();
    }

    public CoursePresenter getPresenter() {
        return dagger.a.c_2.a(membersInjector, new CoursePresenter());
    }

    public static dagger.a.b_2<CoursePresenter> create(dagger.a_2<CoursePresenter> membersInjector) {
        return new CoursePresenterFactory(membersInjector);
    }
}

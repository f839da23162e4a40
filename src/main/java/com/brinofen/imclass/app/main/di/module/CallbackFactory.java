package com.brinofen.imclass.app.main.di.module;

import com.brinofen.imclass.app.main.contract.CourseActions;

import dagger.a.d_2;

/**
 * Produces the AddCourseCallback held by CourseModule.
 */
public final class CallbackFactory implements dagger.a.b_2 {

    private final CourseModule module;

    /**
     * Asserts take effect only with assertions enabled.
     */
    public CallbackFactory(CourseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object b() {
        return getCallback();
    }

    /**
     * Reads the module's callback on every call, so it returns whatever the module holds at that
     * time.
     */
    public CourseActions.AddCourseCallback getCallback() {
        return d_2.a(
                module.provideCallback(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.a.b_2<CourseActions.AddCourseCallback> create(CourseModule module) {
        return new CallbackFactory(module);
    }
}

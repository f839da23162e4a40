/*
 * Supplies the graph with the AddCourseCallback held by a CourseModule and checks that the module
 * did not return null.
 */
package com.brinofen.imclass.app.main.di.module;

import com.brinofen.imclass.app.main.contract.CourseActions;

import dagger.internal.Preconditions;

public final class CallbackFactory implements dagger.internal.Factory {

    private final CourseModule module;

    public CallbackFactory(CourseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return getCallback();
    }

    /**
     * Each call asks the module again, so a CourseModule constructed with a null callback makes
     * this throw a NullPointerException carrying the given message.
     */
    public CourseActions.AddCourseCallback getCallback() {
        return Preconditions.checkNotNull(
                module.provideCallback(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CourseActions.AddCourseCallback> create(CourseModule module) {
        return new CallbackFactory(module);
    }
}

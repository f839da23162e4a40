/*
 * Holds the AddCourseCallback given at construction and exposes it to the graph. The click
 * listener it provides is the presenter passed in, which works because CoursePresenter implements
 * ClickListener.
 */
package com.brinofen.imclass.app.main.di.module;

import com.brinofen.imclass.app.main.contract.CourseActions;
import com.brinofen.imclass.app.main.presenter.CoursePresenter;

public class CourseModule {

    private CourseActions.AddCourseCallback callback;

    public CourseModule(CourseActions.AddCourseCallback callback) {
        this.callback = callback;
    }

    CourseActions.AddCourseCallback provideCallback() {
        return callback;
    }

    CourseActions.ClickListener provideClickListener(CoursePresenter presenter) {
        return presenter;
    }

}

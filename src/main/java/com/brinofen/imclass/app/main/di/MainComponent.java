/*
 * Contract for filling a JoinCourseActivity's injected fields from the graph.
 */
package com.brinofen.imclass.app.main.di;

import com.brinofen.imclass.app.main.JoinCourseActivity;

public interface MainComponent {

    void inject(JoinCourseActivity activity);

}

/*
 * Declares the two callbacks used when joining a course: a click handler that receives course and
 * class codes, and a view that receives the join result.
 */
package com.brinofen.imclass.app.main.contract;

import android.view.View;

import com.brinofen.imclass.data.http.imclass.CourseBean;
import com.brinevik.component.uiframework.mvp.BaseView;

public interface CourseActions {

    interface ClickListener {

        void onCourseClick(View view, String courseCode, String classCode);

    }


    interface AddCourseCallback extends BaseView {

        void onCourseAdded(CourseBean bean);

        void onCourseAddError(int code, String message);

    }



}

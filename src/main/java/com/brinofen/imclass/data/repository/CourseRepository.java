package com.brinofen.imclass.data.repository;

import com.brinofen.imclass.data.http.imclass.CourseBean;
import com.brinofen.imclass.data.model.Result;

import e.f_2;

public interface CourseRepository {
    /**
     * Course data for the given roomId and uuid.
     */
    f_2<Result<CourseBean>> getCourseList(String roomId, String uuid);
}

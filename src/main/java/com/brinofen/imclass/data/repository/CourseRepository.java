package com.brinofen.imclass.data.repository;

import com.brinofen.imclass.data.http.imclass.CourseBean;
import com.brinofen.imclass.data.model.Result;

import rx.Observable;

public interface CourseRepository {
    /**
     * Course data for the given roomNumber and userType.
     */
    Observable<Result<CourseBean>> joinRoom(String roomNumber, String userType);
}

/*
 * CourseRepository backed by the HTTP client: joinRoom builds a UserApi service and sends the room
 * number and user type through it.
 */
package com.brinofen.imclass.data.repository.impl;

import com.brinofen.imclass.data.http.ApiProxyHandler;
import com.brinofen.imclass.data.http.api.UserApi;
import com.brinofen.imclass.data.http.imclass.CourseBean;
import com.brinofen.imclass.data.model.Result;
import com.brinofen.imclass.data.repository.CourseRepository;
import com.brinofen.imclass.data.rx.RxTransformers;

import rx.Observable;

public class CourseRepositoryImpl implements CourseRepository {

    private ApiProxyHandler httpClient;

    public CourseRepositoryImpl(ApiProxyHandler httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public Observable<Result<CourseBean>> joinRoom(String roomNumber, String userType) {
        // A new service is created on each call, and the shared default transformer is applied to
        // the request's Observable before it is returned.
        return httpClient.createService(UserApi.class)
                .joinRoom(roomNumber, userType)
                .compose(RxTransformers.defaultTransformer());
    }
}

/*
 * Declares the "user" group's jionRoom call, which sends roomNumber and userType and yields a
 * CourseBean response.
 */
package com.brinofen.imclass.data.http.api;

import com.brinofen.imclass.data.http.ApiGroup;
import com.brinofen.imclass.data.http.bean.Response;
import com.brinofen.imclass.data.http.imclass.CourseBean;

import d.a.d_2;

import rx.Observable;

@ApiGroup(name = "user")
public interface UserApi {
  @d.a.a_2(a = "jionRoom")
  Observable<Response<CourseBean>> joinRoom(@d_2(a = "roomNumber") String roomNumber, @d_2(a = "userType") String userType);

}

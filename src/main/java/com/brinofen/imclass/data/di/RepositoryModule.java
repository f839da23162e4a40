/*
 * Binds each repository interface to its implementation, passing the shared ApiProxyHandler in.
 * Every call returns a new instance.
 */
package com.brinofen.imclass.data.di;

import com.brinofen.imclass.data.repository.ApiProvider;
import com.brinofen.imclass.data.repository.CourseRepository;
import com.brinofen.imclass.data.repository.impl.ApiProviderImpl;
import com.brinofen.imclass.data.repository.impl.CourseRepositoryImpl;
import com.brinofen.imclass.data.http.ApiProxyHandler;

public class RepositoryModule {

    CourseRepository provideCourseRepository(ApiProxyHandler proxyHandler){
        return new CourseRepositoryImpl(proxyHandler);
    }

    ApiProvider provideApiProvider(ApiProxyHandler proxyHandler){
        return new ApiProviderImpl(proxyHandler);
    }
}

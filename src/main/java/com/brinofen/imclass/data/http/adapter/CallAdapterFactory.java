/*
 * Wraps each api call in an Observable that does nothing until it is subscribed. The scheduler
 * pair is fixed per factory by create. The declared return type must be parameterized, because its
 * first type argument is taken as the body type.
 */
package com.brinofen.imclass.data.http.adapter;

import com.brinofen.imclass.data.http.exception.RequestFailedException;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import d.b;
import d.c_2;
import d.m;
import okhttp3.Response;
import rx.Observable;
import rx.Scheduler;

/**
 * Api methods return Observable&lt;T&gt;: the call runs on subscribeScheduler, its parsed body or
 * error arrives on observeScheduler, and a reply outside 2xx fails with RequestFailedException.
 */
public class CallAdapterFactory extends c_2.a_2 {
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;

    private CallAdapterFactory(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public static CallAdapterFactory create(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        return new CallAdapterFactory(subscribeScheduler, observeScheduler);
    }

    @Override
    public c_2<?> a(Type returnType, Annotation[] annotations, m retrofit) {
        // For Observable<CourseBean> this gives CourseBean; a raw return type fails here with
        // ClassCastException.
        final Type bodyType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new c_2<Object>() {
            @Override
            public Type a() {
                return bodyType;
            }

            @Override
            public Object a(final b<Object> call) {
                // fromCallable runs this lambda for each subscriber and delivers anything it
                // throws to onError on the observe scheduler.
                return Observable.fromCallable(() -> {
                    // The Response returned by call.a() is read synchronously on the subscribe
                    // thread.
                    Response response = call.a();
                    if (!response.isSuccessful()) {
                        // The body of a failed reply is never read, so the response is closed to
                        // release its connection before the throw.
                        response.close();
                        throw new RequestFailedException(response.code(), response.message());
                    }
                    return call.a(response.body());
                }).subscribeOn(subscribeScheduler).observeOn(observeScheduler);
            }
        };
    }
}

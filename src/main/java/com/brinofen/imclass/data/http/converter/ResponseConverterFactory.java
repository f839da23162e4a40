package com.brinofen.imclass.data.http.converter;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.brinofen.logger.KuggaLog;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

import d.d_2;
import d.m;
import okhttp3.ResponseBody;

/**
 * Parses reply bodies with LoganSquare, generic types such as Response&lt;CourseBean&gt; included,
 * then ends the request's two timers that ApiProxyHandler started.
 */
public class ResponseConverterFactory extends d_2.a_2 {

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public d_2<ResponseBody, ?> a(Type type, Annotation[] annotations, m retrofit) {
        String apiName = "";
        for (Annotation annotation : annotations) {
            if (annotation instanceof d.a.a_2) {
                apiName = ((d.a.a_2) annotation).a();
            }
        }
        final String tag = "ApiService-" + apiName;
        final ParameterizedType<?> parameterizedType = type instanceof Class ? null : parameterizedTypeOf(type);
        return body -> {
            Object value = parameterizedType == null ? LoganSquare.parse(body.byteStream(), (Class<?>) type)
                    : LoganSquare.parse(body.byteStream(), parameterizedType);
            KuggaLog.endTimeTrack(tag);
            KuggaLog.endTimeTrack(tag + "-接口总耗时");
            return value;
        };
    }

    /**
     * LoganSquare makes a ParameterizedType of a reflected Type only within its own package, so its
     * constructor for that is called here.
     */
    private static ParameterizedType<?> parameterizedTypeOf(Type type) {
        try {
            Constructor<?> constructor = Class.forName(ParameterizedType.class.getName() + "$ConcreteParameterizedType")
                    .getDeclaredConstructor(Type.class);
            constructor.setAccessible(true);
            return (ParameterizedType<?>) constructor.newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.brinofen.imclass.data.http.converter;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

import d.d_2;
import d.m;
import okhttp3.ResponseBody;

/**
 * Parses reply bodies with LoganSquare, generic types such as Response&lt;CourseBean&gt; included.
 */
public class ResponseConverterFactory extends d_2.a_2 {

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public d_2<ResponseBody, ?> a(Type type, Annotation[] annotations, m retrofit) {
        if (type instanceof Class) {
            return body -> LoganSquare.parse(body.byteStream(), (Class<?>) type);
        }
        final ParameterizedType<?> parameterizedType = parameterizedTypeOf(type);
        return body -> LoganSquare.parse(body.byteStream(), parameterizedType);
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

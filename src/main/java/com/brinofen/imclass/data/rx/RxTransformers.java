package com.brinofen.imclass.data.rx;

import com.brinofen.imclass.data.http.bean.Response;
import com.brinofen.imclass.data.mapper.ResultMapper;
import com.brinofen.imclass.data.model.Result;

import rx.Observable;

public class RxTransformers {
    /**
     * Response&lt;T&gt; to Result&lt;T&gt;; a non-zero code stays in the Result, it is no error.
     */
    public static <T> Observable.Transformer<Response<T>, Result<T>> defaultTransformer() {
        return observable -> observable.map(ResultMapper.<T>resultConverter());
    }
}

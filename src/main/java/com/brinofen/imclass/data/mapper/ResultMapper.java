/*
 * Converts a network Response into a Result by copying its data, message and code. resultConverter
 * exposes the same conversion as an RxJava Func1 for use in map.
 */
package com.brinofen.imclass.data.mapper;

import com.brinofen.imclass.data.model.Result;
import com.brinofen.imclass.data.http.bean.Response;

import rx.functions.Func1;

public class ResultMapper {
    public static <T> Func1<Response<T>, Result<T>> resultConverter() {
        return ResultMapper::toResult;
    }

    public static <T> Result<T> toResult(Response<T> response) {
        Result<T> result = new Result<>();
        result.setData(response.getData());
        result.setMessage(response.getMsg());
        result.setCode(response.getCode());
        return result;
    }
}

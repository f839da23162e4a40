/*
 * Generic response envelope holding a status code, a message and a typed data payload.
 */
package com.brinofen.imclass.data.model;

public class Result<T> {

    private int code;
    private String message;
    private T data;

    public Result() {
    }


    /**
     * Success means code 0. A freshly constructed Result also has code 0, so it counts as
     * successful until setCode changes it.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

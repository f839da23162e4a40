package com.brinofen.imclass.data.http.exception;

/**
 * An HTTP reply outside 2xx; ExceptionMapper turns it into a NetworkException.
 */
public class RequestFailedException extends RuntimeException {
    private final int code;

    public RequestFailedException(int code, String message) {
        super("HTTP " + code + " " + message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

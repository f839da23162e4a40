/*
 * AppException for timed-out requests, always keeping the timeout cause.
 */
package com.brinofen.imclass.data.exception;

public class RequestTimeoutException extends AppException{
    public RequestTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * AppException for connectivity failures, with or without the underlying cause attached.
 */
package com.brinofen.imclass.data.exception;

public class NetworkException extends AppException{
    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * AppException for unclassified failures; the cause-only form takes its message from the cause.
 */
package com.brinofen.imclass.data.exception;

public class UnknownException extends AppException{

    public UnknownException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnknownException(Throwable cause) {
        super(cause);
    }
}

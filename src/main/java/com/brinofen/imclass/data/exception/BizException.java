/*
 * AppException for business errors, built from a message only and never given a cause.
 */
package com.brinofen.imclass.data.exception;

public class BizException extends AppException {

    public BizException(String message) {
        super(message);
    }
}

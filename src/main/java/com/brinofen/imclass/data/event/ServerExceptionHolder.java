/*
 * Holds one BizException, fixed at construction, so it can be passed around as a single value
 * object.
 */
package com.brinofen.imclass.data.event;

import com.brinofen.imclass.data.exception.BizException;

public class ServerExceptionHolder {
    private BizException exception;

    public ServerExceptionHolder(BizException exception) {
        this.exception = exception;
    }
}

/*
 * AppException that pairs a message with a server error code. The constructor sets the code
 * through the public setter, so the code can be changed later.
 */
package com.brinofen.imclass.data.exception;

public class ServerException extends AppException{
    private int errorCode;
    public ServerException(String message,int errorCode) {
        super(message);
        setErrorCode(errorCode);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    }

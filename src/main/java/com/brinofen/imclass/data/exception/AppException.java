/*
 * Base checked exception for data-layer errors. getMessage falls back from an explicit message to
 * the cause's text, then to the superclass message, then to a fixed default.
 */
package com.brinofen.imclass.data.exception;

/**
 *
 * 数据出错
 *
 */
public class AppException extends Exception {
    private String message;

    public AppException(String message) {
        super(message);
        this.message = message;
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getMessage() {
        // message stays null only with the cause-only constructor or a null message argument.
        if (message != null)
            return message;
        String msg = (getCause() != null) ? getCause().getMessage() : null;
        // A missing cause message, or one over 40 characters, is replaced by the superclass
        // message; with the cause-only constructor that is the cause's toString.
        if (msg == null || msg.length() > 40) {
            msg = super.getMessage();
        }
        if (msg == null) {
            msg = "数据出错了";
        }
        return msg;
    }
}

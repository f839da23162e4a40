/*
 * Turns any Throwable into an AppException with a user-facing message. The checks run in a fixed
 * order and the first match wins, so an unavailable network overrides every later case, including
 * an existing AppException. Subclasses are tested before their parents, and types no check matches
 * fall back to UnknownException.
 */
package com.brinofen.imclass.data.exception;

import com.brinofen.imclass.data.http.exception.RequestFailedException;
import com.brinevik.app.util.NetworkUtils;

import io.socket.client.SocketIOException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ExceptionMapper {
    /**
     * The errid argument is not used; every code returns the same fixed text.
     */
    public static String getDefaultMessage(int errid) {
        return "数据出错了";
    }

    public static AppException toAppException(Throwable e) {
        if (e == null) {
            return new AppException("ni zai dou wo ?");
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            return new NetworkException("No network connection. Please check your network settings.",
                    e);
        }
        if (e instanceof AppException) {
            return (AppException) e;
        }
        if (e instanceof SocketTimeoutException) {
            return new RequestTimeoutException("Request timed out", e);
        }
        if (e instanceof ConnectException) {
            // The network was reported available just above, so the first message is chosen unless
            // connectivity drops between the two calls.
            return new NetworkException(NetworkUtils.isNetworkAvailable() ?
                    "Poor network connection,Please tap to try again." :
                    "No network connection. Please check your network settings.",
                    e);
        }
        // ConnectException extends SocketException, so it is tested first to keep its own message.
        if (e instanceof SocketException) {
            return new NetworkException("Poor network connection,Please tap to try again.", e);
        }
        if (e instanceof SocketIOException) {
            return new UnknownException(getDefaultMessage(104), e);
        }
        // SocketTimeoutException is also an IOException, which is why it is matched earlier with
        // its own type.
        if (e instanceof IOException) {
            return new UnknownException(getDefaultMessage(104), e);
        }
        if (e instanceof RequestFailedException) {
            // Unlike the other branches, this one does not keep the original exception as the
            // cause.
            return new NetworkException("Poor network connection,Please tap to try again.");
        }
        // Any remaining class whose fully qualified name contains "java", such as
        // java.lang.IllegalStateException, gets the default text instead of its own message.
        if (e.getClass().getName().contains("java")) {
            return new UnknownException(getDefaultMessage(104), e);
        }
        return new UnknownException(e);
    }
}

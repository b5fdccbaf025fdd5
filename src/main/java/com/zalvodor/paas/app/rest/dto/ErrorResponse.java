/*
 * Plain holder for the error flag, message and exception. Only message has a getter, and
 * ErrorHelper.getErrorMessage falls back to a generic text when it is null or empty.
 */
package com.zalvodor.paas.app.rest.dto;

/**
 * The error body the server sends with a failed request, and the body of a forgot-password answer.
 */
public class ErrorResponse {
    private boolean error;
    private String message;
    private String exception;

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setException(String exception) {
        this.exception = exception;
    }
}

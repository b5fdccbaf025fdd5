/*
 * Pairs an ErrorResponse with an integer status code; both fields are public and also reachable
 * through the accessors, so either route reads and writes the same values.
 */
package com.zalvodor.paas.app.rest.dto;

public class ErrorResponseWithStatusCode {
    public ErrorResponse errorResponse;
    public int code;

    public ErrorResponseWithStatusCode(ErrorResponse error, int code){
        this.errorResponse = error;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }
}

/*
 * Holds an error reply's code, messages and metadata as plain fields, with getters and setters
 * that store and return values unchanged. cause and extURL are typed Object, so whatever value
 * type a deserializer supplies is kept as given. suppressed starts as null and is returned as
 * stored, so readers must check for null before iterating.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.util.List;

public class ZalvodorAPIErrorResponse {

    private Object cause;
    private String code;
    private Object extURL;
    private String localizedMessage;
    private String message;
    /**
     * Refers to a type with no fields, so it carries no data once filled in.
     */
    private ZalvodorAPIErrorResponseMetaData metaData;
    private List<Object> suppressed = null;

    public Object getCause() {
        return cause;
    }

    public String getCode() {
        return code;
    }

    public Object getExtURL() {
        return extURL;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    public String getMessage() {
        return message;
    }

    public ZalvodorAPIErrorResponseMetaData getMetaData() {
        return metaData;
    }

    public List<Object> getSuppressed() {
        return suppressed;
    }

    public void setCause(Object cause) {
        this.cause = cause;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtURL(Object extURL) {
        this.extURL = extURL;
    }

    public void setLocalizedMessage(String localizedMessage) {
        this.localizedMessage = localizedMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMetaData(ZalvodorAPIErrorResponseMetaData metaData) {
        this.metaData = metaData;
    }

    public void setSuppressed(List<Object> suppressed) {
        this.suppressed = suppressed;
    }

}

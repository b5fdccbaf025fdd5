/*
 * Holds two lists of strings, dataOnly and dataVoice, both null until set.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.util.List;

public class LiveProducts {
    /**
     * The fields are public, so callers can bypass the setters and write them directly.
     */
    public List<String> dataOnly = null;
    public List<String> dataVoice = null;

    public List<String> getDataOnly() {
        return dataOnly;
    }

    public List<String> getDataVoice() {
        return dataVoice;
    }

    public void setDataOnly(List<String> dataOnly) {
        this.dataOnly = dataOnly;
    }

    public void setDataVoice(List<String> dataVoice) {
        this.dataVoice = dataVoice;
    }
}

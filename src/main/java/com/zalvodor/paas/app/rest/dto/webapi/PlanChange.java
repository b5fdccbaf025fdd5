/*
 * Holds one list of untyped options, null until set; callers must cast each element themselves.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.util.List;

public class PlanChange {

    private List<Object> availableOptions = null;

    public List<Object> getAvailableOptions() {
        return availableOptions;
    }

    public void setAvailableOptions(List<Object> availableOptions) {
        this.availableOptions = availableOptions;
    }

}

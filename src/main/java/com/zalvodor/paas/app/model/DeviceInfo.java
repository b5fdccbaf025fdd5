/*
 * The id is made once, when the class is loaded, so every instance returns the same value until
 * the process ends.
 */
package com.zalvodor.paas.app.model;

import java.util.UUID;

/**
 * Identifies this installation to the server at sign-in.
 */
public class DeviceInfo {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public String getDeviceId() {
        return DEVICE_ID;
    }
}

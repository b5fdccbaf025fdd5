/*
 * Holds one value, publishableKey, exposed through its getter; the class has no setter.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

/**
 * The payment set-up answer: the key that card tokens are made with.
 */
public class SetupIntentResponse {
    private String publishableKey;

    public String getPublishableKey() {
        return publishableKey;
    }
}

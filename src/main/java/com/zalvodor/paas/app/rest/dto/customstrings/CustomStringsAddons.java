/*
 * Supplies texts for the addons screen. Most fields hold message keys that the getters pass to
 * ApiErrorHelper.instance.translate, while the clickable text is a literal. No field is ever
 * reassigned, so each translated getter depends only on the lookup.
 */
package com.zalvodor.paas.app.rest.dto.customstrings;

import app.api.callback.ApiErrorHelper;

public class CustomStringsAddons {

    // message lookup keys
    private String noDataExtrasNote        = "addon.data.description";
    private String noInternationalExtrasNote     = "addon.international.description";
    /**
     * A display literal rather than a key, so its getter returns it as is without translation.
     */
    private String noInternationalExtrasClickableText = "Tap here";
    private String realMoneyExpiryText = "addon.realmoney.expiry";
    private String noCatchExtrasNote = "addon.realmoney.description";

    /**
     * Each getter resolves its key through ApiErrorHelper.instance.translate on every call, and nothing is
     * cached here.
     */
    public String getNoCatchExtrasNote() { return ApiErrorHelper.instance.translate(noCatchExtrasNote); }

    public String getNoDataExtrasNote() {
        return ApiErrorHelper.instance.translate(noDataExtrasNote);
    }

    public String getNoInternationalExtrasNote() {
        return ApiErrorHelper.instance.translate(noInternationalExtrasNote);
    }

    public String getRealMoneyExpiryText() { return ApiErrorHelper.instance.translate(realMoneyExpiryText); }

    public String getNoInternationalExtrasClickableText() {
        return noInternationalExtrasClickableText;
    }
}

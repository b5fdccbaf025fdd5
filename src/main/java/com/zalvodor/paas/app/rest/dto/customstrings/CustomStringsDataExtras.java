/*
 * Texts for the data extras screen, from two sources. The three note getters translate message
 * keys through ApiErrorHelper.instance.translate on each call, while the other getters return
 * English literals. The two long public extras texts end mid-sentence with "contact the ", so each
 * reads as complete only when a care-team string follows it.
 */
package com.zalvodor.paas.app.rest.dto.customstrings;

import app.api.callback.ApiErrorHelper;

public class CustomStringsDataExtras {

    /**
     * These three are message keys, not display text, and only the translating getters read them.
     */
    private String dataExtrasNote           = "addon.data.notes";
    private String realMoneyNotes           = "addon.realmoney.notes";
    private String internationalExtrasNote  = "addon.international.notes";
    private String internationalExtrasClickableText = "Tap here";
    private String textTnC                  = "Terms and conditions";
    private String catchExtrasClickableText = "pricing table";
    private String colesCCText = "Acme Telecom Customer Care Team.";
    private String catchCCText = "Northwind Link Care Team.";
    /**
     * Public and not final, so assigning to this field changes what its getter returns for that
     * instance. The trailing space lets a care-team string follow directly.
     */
    public  String ColesExtrasText = "Extras Credit expires 14 days from purchase," +
            " or earlier if a new Extras Credit pack is purchased before expiry." +
            " Unused Extras Credit does not roll over with your next recharge, even if you recharge before expiry." +
            " You must have an active recharge to purchase Extras Credit." +
            " Check the pricing table for full details." +
            " Extras Credit has a spend limit of $20 on Premium SMS every calendar month." +
            " To increase or restrict your limit contact the ";
    public  String CatchExtrasText = "Northwind Extras expires 30 days after purchase." +
            " If you purchase additional Northwind Extras Credit before your current Northwind Extras credit expires," +
            " unused credit will rollover (up to a maximum of $500). You must have an active plan to purchase Northwind Extras." +
            " Check pricing table for full details." +
            " Northwind Extras has a spend limit of $20 on Premium SMS every 30 days." +
            " To increase or restrict your limit contact the ";


    public String getDataExtrasNote() {
        return ApiErrorHelper.instance.translate(dataExtrasNote);
    }

    public String getInternationalExtrasNote() {
        return ApiErrorHelper.instance.translate(internationalExtrasNote);
    }

    public String getRealMoneyNotes() { return ApiErrorHelper.instance.translate(realMoneyNotes); }

    /**
     * Reads the public field on each call, so it reflects any reassignment of that field.
     */
    public String getCatchContectExtrasNotes() { return CatchExtrasText; }

    public String getCatchExtrasCCtext() { return catchCCText; }

    public String getCatchExtrasClickableText() { return catchExtrasClickableText; }

    public String getColesExtrasCCtext() { return colesCCText; }

    public String getColesExtrasNotes() { return ColesExtrasText; }

    public String getInternationalExtrasClickableText() {
        return internationalExtrasClickableText;
    }

    public String getTextTnC() {
        return textTnC;
    }
}

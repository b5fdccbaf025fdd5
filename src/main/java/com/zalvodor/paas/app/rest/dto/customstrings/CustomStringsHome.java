/*
 * Texts for the home screen: plan feature descriptions for the product menu, prompts about a
 * service's recharge state, and button labels. All are public static fields, so every instance
 * shares them and code can read or reassign them through the class itself. The instance getters
 * just return the current static value.
 */
package com.zalvodor.paas.app.rest.dto.customstrings;

public class CustomStringsHome {

    /**
     * Instruction notes on the product menu
     */

    public static String unlimitedStandardNationalSMS = "Unlimited standard national SMS";
    /**
     * Only some of these descriptions have getters here; the rest are reached as static fields.
     */
    public static String unlimitedStandardNationalTalk = "Unlimited standard national call";
    public static String unlimitedStandardNationalText = "Unlimited standard national text";
    public static String unlimitedStandardNationalCalls = "Unlimited standard national call & text";
    public static String unlimitedInternationalCalls = "Unlimited standard international talk & text to 15 selected destinations";
    public static String unlimitedInternationalCallsOnly = "Unlimited standard international talk to 15 selected destinations";
    /**
     * Instruction notes on the service prompt
     */

    public static String nextRecharge = "Next recharge";
    public static String autoRecharge = "AutoRecharge";
    public static String thisServiceHasExpired = "This service has expired";
    public static String youNeedToRechargeService = "You need to recharge or top-up this service";
    public static String yourPlanWillBeChanged = "Your plan will be changed on next recharge";
    /**
     * Ends with a colon and a space, so text appended after it reads as a label and a value.
     */
    public static String catchClubBonus = "Role Over: ";
    public static String rollOver = "Roll over up to 50GB if you recharge before expiry or maintain an active AutoRecharge";
    public static String expiresOn = "Expires on";

    public static String buttonTextRechargeNow  = "Recharge now";
    public static String buttonTextPurchasing   = "Purchasing";

    /**
     * Because the field is static, reassigning CustomStringsHome.autoRecharge anywhere changes
     * this result for all instances at once.
     */
    public String getAutoRecharge() {
        return autoRecharge;
    }

    public String getButtonTextPurchasing() {
        return buttonTextPurchasing;
    }

    public String getButtonTextRechargeNow() {
        return buttonTextRechargeNow;
    }

    public String getCatchClubBonus() {
        return catchClubBonus;
    }

    public String getNextRecharge() {
        return nextRecharge;
    }

    public String getRollOver() {
        return rollOver;
    }

    public String getThisServiceHasExpired() {
        return thisServiceHasExpired;
    }

    public String getUnlimitedInternationalCalls() {
        return unlimitedInternationalCalls;
    }

    public String getUnlimitedStandardNationalCalls() {
        return unlimitedStandardNationalCalls;
    }

    public String getUnlimitedStandardNationalSMS() {
        return unlimitedStandardNationalSMS;
    }

    public String getYouNeedToRechargeService() {
        return youNeedToRechargeService;
    }

    public String getYourPlanWillBeChanged() {
        return yourPlanWillBeChanged;
    }

}

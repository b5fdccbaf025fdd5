/*
 * Theme colors stored as hex strings and turned into color ints through getColorInt on each getter
 * call. A configurable getter returns its parsed field when the field is set, and a built-in hex
 * when it is null. The fixed getters, such as getBlack or getDivider, ignore all fields. Only the
 * fields behind getActiveServiceColor and primaryBg have setters here. Nothing is cached, so every
 * call parses again.
 */
package com.zalvodor.paas.app.rest.dto;

import android.graphics.Color;

public class CustomColors {
    private String authenticationActivitiesBg;
    private String authenticationToolbarIconTint;
    private String dangerColor;
    private String darkerBluePaymentCardOnly;
    /**
     * The field keeps the get prefix in its name. Its setter is therefore
     * setGetActiveServiceColor, while the getter of the same name returns the parsed int.
     */
    private String getActiveServiceColor;
    private String dashboardActivitiesBg;
    private String linkColor;
    private String planTileBg;
    private String primaryBg;
    private String primaryBorder;
    private String primaryText;
    private String secondaryBg;
    private String secondaryText;
    private String successColor;
    private String ternaryBg;
    private String warningColor;

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException for a string it cannot read. Six-digit values come back fully
     * opaque.
     */
    private int getColorInt(String colorString) {
        return Color.parseColor(colorString);
    }

    public int getActiveServiceColor() {
        String color = this.getActiveServiceColor;
        // Null falls back to the built-in value, but a non-null string is parsed as it is. A
        // malformed value therefore throws instead of falling back.
        return color == null ? getColorInt("#008A00") : getColorInt(color);
    }

    public int getAuthenticationActivitiesBg() {
        String color = this.authenticationActivitiesBg;
        return color == null ? getColorInt("#FFFFFF") : getColorInt(color);
    }

    public int getAuthenticationToolbarIconTint() {
        String color = this.authenticationToolbarIconTint;
        return color == null ? getColorInt("#262626") : getColorInt(color);
    }

    public int getBlack() {
        return getColorInt("#000000");
    }

    public int getCancelPlanButton() {
        return getColorInt("#4d4d4d");
    }

    public int getDangerColor() {
        String color = this.dangerColor;
        return color == null ? getColorInt("#cc0000") : getColorInt(color);
    }

    public int getDark() {
        return getColorInt("#333333");
    }

    public int getDarkerBluePaymentCardOnly() {
        String color = this.darkerBluePaymentCardOnly;
        return color == null ? getColorInt("#064572") : getColorInt(color);
    }

    public int getDashboardActivitiesBg() {
        String color = this.dashboardActivitiesBg;
        return color == null ? getColorInt("#FFFFFF") : getColorInt(color);
    }

    /**
     * parseColor ignores the case of hex digits, so this returns the same int as getWhite.
     */
    public int getDisabled() {
        return getColorInt("#ffffff");
    }

    public int getDivider() {
        return getColorInt("#707070");
    }

    public int getDotColor() {
        return getColorInt("#F38532");
    }

    /**
     * Calls Color.parseColor directly; the result is the same as going through getColorInt.
     */
    public int getDropdownColor() {
        return Color.parseColor("#222222");
    }

    public int getIconcolors() {
        return getColorInt("#FF7F00");
    }

    public int getLinkColor() {
        String color = this.linkColor;
        return color == null ? getColorInt("#1B86D5") : getColorInt(color);
    }

    public int getPlanTileBg() {
        String color = this.planTileBg;
        return color == null ? getColorInt("#262626") : getColorInt(color);
    }

    public int getPrimaryBg() {
        String color = this.primaryBg;
        return color == null ? getColorInt("#DD1F2B") : getColorInt(color);
    }

    public int getPrimaryBorder() {
        String color = this.primaryBorder;
        return color == null ? getColorInt("#0064E4") : getColorInt(color);
    }

    public int getPrimaryText() {
        String color = this.primaryText;
        return color == null ? getColorInt("#262626") : getColorInt(color);
    }

    public int getSecondaryBg() {
        String color = this.secondaryBg;
        return color == null ? getColorInt("#00e600") : getColorInt(color);
    }

    public int getSecondaryText() {
        String color = this.secondaryText;
        return color == null ? getColorInt("#FFFFFF") : getColorInt(color);
    }

    public int getSuccessColor() {
        String color = this.successColor;
        return color == null ? getColorInt("#9CC94D") : getColorInt(color);
    }

    public int getTernaryBg() {
        String color = this.ternaryBg;
        // ternaryBg, warningColor and dangerColor share one fallback value.
        return color == null ? getColorInt("#cc0000") : getColorInt(color);
    }

    public int getWarningColor() {
        String color = this.warningColor;
        return color == null ? getColorInt("#cc0000") : getColorInt(color);
    }

    public int getWhite() {
        return getColorInt("#FFFFFF");
    }

    /**
     * Together with setPrimaryBg, this is the only way in this class to change a field after
     * construction.
     */
    public void setGetActiveServiceColor(String getActiveServiceColor) {
        this.getActiveServiceColor = getActiveServiceColor;
    }

    public void setPrimaryBg(String primaryBg) {
        this.primaryBg = primaryBg;
    }
}

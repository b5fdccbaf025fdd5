/*
 * Theme sizes kept as plain ints, with their numbers set in the field initializers. No setter is
 * declared, so through this class the values never change. Several getters share one field, so one
 * value drives many named sizes.
 */
package com.zalvodor.paas.app.rest.dto;

public class CustomDimens {
    private int buttonCornerRadius = 40;
    private int buttonHeight = 80;
    private int buttonHeightSmall = 60;
    private int buttonSmallCornerRadius = 30;
    private int buttonTextSize = 18;
    private int textSizeExtraExtraLarge = 48;
    /**
     * Both getTextSizeExtraLarge and getTextTitleSizeExtraLarge return this field, giving 25 for
     * each.
     */
    private int textSizeExtraLarge = 25;
    /**
     * No getter carries this field's own name; getTextSubTitleSizeLarge and getTextTitleSizeLarge
     * both return it, giving 20.
     */
    private int textSizeLarge = 20;
    /**
     * Four getters share this field: getButtonTextSizeSmall, getTextSizeMedium,
     * getTextSubTitleSizeMedium and getTextTitleSizeMedium all return 13.
     */
    private int textSizeMedium = 13;
    private int textSizeRareVerySmall = 11;
    /**
     * Reached only through getTextSubTitleSizeSmall, which returns 12.
     */
    private int textSizeSmall = 12;
    private int viewDefaultElevation = 10;
    private int viewDefaultStrokeWidth = 4;

    public int getButtonCornerRadius() {
        return this.buttonCornerRadius;
    }

    public int getButtonHeight() {
        return this.buttonHeight;
    }

    public int getButtonHeightSmall() {
        return this.buttonHeightSmall;
    }

    public int getButtonSmallCornerRadius() {
        return this.buttonSmallCornerRadius;
    }

    public int getButtonTextSize() {
        return this.buttonTextSize;
    }

    /**
     * Reads textSizeMedium, not buttonTextSize, so it gives 13 where getButtonTextSize gives 18.
     */
    public int getButtonTextSizeSmall() {
        return this.textSizeMedium;
    }

    public int getTextSizeExtraExtraLarge() {
        return this.textSizeExtraExtraLarge;
    }

    public int getTextSizeExtraLarge() {
        return this.textSizeExtraLarge;
    }

    public int getTextSizeMedium() {
        return this.textSizeMedium;
    }

    public int getTextSizeRareVerySmall() {
        return this.textSizeRareVerySmall;
    }

    public int getTextSubTitleSizeLarge() {
        return this.textSizeLarge;
    }

    public int getTextSubTitleSizeMedium() {
        return this.textSizeMedium;
    }

    public int getTextSubTitleSizeSmall() {
        return this.textSizeSmall;
    }

    public int getTextTitleSizeExtraLarge() {
        return this.textSizeExtraLarge;
    }

    public int getTextTitleSizeLarge() {
        return this.textSizeLarge;
    }

    public int getTextTitleSizeMedium() {
        return this.textSizeMedium;
    }

    public int getViewDefaultElevation() {
        return this.viewDefaultElevation;
    }

    public int getViewDefaultStrokeWidth() {
        return this.viewDefaultStrokeWidth;
    }
}

/*
 * Bundles the theme's colors, dimensions and strings into one bean. Each part starts null and its
 * getter returns it as stored. An unset part therefore gives null, not a CustomColors or
 * CustomDimens holding defaults.
 */
package com.zalvodor.paas.app.rest.dto;

public class AppUITheme {
    private CustomColors customColors;
    private CustomDimens customDimens;
    private CustomStrings customStrings;

    public CustomColors getCustomColors() {
        return this.customColors;
    }

    public CustomDimens getCustomDimens() {
        return this.customDimens;
    }

    public CustomStrings getCustomStrings() {
        return this.customStrings;
    }

    public void setCustomColors(CustomColors customColors) {
        this.customColors = customColors;
    }

    public void setCustomDimens(CustomDimens customDimens) {
        this.customDimens = customDimens;
    }

    public void setCustomStrings(CustomStrings customStrings) {
        this.customStrings = customStrings;
    }
}

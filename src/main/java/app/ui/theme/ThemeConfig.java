package app.ui.theme;

import com.zalvodor.paas.app.rest.dto.CustomColors;
import com.zalvodor.paas.app.rest.dto.CustomDimens;
import com.zalvodor.paas.app.rest.dto.CustomStrings;

import app.api.callback.ApiErrorHelper;

/**
 * Holds the theme values as static objects that the bindings read on every rebind.
 */
public class ThemeConfig {
    public static CustomColors customColors = new CustomColors();
    public static CustomDimens customDimens = new CustomDimens();
    public static CustomStrings customStrings = new CustomStrings();
    public static boolean initialized = false;

    /**
     * Whichever getter is called first runs ApiErrorHelper.instance.loadTheme() once. The flag is set
     * before init runs, so a getter called during init returns the current object without running
     * init again.
     */
    public static CustomColors getCustomColors() {
        if (!initialized) {
            initialized = true;
            ApiErrorHelper.instance.loadTheme();
        }
        return customColors;
    }

    public static CustomDimens getCustomDimens() {
        if (!initialized) {
            initialized = true;
            ApiErrorHelper.instance.loadTheme();
        }
        return customDimens;
    }

    public static CustomStrings getCustomStrings() {
        if (!initialized) {
            initialized = true;
            ApiErrorHelper.instance.loadTheme();
        }
        return customStrings;
    }
}

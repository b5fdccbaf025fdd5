package app.settings;

/**
 * The theme mode the bindings read; the app has the one mode.
 */
public class ThemeSettings {
    public static int mode = 0;
}

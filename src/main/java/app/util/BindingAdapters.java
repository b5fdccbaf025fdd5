/*
 * Small static helpers. Views are coloured from ThemeConfig's current colours at each call, and
 * concat joins the string forms of any two values.
 */
package app.util;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.ui.theme.ThemeConfig;

/**
 * Static helpers the bindings and a few screens call to colour views from the theme and to join
 * strings.
 */
public class BindingAdapters {

    public static void setBackgroundColor(int colour, View view) {
        view.setBackground(new ColorDrawable(colour));
    }

    public static void applyTextStyle(TextView textView) {
        textView.setTextColor(ThemeConfig.getCustomColors().getPrimaryText());
    }

    public static void applySecondaryTextStyle(TextView textView) {
        textView.setTextColor(ThemeConfig.getCustomColors().getSecondaryText());
    }

    public static String concat(Object first, Object second) {
        // String.valueOf turns null into "null", so concat(null, 5) returns "null5".
        return String.valueOf(first) + String.valueOf(second);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}

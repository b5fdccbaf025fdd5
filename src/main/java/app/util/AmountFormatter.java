/*
 * Gathers stateless helpers for forms. The apply methods restyle material widgets from ThemeConfig
 * and ThemeColors. The validate methods read a TextInputLayout's trimmed text through getInputText
 * and set or clear its error. formatBalance turns an amount and a unit into display text. Each
 * validator clears the error before it returns true, so a form can call them in turn and combine
 * the results.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.theme.ThemeColors;
import app.ui.theme.ThemeConfig;

/**
 * Static helpers for the input widgets: styling from the theme, checks and formatting.
 */
public class AmountFormatter {

    /**
     * Mode 2 is the small button (callers then set the small text size), any other mode the
     * default one.
     */
    public static void applyButtonStyle(MaterialButton button, int mode) {
        // Only the corner radius and the height depend on the mode; the text size is the same for
        // both.
        boolean small = mode == 2;
        button.setBackgroundTintList(ThemeColors.enabledBgTintList);
        button.setTextColor(ThemeConfig.getCustomColors().getWhite());
        button.setCornerRadius(small ? ThemeConfig.getCustomDimens().getButtonSmallCornerRadius() : ThemeConfig.getCustomDimens().getButtonCornerRadius());
        button.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSize());
        ViewGroup.LayoutParams params = button.getLayoutParams();
        // Layout params are null until the button has been given them, for example before it is
        // added to a parent, and then the height is left alone.
        if (params != null) {
            params.height = small ? ThemeConfig.getCustomDimens().getButtonHeightSmall() : ThemeConfig.getCustomDimens().getButtonHeight();
            button.setLayoutParams(params);
        }
    }

    public static void applyInputStyle(TextInputEditText editText, int mode) {
        editText.setTextColor(ThemeColors.enabledTextTintList);
    }

    public static void applyInputLayoutStyle(TextInputLayout layout, int mode) {
        layout.setBoxStrokeColor(ThemeConfig.getCustomColors().getPrimaryBg());
        layout.setHintTextColor(ThemeColors.primaryTintList);
    }

    public static void applyTabStyle(TabLayout tabLayout, int mode) {
        tabLayout.setTabTextColors(ThemeColors.selectedTintList);
        tabLayout.setSelectedTabIndicatorColor(ThemeConfig.getCustomColors().getPrimaryBg());
    }

    /**
     * Typing in the field clears the error its TextInputLayout shows.
     */
    public static void setupErrorClear(TextInputEditText editText) {
        // The field must sit two levels below its TextInputLayout, as its parent's parent, or the
        // cast in onTextChanged fails on the first keystroke.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((TextInputLayout) editText.getParent().getParent()).setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The last field of a form: the keyboard's Done key ends the entry and leaves the field, so
     * its check on focus loss runs.
     */
    public static void applyInputFormat(TextInputEditText editText) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Returning false leaves the action unconsumed, so the keyboard's own handling of Done
        // still runs after the focus is cleared.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) v.clearFocus();
            return false;
        });
    }

    public static String getInputText(TextInputLayout layout) {
        // Without an EditText the text counts as empty, so the validators report the field as
        // missing.
        return layout.getEditText() == null ? "" : layout.getEditText().getText().toString().trim();
    }

    /**
     * The e-mail address (the user name): empty and malformed entries get their error.
     */
    public static boolean validateEmail(TextInputLayout layout) {
        String text = getInputText(layout);
        // The empty check comes first, so an empty field gets its own message rather than the
        // format message.
        if (text.isEmpty()) {
            layout.setError("Please enter your email address");
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            layout.setError("Please enter a valid email address");
            return false;
        }
        layout.setError(null);
        return true;
    }

    public static boolean validatePassword(TextInputLayout layout) {
        if (getInputText(layout).isEmpty()) {
            layout.setError("Please enter your password");
            return false;
        }
        layout.setError(null);
        return true;
    }

    public static boolean validateInputLayout(TextInputLayout layout) {
        if (getInputText(layout).isEmpty()) {
            layout.setError("This field is required");
            return false;
        }
        layout.setError(null);
        return true;
    }

    /**
     * The second field must repeat the first; a mismatch shows the message on the second.
     */
    public static boolean validateFieldsMatch(TextInputLayout first, TextInputLayout second, String message) {
        // Both texts are trimmed before they are compared, so " a" and "a" match, and two empty
        // fields also match.
        if (!getInputText(first).equals(getInputText(second))) {
            second.setError(message);
            return false;
        }
        second.setError(null);
        return true;
    }

    /**
     * Remaining amount followed by its unit, e.g. (1.5, "GB") gives "1.5GB". Megabytes from 1024
     * up are shown in gigabytes, e.g. (2048.0, "MB") gives "2.0GB", and dollars as a price, e.g.
     * (5.0, "DOLLAR") gives "$5.00". A null amount counts as 0.
     */
    public static String formatBalance(Double amount, String unit) {
        // Locale.US fixes '.' as the decimal separator. More examples: (1023.0, "MB") stays
        // "1023.0MB", (1536.0, "MB") gives "1.5GB", and a null amount in dollars gives "$0.00".
        double value = amount == null ? 0 : amount;
        if ("DOLLAR".equals(unit)) {
            return String.format(java.util.Locale.US, "$%.2f", value);
        }
        if ("MB".equals(unit) && value >= 1024) {
            return String.format(java.util.Locale.US, "%.1f", value / 1024) + "GB";
        }
        return String.format(java.util.Locale.US, "%.1f", value) + unit;
    }
}

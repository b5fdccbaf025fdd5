/*
 * Holds one row's styled SpannableString, which PlanDetailAdapter binds into its item layout.
 */
package app.plan.change;

import android.text.SpannableString;

public class SpannedText {
    public SpannableString text;

    public SpannedText(String displayValue, SpannableString text) {
        this.text = text;
    }
}

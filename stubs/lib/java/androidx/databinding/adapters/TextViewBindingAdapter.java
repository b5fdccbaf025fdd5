// Stands in for the androidx data-binding runtime (not served here); written from its callers.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * The text setter the bindings call on every rebind.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs from the shown one, so a rebind does not reset the
     * cursor of an edited field. Null counts as the empty text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        CharSequence newText = text == null ? "" : text;
        if (newText == oldText) {
            return;
        }
        // Styled text counts as changed when its spans differ, plain text only when its
        // characters do.
        if (newText instanceof Spanned ? newText.equals(oldText) : TextUtils.equals(newText, oldText)) {
            return;
        }
        view.setText(text);
    }
}

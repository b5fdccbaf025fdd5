package app.plan.change;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.activation.ToolbarActivity;
import app.ui.theme.ThemeColors;

import java.util.List;

/**
 * The closed spinner and its dropdown rows are styled differently. Both casts to TextView need a
 * layout resource whose root is a TextView.
 */
public class PlanLengthAdapter extends ArrayAdapter<CharSequence> {
    public PlanLengthAdapter(PlanChangeFragment fragment, Context context, int i, List list) {
        super(context, i, list);
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // Dropdown rows are bold and centred (gravity 17, text alignment 4). They are capped at
        // two lines with an ellipsis at the end.
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        TextView textView = (TextView) dropDownView;
        int i2 = ToolbarActivity.DEFAULT_FLAGS;
        textView.setTextColor(ThemeColors.dropdownTintList);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(17);
        textView.setMaxLines(2);
        textView.setTextAlignment(4);
        return dropDownView;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The closed view fills the parent width and wraps its height (-1, -2). It has no line
        // limit and uses text alignment 3 (TEXT_END).
        View view2 = super.getView(i, view, viewGroup);
        TextView textView = (TextView) view2;
        int i2 = ToolbarActivity.DEFAULT_FLAGS;
        textView.setTextColor(ThemeColors.dropdownTintList);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -2;
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(17);
        textView.setSingleLine(false);
        textView.setTextAlignment(3);
        return view2;
    }
}

package app.plan.change;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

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
        // Dropdown rows are bold and centred. They are capped at two lines with an ellipsis at the
        // end.
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        TextView textView = (TextView) dropDownView;
        textView.setTextColor(ThemeColors.dropdownTintList);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(2);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return dropDownView;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The closed view fills the parent width and wraps its height. It has no line limit and
        // its text is aligned to the end.
        View view2 = super.getView(i, view, viewGroup);
        TextView textView = (TextView) view2;
        textView.setTextColor(ThemeColors.dropdownTintList);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(false);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        return view2;
    }
}

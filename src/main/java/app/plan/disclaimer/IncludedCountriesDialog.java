/*
 * Full-screen dialog fragment that shows either the list of included countries or, when created
 * with the recharge flag, a plan-change disclaimer. newInstance stores the flag in the arguments
 * bundle and onCreate reads it back. onViewCreated then uses it to choose the icon and texts set
 * in the inflated layout. The close button dismisses the dialog through DialogCloseListener.
 */
package app.plan.disclaimer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zalvodor.paas.app.prod.R;

import app.activation.LoaderDialogFragment;
import app.ui.binding.AbstractCardActionBinding;

public class IncludedCountriesDialog extends LoaderDialogFragment {
    public boolean rechargeDisclaimer = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NO_FRAME removes the default dialog frame, leaving MyDialogStyle and the layout to
        // draw the dialog. getArguments() must be non-null, which newInstance ensures; a dialog
        // created any other way throws NullPointerException here.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
        this.rechargeDisclaimer = getArguments().getBoolean("isRechargeDisclaimer");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return ((AbstractCardActionBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_included_countries_dialog, null, false)).getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resizeFullScreen runs on every onResume call, not only the first.
        resizeFullScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.rootLayout = (ConstraintLayout) view;
        view.findViewById(R.id.closeButton).setOnClickListener(new DialogCloseListener(this));
        // In the recharge branch the icon is swapped and set to the default icon size, and
        // requestLayout makes the new size take effect. The title, heading and body texts are then
        // replaced.
        if (this.rechargeDisclaimer) {
            ImageView imageView = (ImageView) view.findViewById(R.id.icon);
            imageView.setImageResource(R.drawable.ic_info_outlined);
            imageView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.icon_default_size);
            imageView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.icon_default_size);
            imageView.requestLayout();
            ((TextView) view.findViewById(R.id.titleTextView)).setText("DISCLAIMER");
            ((TextView) view.findViewById(R.id.dataExtrasValueTV)).setText("IMPORTANT:");
            ((TextView) view.findViewById(R.id.noDataExtraSubtitleTV)).setText(
                    "Please note that any applicable promotional discounts associated with your current plan may not carry over to your new plan (please refer to the promotion T&C). You will be charged the cost of your new plan upon recharging using the credit card registered on your account.");
            // Returning early stops the countries text below from overwriting the disclaimer body.
            return;
        }
        ((TextView) view.findViewById(R.id.noDataExtraSubtitleTV)).setText(
                "Austria, Bangladesh, Cambodia, Canada, Chile, Mainland China, Croatia, France, Germany, Greece, Hong Kong, Hungary, India, Indonesia, Ireland, Italy, Japan, Malaysia, Netherlands, New Zealand, Pakistan, Philippines, Poland, Singapore, South Africa, South Korea, Taiwan, Thailand, Turkey, UK, USA and Vietnam.");
    }

    /**
     * This factory should be used instead of the constructor, because the flag travels in the
     * arguments bundle and so survives fragment recreation.
     */
    public static IncludedCountriesDialog newInstance(boolean z) {
        IncludedCountriesDialog includedCountriesDialog = new IncludedCountriesDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRechargeDisclaimer", z);
        includedCountriesDialog.setArguments(bundle);
        return includedCountriesDialog;
    }
}

/*
 * Holds the views a communication screen binding updates. The constructor takes ten views in a
 * fixed order and keeps five: the second layout argument as rootLayout plus the four texts. The
 * cards, the other layout and both images are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CommunicationBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;
    public final TextView footerText;

    public CommunicationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialCardView communicationMethodCardView,
                                    ConstraintLayout constraintLayout2,
                                    ConstraintLayout constraintLayout3, TextView footerText,
                                    ImageView imageView, ImageView imageView2,
                                    MaterialCardView marketingPreferencesCardView,
                                    TextView noteText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root reaches the base as constraintLayout2, not as the first argument.
        this.rootLayout = constraintLayout2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.footerText = footerText;
    }
}

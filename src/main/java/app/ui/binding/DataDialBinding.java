/*
 * Holds the views of the data dial layout for a binding subclass: a card holding an icon, a
 * caption, percentage and value texts, and an action button. The progress bar passed to the
 * constructor is not kept as a field, so only the six stored views are reachable through this
 * type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class DataDialBinding extends ViewDataBinding {

    public final TextView percentageText;

    public final TextView valueText;

    public final MaterialButton actionButton;

    public final ImageView iconImage;

    public final MaterialCardView dialCard;

    public final TextView captionText;

    /**
     * localFieldCount goes to ViewDataBinding. The argument order must match the slot casts in the
     * subclass.
     */
    public DataDialBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar dataDialPercentage, TextView percentageText, TextView valueText, MaterialButton actionButton, ImageView iconImage, MaterialCardView dialCard,
            TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.percentageText = percentageText;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.dialCard = dialCard;
        this.captionText = captionText;
    }
}

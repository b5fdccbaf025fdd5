/*
 * Keeps six mapped views of a product card in public final fields after passing the binding
 * component, root and field count to ViewDataBinding. It also keeps a mutable public
 * ServicePreferences variable, which nothing here assigns, so it stays null until set. NO_ID is
 * the constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;

public abstract class ProductCardBaseBinding extends ViewDataBinding {

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    // variables for binding
    public ServicePreferences servicePreferences;
    public final ImageView iconImage;
    public final ImageView cardIcon;
    public final TextView nameText;
    public final TextView expiryText;
    public final ConstraintLayout rootLayout;
    public final TextView partialText;

    /**
     * Several parameters share a type, such as ImageView and TextView. A subclass must pass them
     * in exactly this order, because a swapped pair compiles but fills the wrong field.
     */
    public ProductCardBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView iconImage,
                                  final ImageView cardIcon, final TextView nameText, final TextView expiryText,
                                  final ConstraintLayout rootLayout, final TextView partialText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.cardIcon = cardIcon;
        this.nameText = nameText;
        this.expiryText = expiryText;
        this.rootLayout = rootLayout;
        this.partialText = partialText;
    }

}

/*
 * Abstract base binding for a card with an icon, a spinner and a label. The constructor passes the
 * component, root and field count to ViewDataBinding and stores each of the four views in a public
 * final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SpinnerCardBinding extends ViewDataBinding {
  
        public final MaterialCardView cardView;
    
    public final ImageView icon;
    
    public final Spinner spinner;
    
    public final TextView label;

    
        public SpinnerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , ImageView icon
        , Spinner spinner
        , TextView label
  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.spinner = spinner;
        this.label = label;
    }

}

/*
 * Abstract binding base with a single card view, which the constructor stores after passing the
 * component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {
  
        public final MaterialCardView cardView;

    
        public CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}

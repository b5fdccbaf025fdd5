/*
 * Holds the scrollable list layout's root for a binding subclass. The recycler view and scroll
 * view passed to the constructor are not kept, so rootLayout is the only view reachable through
 * this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ScrollableListBinding(Object bindingComponent, View root, int localFieldCount,
             ConstraintLayout rootLayout, RecyclerView recyclerView, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}

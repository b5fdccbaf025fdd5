/*
 * Declares the binding type for an add-ons list layout. It keeps a non-null reference to the root
 * ConstraintLayout and requires subclasses to accept an AddonsListFragment through setViewModel.
 * AddonsLayoutBindingImpl supplies the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.addons.AddonsListFragment;

public abstract class AddonsLayoutBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final ConstraintLayout addonsLayout;

    static {
        NONE = 0;
    }

    public AddonsLayoutBinding(
            Object dataBindingComponent, @NonNull View root, int localFieldCount,
            final RecyclerView addonsRecyclerView,
            ConstraintLayout addons_layout
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.addonsLayout = addons_layout;
    }

    public abstract void setViewModel(@Nullable AddonsListFragment viewModel);
}

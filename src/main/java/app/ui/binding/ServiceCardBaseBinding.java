/*
 * Passes the binding component, root and field count to ViewDataBinding and keeps one
 * ConstraintLayout as rootLayout. Subclasses must implement setViewModel for a
 * TransactionHistoryViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.TransactionHistoryViewModel;

public abstract class ServiceCardBaseBinding extends ViewDataBinding {

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public final ConstraintLayout rootLayout;

    public ServiceCardBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout lottieIcon,
                                  final ConstraintLayout lottieTitle, final RecyclerView transactionRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout holds the view passed as lottieIcon, the first layout argument.
        this.rootLayout = lottieIcon;
    }

    public abstract void setViewModel(final TransactionHistoryViewModel viewModel);

}

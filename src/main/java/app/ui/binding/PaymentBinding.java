/*
 * Abstract data-binding holder for a payment methods screen with a top and a bottom button, a
 * header text, a list container and a RecyclerView of payment methods. The constructor stores
 * these views in public final fields. Subclasses must also supply bindPayment, which receives a
 * PaymentViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.card.PaymentViewModel;
import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.helpers.NestedScrollableHost;

public abstract class PaymentBinding extends ViewDataBinding {
    /**
     * Constant fixed at 0 by the static initialiser below.
     */
    public static final int DEFAULT_VALUE;

    public final MaterialButton topButton;
    public final MaterialButton bottomButton;
    public final TextView headerView;
    public final ConstraintLayout listLayout;
    public final RecyclerView paymentMethodsList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional. A subclass must pass the two buttons, header, scroll host, list
     * layout, payment list view, RecyclerView and ScrollView in this exact order.
     */
    public PaymentBinding(Object bindingComponent, View root,
                          int localFieldCount, MaterialButton topButton, MaterialButton bottomButton,
                          TextView headerView, NestedScrollableHost nestedScrollableHost,
                          ConstraintLayout listLayout, ConstraintLayout paymentListView,
                          RecyclerView paymentMethodsList, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.topButton = topButton;
        this.bottomButton = bottomButton;
        this.headerView = headerView;
        this.listLayout = listLayout;
        this.paymentMethodsList = paymentMethodsList;
    }

    /**
     * Entry point for handing a PaymentViewModel to the binding; each subclass decides which views
     * it updates.
     */
    public abstract void bindPayment(PaymentViewModel viewModel);
}

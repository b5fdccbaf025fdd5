/*
 * Shows the customer's payment methods as selectable cards and keeps the highlighted one in step
 * with the payment screen. Each bind sets the row's data variable, attaches a click listener
 * holding its position, and checks that position against selectedIndex. The click listener updates
 * selectedIndex and triggers a full rebind. When the selected row binds, its PaymentMethod becomes
 * the activity's selectedPaymentMethod and the pending activation's customer payment, and the
 * continue button is enabled.
 */
package app.activation.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import com.zalvodor.paas.app.ui.activation.PaymentActivity;
import app.ui.binding.PaymentMethodItemBindingBase;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter {

    public List<PaymentMethod> paymentMethods;
    public PaymentActivity activity;
    /**
     * Index of the highlighted card, preselecting the first method at 0. An index outside the list
     * highlights nothing and leaves the activity's selection unchanged.
     */
    public int selectedIndex = 0;

    public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public PaymentMethodItemBindingBase binding;
        public MaterialCardView card;
        public PaymentMethodViewHolder(PaymentMethodItemBindingBase binding) {
            super(binding.getRoot());
            this.card = itemView.findViewById(R.id.materialCardPaymentMethod);
            this.binding = binding;
        }
    }

    public PaymentMethodAdapter(List<PaymentMethod> addresses, PaymentActivity ca) {
        this.paymentMethods = addresses;
        this.activity = ca;
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int ind) {
        PaymentMethodItemBindingBase binding;
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        binding = PaymentMethodItemBindingBase.inflate(inflater, group, false);
        return new PaymentMethodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentMethodViewHolder cvh = (PaymentMethodViewHolder) holder;
        PaymentMethod ca = paymentMethods.get(position);
        // 20 is the binding variable id of the payment method
        cvh.binding.setVariable(20, ca);
        cvh.binding.executePendingBindings();
        cvh.card.setOnClickListener(new PaymentMethodClickListener(this,position));
        // Only the row at selectedIndex pushes its method into the activity, and only while it is
        // being bound. An empty list never enables the continue button here.
        if (selectedIndex == position){
            cvh.binding.selectedCheckbox.setChecked(true);
            PaymentMethod p = cvh.binding.getPaymentMethod();
            activity.selectedPaymentMethod = p;
            activity.pendingActivation.setCustomerPayment(p);
            System.out.println("PAYMENT METHOD SELECTED : "+activity.selectedPaymentMethod.getNameOnCard());
            MaterialButton continueButton =  activity.findViewById(R.id.selectedPaymentContinue);
            continueButton.setEnabled(true);
            cvh.card.setStrokeWidth(4);
        }
        else {
            // Unselected rows are reset explicitly, because a recycled holder may still show the
            // checked box and the stroke width of 4 from a previously selected row.
            cvh.binding.selectedCheckbox.setChecked(false);
            cvh.card.setStrokeWidth(2);
        }

    }



}

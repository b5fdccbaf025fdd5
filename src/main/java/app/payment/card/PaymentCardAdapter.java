/*
 * Shows the customer's payment methods as cards and asks for confirmation before deleting one.
 * Rows bind a PaymentMethod from the PaymentMethods object shared with the fragment. Each row's
 * view holder is the click listener of its delete button, and confirming hands that holder to
 * DeletePaymentMethodListener, which can reach the row's binding and, through adapter, this
 * adapter.
 */
package app.payment.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.activation.BaseActivity;
import app.ui.binding.PaymentMethodBinding;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethods;

public class PaymentCardAdapter extends RecyclerView.Adapter {

    /**
     * The same object the PaymentFragment holds; position indexes it and its size is the row
     * count.
     */
    public PaymentMethods paymentMethods;
    public final PaymentFragment fragment;

    public PaymentCardAdapter(PaymentMethods paymentMethods, PaymentFragment fragment) {
        this.paymentMethods = paymentMethods;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PaymentMethodBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_payment_card_with_title, parent, false);
        return new PaymentCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PaymentCardViewHolder serviceViewHolder = (PaymentCardViewHolder) holder;
        final PaymentMethod obj= paymentMethods.get(position);
        // 14 is the data binding variable id of the payment method
        serviceViewHolder.binding.setVariable(14, obj);
        serviceViewHolder.binding.executePendingBindings();
        // Set on each bind; the holder stays tied to this row view, so a recycled row keeps the
        // same listener object.
        serviceViewHolder.binding.getRoot().findViewById(R.id.deleteButton).setOnClickListener(serviceViewHolder);
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }


    public class PaymentCardViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {

        public PaymentMethodBinding binding;
        /**
         * Gives the confirm listener, which receives only this holder, a path back to the adapter.
         */
        public final PaymentCardAdapter adapter = PaymentCardAdapter.this;
        public static final int DEFAULT_TYPE = 0;

        public PaymentCardViewHolder(@NonNull PaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
            AlertDialog.Builder alertDialog = BaseActivity.createNoticeDialog(fragment.getContext(),"Are you sure you want to delete this payment method?");
            alertDialog.setTitle("Delete payment method?");
            // Not cancelable, so the dialog closes only through its confirm or cancel button.
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(fragment.getString(R.string.alert_dialog_button_default_confirm_text),new DeletePaymentMethodListener(this));
            alertDialog.setNegativeButton(fragment.getString(R.string.alert_dialog_button_default_cancel_text),PaymentDismissNoOpListener.INSTANCE);
            AlertDialog dialog = alertDialog.create();
            dialog.show();
        }
    }
}

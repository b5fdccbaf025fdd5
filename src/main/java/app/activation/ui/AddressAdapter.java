/*
 * Lists customer addresses as selectable cards and keeps the highlighted card in step with the
 * address screen. Each bind fills the row from its DTO, attaches a click listener that carries the
 * row's position, and compares that position with selectedIndex. The click listener changes
 * selectedIndex and forces a full rebind. Binding the selected row writes its DTO into the
 * activity's selectedAddress and the pending activation's billing address, and enables the
 * continue button. As a result, the selection reaches the activity only when that row is actually
 * bound.
 */
package app.activation.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.CustomerAddressDTO;
import com.zalvodor.paas.app.ui.activation.AddressActivity;
import app.ui.binding.CustomerAddressItemBindingBase;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    public List<CustomerAddressDTO> addresses;

    public AddressActivity activity;
    /**
     * Position of the highlighted card. It starts at 0, so the first address is preselected as
     * soon as it binds. A value at or past the list size matches no row, and then nothing is
     * highlighted or pushed to the activity.
     */
    public int selectedIndex = 0;

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public CustomerAddressItemBindingBase binding;
        public MaterialCardView card;
        public AddressViewHolder(CustomerAddressItemBindingBase binding) {
            super(binding.getRoot());
            this.card = itemView.findViewById(R.id.materialCardAddress);
            this.binding = binding;
        }
    }

    public AddressAdapter(List<CustomerAddressDTO> addresses, AddressActivity ca) {
        this.addresses = addresses;
        this.activity = ca;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int ind) {
        CustomerAddressItemBindingBase binding;
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        binding = CustomerAddressItemBindingBase.inflate(inflater, group, false);
        return new AddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder cvh = (AddressViewHolder) holder;
        CustomerAddressDTO ca = addresses.get(position);
        // The label comes from the row position, not from stored data, and it is written into the
        // shared DTO: position 0 becomes "Address 1" and position 2 becomes "Address 3".
        ca.setTransientAddressName("Address " + (position+1));
        // 8 is the binding variable id of the customer address
        cvh.binding.setVariable(8, ca);
        cvh.binding.executePendingBindings();
        cvh.card.setOnClickListener(new AddressClickListener(this,position));
        // Only the bound row whose position equals selectedIndex updates the activity. With an
        // empty list no row binds, so the continue button is never enabled here.
        if (selectedIndex == position){
            cvh.binding.selectedCheckbox.setChecked(true);
            CustomerAddressDTO p = cvh.binding.getCustomerAddress();
            activity.selectedAddress = p;
            activity.pendingActivation.setBillingAddress(p.getAddress());
            System.out.println("ADDRESS SELECTED : "+activity.selectedAddress.getAddress().getAddressLine1());
            MaterialButton continueButton =  activity.findViewById(R.id.selectedAddressContinue);
            continueButton.setEnabled(true);
            cvh.card.setStrokeWidth(4);
        }
        else {
            cvh.binding.selectedCheckbox.setChecked(false);
            // Recycled holders may still carry the wider stroke of 4 and a checked box from an
            // earlier selected row, so both are reset here.
            cvh.card.setStrokeWidth(2);
        }

    }

}

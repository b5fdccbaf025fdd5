/*
 * Shows one switch row per PaymentOptionItem and keeps the owning dialog's selectedMsns set in
 * step with what the user toggles. The item list and the dialog are shared by reference, so the
 * rows and the dialog work on the same objects. Each row's view holder is also its switch
 * listener: checking adds the row's title text to the set and unchecking removes it.
 */
package app.payment.card;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.prod.R;

import app.ui.binding.AbstractSwitchCardBinding;

import java.util.ArrayList;
import java.util.HashSet;

public class AllocateCardAdapter extends RecyclerView.Adapter {

    /**
     * Same list object the dialog built; its size is the row count.
     */
    public final ArrayList<PaymentOptionItem> items;
    public final AllocateCardDialog dialog;

    public AllocateCardAdapter(ArrayList<PaymentOptionItem> items, AllocateCardDialog dialog) {
        this.items = items;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractSwitchCardBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_allocate_card, parent, false);
        return new AllocateCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AllocateCardViewHolder allocateCardViewHolder = (AllocateCardViewHolder) holder;
        final Object obj = items.get(position);
        // The listener is detached while the row takes its new item, so the bound state is not
        // taken for a user's toggle.
        allocateCardViewHolder.binding.toggleSwitch.setOnCheckedChangeListener(null);
        // 16 is the data binding variable id of the item
        allocateCardViewHolder.binding.setVariable(16, obj);
        // Flushes the binding now, while no listener is attached, so the bound check state reaches
        // the switch before onCheckedChanged can see it.
        allocateCardViewHolder.binding.executePendingBindings();
        allocateCardViewHolder.binding.toggleSwitch.setOnCheckedChangeListener(allocateCardViewHolder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AllocateCardViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        public AbstractSwitchCardBinding binding;

        public AllocateCardViewHolder(@NonNull AbstractSwitchCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            AllocateCardDialog allocateCardDialog = AllocateCardAdapter.this.dialog;
            // The title text is the key for the set, so the layout must show the item's MSN there;
            // the HashSet keeps one entry per MSN, so checking twice adds nothing new and removing
            // an absent MSN does nothing.
            String msn = binding.titleView.getText().toString();
            HashSet<String> selectedMsns = allocateCardDialog.selectedMsns;
            if (checked) {
                selectedMsns.add(msn);
            } else {
                selectedMsns.remove(msn);
            }
        }
    }
}

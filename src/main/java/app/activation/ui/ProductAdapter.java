/*
 * Renders activation plans as selectable product cards and keeps the chosen plan in step with the
 * plans screen. Each bind sets the product variable, wires a click listener carrying the row
 * position, and checks that position against selectedIndex. A click updates selectedIndex and
 * rebinds every row. When the selected row binds, its Product is stored as the activity's
 * selectedProduct and the pending activation's product, planSelected is set, and the continue
 * button is enabled.
 */
package app.activation.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.Product;
import com.zalvodor.paas.app.ui.activation.ActivationPlansActivity;
import app.ui.binding.ProductItemBinding;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter {

    public List<Product> products;

    public ActivationPlansActivity activity;
    /**
     * Starts at 0, so the first plan is selected once it binds. An index with no matching row
     * selects nothing.
     */
    public int selectedIndex = 0;

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductItemBinding binding;
        public MaterialCardView card;
        public ProductViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            this.card = itemView.findViewById(R.id.materialCardActivationPlan);
            this.binding = binding;
        }
    }

    public ProductAdapter(List<Product> addresses, ActivationPlansActivity ca) {
        this.products = addresses;
        this.activity = ca;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int ind) {
        ProductItemBinding binding;
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        binding = ProductItemBinding.inflate(inflater, group, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder cvh = (ProductViewHolder) holder;
        Product ca = products.get(position);
        // 3 is the binding variable id of the product
        cvh.binding.setVariable(3, ca);
        cvh.binding.executePendingBindings();
        cvh.card.setOnClickListener(new ProductClickListener(this,position));
        // Only the selected row writes to the activity. planSelected is set to true here and never
        // cleared in this adapter, so it stays true after any plan has bound as selected.
        if (selectedIndex == position){
            cvh.binding.selectedCheckbox.setChecked(true);
            Product p = cvh.binding.getProduct();
            activity.selectedProduct = p;
            activity.pendingActivation.setProduct(p);
            activity.planSelected = true;
            MaterialButton continueButton =  activity.findViewById(R.id.selectedPlanContinue);
            continueButton.setEnabled(true);
            cvh.card.setStrokeWidth(4);
        }
        else {
            // Recycled holders are reset to unchecked with a stroke width of 2, undoing a stroke
            // width of 4 left from an earlier selected row.
            cvh.binding.selectedCheckbox.setChecked(false);
            cvh.card.setStrokeWidth(2);
        }

    }

}

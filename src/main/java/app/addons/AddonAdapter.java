/*
 * Shows a list of add-on cards and, when a card's buy button is tapped, asks the user to confirm
 * buying that add-on. The adapter keeps the add-on list and the host activity. Each row is a
 * data-bound layout, and binding it sets the title and validity heights for that add-on. A tap
 * stores the row's add-on in the activity's purchasedAddOn field. It then builds the message from
 * the activity's packName and category, and shows a non-cancelable dialog whose confirm button
 * goes to AddOnPurchaseListener and whose cancel button goes to AddOnDismissListener.instance.
 */
package app.addons;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activation.BaseActivity;
import app.ui.binding.OptusAddOnLayoutBinding;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.OptusAddOn;
import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;

import java.util.List;

/**
 * Rows have no view types; every position is built by onCreateViewHolder and filled by
 * onBindViewHolder from the same list.
 */
public class AddonAdapter extends RecyclerView.Adapter {


    /**
     * Host screen shared with every row: the click handler writes purchasedAddOn and reads
     * packName and category here, and it is also the dialog's context.
     */
    public final DataExtrasActivity activity;
    /**
     * The caller's list reference is stored as is, so the row count and row contents follow
     * whatever that list holds when the RecyclerView next asks; the list must not be null.
     */
    public List<OptusAddOn> addons ;

    public AddonAdapter(List<OptusAddOn> addons, DataExtrasActivity activity,Context context)
    {
        this.addons = addons;
        this.activity = activity;

    }


    // total number of cards
    @Override
    public int getItemCount() {
        return addons.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager  lm = recyclerView.getLayoutManager();
        // The scroll listener is added only if the list already has items and a
        // LinearLayoutManager is set when the adapter is attached; items added later do not
        // trigger it.
        if (lm instanceof LinearLayoutManager && getItemCount() > 0) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)lm;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    int pos = linearLayoutManager.findFirstVisibleItemPosition();
                    // A negative result from findFirstVisibleItemPosition() is not passed on to
                    // findViewByPosition().
                    if (pos > -1) {
                        linearLayoutManager.findViewByPosition(pos);
                    }
                }
            });
        }

    }

    // inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        OptusAddOnLayoutBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_addon, parent,
                false);
        return new AddonViewHolder(viewBinding, this);
    }

    // binds the data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddonViewHolder holder = (AddonViewHolder) viewHolder;
        OptusAddOn addOn = addons.get(position);

        // getAllowance() is called on directly, so a null allowance throws here. The match is
        // case-insensitive, so "extras" also collapses the title; any other add-on, on a reused
        // row too, has it at full height.
        if(addOn.getAllowance().equalsIgnoreCase("EXTRAS"))
        {
            holder.binding.titleText.setHeight(0);
        }
        else {
            holder.binding.titleText.setMaxHeight(Integer.MAX_VALUE);
        }
        // The validity day count; without a validity it is collapsed to zero height.
        if(addOn.getValidityDays() != null){
            // The day count is shown as its plain toString form, for example 30 shows as "30".
            holder.binding.validityText.setText(addOn.getValidityDays().toString());
            holder.binding.validityText.setMaxHeight(Integer.MAX_VALUE);

        }
        else {
             holder.binding.validityText.setHeight(0);
        }
        // The add-on is set on the row's binding, and the click handler reads it back as
        // binding.mAddOn; executePendingBindings applies it now, so a reused row does not briefly
        // show the previous add-on.
        holder.binding.setVariable(5, addOn);
        holder.binding.executePendingBindings();
    }

    /**
     * Inner, not static, so the click handler can reach the adapter's activity field.
     */
    public class AddonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public OptusAddOnLayoutBinding binding;

        public AddonViewHolder(OptusAddOnLayoutBinding binding, AddonAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the buy button gets this listener; taps elsewhere on the card do nothing.
            binding.getRoot().findViewById(R.id.buttonBuyExtras).setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The add-on bound to this row is stored on the activity before the dialog opens, and
            // the same object is handed to the purchase listener.
            activity.purchasedAddOn = binding.mAddOn;
            String msg = "Please confirm you would like to buy a " + "$"+activity.purchasedAddOn.getRetailPriceFormattedForDisplay() + ", " + activity.purchasedAddOn.getAllowance()+ " " +activity.packName+ " pack valid for " + activity.purchasedAddOn.getValidityDays() + " days";

            String message;
            // With category REAL_MONEY (any letter case), the allowance is left out. For price
            // "10.00", allowance "5GB", pack "Data" and 30 days, the other text reads "...buy a
            // $10.00, 5GB Data pack valid for 30 days", while REAL_MONEY gives "...buy a $10.00
            // Data pack valid for 30 days". A null category throws here.
            if(activity.category.equalsIgnoreCase("REAL_MONEY")){
                message = "Please confirm you would like to buy a " + "$"+activity.purchasedAddOn.getRetailPriceFormattedForDisplay() + " " +activity.packName+ " pack valid for " + activity.purchasedAddOn.getValidityDays() + " days";

            }
            else {
                message = msg;
            }
            AlertDialog.Builder alertDialog = BaseActivity.createNoticeDialog(activity, message);
            // This is the same builder object, so the title and cancel setting below apply to the
            // dialog created from alertDialog.
            AlertDialog.Builder dialogParams = alertDialog;
            dialogParams.setTitle("Confirm your Extras Pack purchase");
            // Back presses and outside taps do not close the dialog; the user must choose confirm
            // or cancel.
            dialogParams.setCancelable(false);
            alertDialog.setPositiveButton(activity.getString(R.string.alert_dialog_button_default_confirm_text), new AddOnPurchaseListener(activity, activity.purchasedAddOn));
            alertDialog.setNegativeButton(activity.getString(R.string.alert_dialog_button_default_cancel_text), AddOnDismissListener.instance);
            AlertDialog dialog = alertDialog.create();
            dialog.show();
            // The dialog buttons exist only after show(), so the caps and colour styling must come
            // after it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
            dialog. getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
            Button posText = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negText = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            // Both buttons get the same text colour, parsed from a hex colour string.
            posText.setTextColor(Color.parseColor("#0064E4"));
            negText.setTextColor(Color.parseColor("#0064E4"));

        }
    }


}

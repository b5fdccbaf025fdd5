/*
 * Lists the recharge orders of one history section, with one data-bound row per order. The orders
 * list is the one passed in, and HistoryListAdapter's SectionViewHolder refills it before
 * notifying this adapter. Every position is reported as the child type.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconRowBinding;
import app.ui.binding.IndicatorBinding;
import app.ui.binding.RechargeOrderBaseBinding;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.RechargeOrder;

import java.util.List;

public class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_CHILD = 2;
   /**
    * The passed-in list reference, not a copy; the row count and contents follow it.
    */
   public final List<RechargeOrder> orders;

    public TransactionListAdapter(List<RechargeOrder> orders) {
        this.orders = orders;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is reported as an order row, whatever its position.
        return VIEW_TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_CHILD) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RechargeOrderBaseBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.item_transaction_history, parent,
                    false);
            return new TransactionViewHolder(viewBinding);
        } else if (viewType == VIEW_TYPE_HEADER) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            IconRowBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.item_history_header, parent,
                    false);
            return new PlaceholderViewHolder(viewBinding.getRoot());
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            IndicatorBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.item_history_footer, parent,
                    false);
            return new PlaceholderViewHolder(viewBinding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Only order rows carry data; placeholder rows are left as inflated.
        if (viewHolder instanceof TransactionViewHolder) {
            TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
            Object tx = orders.get(position);
            // The order is set on the row binding, and executePendingBindings applies it at once
            // so a reused row does not briefly show the previous order.
            holder.binding.setVariable(24, tx);
            holder.binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        int ic = 0;
        // A null list gives zero rows.
        if (orders == null)
            return ic;
        ic = orders.size();
        return ic;
    }

    // one recharge order row
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        public RechargeOrderBaseBinding binding;

        public TransactionViewHolder(RechargeOrderBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }

    /**
     * Wraps a plain inflated view with nothing bound to it.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }

    }

}

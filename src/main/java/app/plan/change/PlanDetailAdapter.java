/*
 * Recycler adapter that renders SpannedText rows from R.layout.item_plan_detail and reports taps
 * by position. The adapter hands its ItemSelectListener to each holder it creates. A row click
 * calls onItemSelected with the holder's current adapter position, and the caller looks up the
 * item in its own list. The list is held by reference, not copied.
 */
package app.plan.change;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.prod.R;

import app.ui.binding.ProfileImageBindingBase;

import java.util.List;

public class PlanDetailAdapter extends RecyclerView.Adapter {
    public List<SpannedText> items;
    public ItemSelectListener listener;

    /**
     * Receives the tapped row's index, boxed as an Integer.
     */
    public interface ItemSelectListener {
        void onItemSelected(Integer num);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ProfileImageBindingBase binding;
        public ItemSelectListener listener;

        public ItemViewHolder(ProfileImageBindingBase profileImageBindingBase,
                ItemSelectListener itemSelectListener) {
            super(profileImageBindingBase.getRoot());
            this.binding = profileImageBindingBase;
            this.listener = itemSelectListener;
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's position
            // is pending, so a listener can receive -1.
            this.listener.onItemSelected(Integer.valueOf(getAdapterPosition()));
        }
    }

    public PlanDetailAdapter(List<SpannedText> list, ItemSelectListener itemSelectListener) {
        this.items = list;
        this.listener = itemSelectListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        SpannedText spannedText = this.items.get(i);
        // Binding variable 23 carries the row's SpannedText. The bindings are executed at once so
        // a recycled row shows the current text.
        itemViewHolder.binding.setVariable(23, spannedText);
        itemViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new ItemViewHolder(
                (ProfileImageBindingBase) DataBindingUtil.inflate(layoutInflater,
                        R.layout.item_plan_detail, viewGroup, false),
                this.listener);
    }
}

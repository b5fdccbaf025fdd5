/*
 * Shows the transaction history as one header row, one row per dated section and one footer row.
 * The sections map is read in insertion order, and position n from 1 up maps to the nth key. Each
 * section row holds its own nested RecyclerView, driven by a TransactionListAdapter over that
 * holder's orders list. Binding a row refills that list in place, notifies the inner adapter, and
 * titles the row with its date, or with "Today" or "Yesterday".
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconRowBinding;
import app.ui.binding.IndicatorBinding;
import app.ui.binding.TitleRecyclerBindingBase;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ListViewSectionTransactionHistory;
import com.zalvodor.paas.app.rest.dto.RechargeOrder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: header 0, footer 1, section 2; onCreateViewHolder treats any type other than
     * section or header as the footer.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_CHILD = 2;
    private static final int VIEW_TYPE_FOOTER = 1;
    /**
     * The fragment's map, held by reference; its insertion order sets the section order.
     */
    public final LinkedHashMap<Date, ListViewSectionTransactionHistory> sections;

    public HistoryListAdapter(LinkedHashMap<Date,ListViewSectionTransactionHistory> sections) {
        this.sections = sections;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 sections the count is 5: position 0 is the header, 1 to 3 are sections and 4 is
        // the footer.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else if (position == sections.size() + 1) {
            // the last position is the footer
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_CHILD;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_CHILD) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            TitleRecyclerBindingBase viewBinding = DataBindingUtil.inflate(inflater, R.layout.section_history, parent,
                    false);
            return new SectionViewHolder(viewBinding.getRoot());
        } else if (viewType == VIEW_TYPE_HEADER) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            IconRowBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.item_history_header, parent,
                    false);
            return new HeaderFooterViewHolder(viewBinding.getRoot());
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            IndicatorBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.item_history_footer, parent,
                    false);
            return new HeaderFooterViewHolder(viewBinding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Header and footer rows carry no data, so only section rows are bound.
        if (viewHolder instanceof SectionViewHolder) {
            // position 0 is the header, so sections start at 1
            ListViewSectionTransactionHistory tx = sections.get(sections.keySet().toArray()[position-1]);
            SectionViewHolder holder = (SectionViewHolder) viewHolder;
            Date date = tx.getDate();
            List<RechargeOrder> list = tx.getList();

            // All three strings use the same US-locale pattern in the default time zone, so equal
            // strings mean the same calendar day and the time of day is ignored.
            String label = new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(date);
            String today = new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(new Date());
            Calendar cal = Calendar.getInstance();
            // Today's date minus one calendar day, for the "Yesterday" check.
            cal.add(Calendar.DATE, -1);
            String yesterday = new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(cal.getTime());
            if (label.equals(today)) {
                label = "Today";
            } else if (label.equals(yesterday)) {
                label = "Yesterday";
            }
            holder.titleView.setText(label);
            // The list is changed in place because the inner adapter holds this exact list object;
            // assigning a new list would leave that adapter showing the old one.
            holder.orders.clear();
            holder.orders.addAll(list);
            holder.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        int ic = 0;
        // A null map gives no rows at all, not even the header and footer.
        if (sections == null)
            return ic;
        // An empty map still gives 2 rows, the header and the footer.
        ic = sections.size() + 2;// one header and one footer around the sections
        return ic;
    }

    // one dated section with its own list of orders
    public static class SectionViewHolder extends  RecyclerView.ViewHolder {
        public final TransactionListAdapter adapter ;
        /**
         * Shared with the inner TransactionListAdapter; it is refilled on each bind and must never
         * be reassigned.
         */
        public List<RechargeOrder> orders = new ArrayList<>();
        public TextView titleView;


        public SectionViewHolder (View itemView) {
            super(itemView);
            titleView =  itemView.findViewById(R.id.historySectionHeaderTitleTV);
            final RecyclerView recyclerView = itemView.findViewById(
                    R.id.historySectionRecyclerView);

            recyclerView.setFocusable(false);
            adapter = new TransactionListAdapter(orders);
            recyclerView.setAdapter(adapter);
            LinearLayoutManager  linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            // The divider is added in the constructor, so each nested list gets it once rather
            // than once per bind.
            recyclerView.addItemDecoration(
                    new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation()));
        }


    }

    /**
     * Holds the header or footer view only; nothing is bound to it.
     */
    public static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {

        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
        }

    }

}

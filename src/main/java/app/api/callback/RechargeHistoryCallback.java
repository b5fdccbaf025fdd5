package app.api.callback;

import app.history.TransactionHistoryFragment;
import app.history.TransactionHistoryViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.ListViewSectionTransactionHistory;
import com.zalvodor.paas.app.rest.dto.RechargeOrder;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Loads recharge history and groups the orders into one section per calendar day for the history
 * list.
 */
public class RechargeHistoryCallback implements n.f_2<List<RechargeOrder>> {


    public final TransactionHistoryViewModel holder;
    public final ApiErrorHelper errorHandler;

    public RechargeHistoryCallback(ApiErrorHelper errorHandler, TransactionHistoryViewModel holder) {
        this.errorHandler = errorHandler;
        this.holder = holder;
    }

    @Override
    public void a(n.d_2<List<RechargeOrder>> call, n.y<List<RechargeOrder>> response) {

        if(!response.a() || response.b == null) {
            ErrorResponseWithStatusCode error = ApiErrorHelper.fromResponse(errorHandler, response);
            holder.handleError(error);
            return;
        }

        List<RechargeOrder> rechargeOrders = response.b;
        holder.onHistoryLoaded();

        // group the orders into one section per day
        LinkedHashMap<Date, ListViewSectionTransactionHistory> sections = new LinkedHashMap<>();
        for (RechargeOrder order : rechargeOrders) {
            Date createdDate = order.getCreatedDateWithTimeZero();
            if (sections.get(createdDate) == null) {
                sections.put(createdDate, new ListViewSectionTransactionHistory());
            }
            Objects.requireNonNull(sections.get(createdDate)).setDate(createdDate);
            Objects.requireNonNull(sections.get(createdDate)).getList().add(order);
        }

        TransactionHistoryFragment fragment = holder.fragment;
        // Clear followed by putAll replaces the shown sections entirely. An empty order list
        // leaves the list with no sections.
        fragment.historySections.clear();
        fragment.historySections.putAll(sections);
        fragment.historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void b(n.d_2<List<RechargeOrder>> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.fromThrowable(errorHandler, t);
        holder.handleError(error);
    }

}

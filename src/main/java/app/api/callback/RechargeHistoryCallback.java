/*
 * Loads the recharge history and lays it out as one list section per day. A successful, non-null
 * list of RechargeOrder is grouped by each order's getCreatedDateWithTimeZero value into an
 * insertion-ordered map. That map then replaces the fragment's sections before its adapter is told
 * to redraw. A rejected response, a null body or a transport failure is converted by
 * ApiErrorHelper and passed to the view model's handleError.
 */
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
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeHistoryCallback implements Callback<List<RechargeOrder>> {


    public final TransactionHistoryViewModel holder;
    public final ApiErrorHelper errorHandler;

    public RechargeHistoryCallback(ApiErrorHelper errorHandler, TransactionHistoryViewModel holder) {
        this.errorHandler = errorHandler;
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<List<RechargeOrder>> call, Response<List<RechargeOrder>> response) {

        // A null body is treated as an error, so the grouping below always has a list to walk; an
        // empty list yields no sections.
        if(!response.isSuccessful() || response.body() == null) {
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorHandler, response);
            holder.handleError(error);
            return;
        }

        List<RechargeOrder> rechargeOrders = response.body();
        // Loading is hidden only on success; the error paths leave that to handleError.
        holder.hideLoading();

        // group the orders into one section per day
        LinkedHashMap<Date, ListViewSectionTransactionHistory> sections = new LinkedHashMap<>();
        // Sections keep the order in which each day first appears: orders from days A, B, A give
        // section A with two orders, then section B.
        for (RechargeOrder order : rechargeOrders) {
            Date createdDate = order.getCreatedDateWithTimeZero();
            // The first order of a day creates its section, and later orders from that day reuse
            // it.
            if (sections.get(createdDate) == null) {
                sections.put(createdDate, new ListViewSectionTransactionHistory());
            }
            // Never null after the put above. setDate is repeated for every order of a day with
            // the same value.
            Objects.requireNonNull(sections.get(createdDate)).setDate(createdDate);
            Objects.requireNonNull(sections.get(createdDate)).getList().add(order);
        }

        TransactionHistoryFragment fragment = holder.fragment;
        // Cleared and refilled in place, so days from an earlier load are dropped before the
        // redraw.
        fragment.sections.clear();
        fragment.sections.putAll(sections);
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<List<RechargeOrder>> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorHandler, t);
        holder.handleError(error);
    }

}

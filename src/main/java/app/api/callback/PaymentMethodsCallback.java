/*
 * Fills the payment-method list on PaymentActivity when the saved methods arrive. The body is
 * stored on the activity, wrapped in a new PaymentMethodAdapter and shown in a vertical
 * RecyclerView with snapping. Failures and non-success statuses are mapped by ApiErrorHelper and
 * shown in a dialog, and each path dismisses the loader first.
 */
package app.api.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethods;
import com.zalvodor.paas.app.ui.activation.PaymentActivity;

import java.util.List;

import app.ui.pager.ErrorHelper;
import app.activation.ui.PaymentActivityViewModel;
import app.activation.ui.PaymentMethodAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentMethodsCallback implements Callback<PaymentMethods> {

    public final ApiErrorHelper errorMapper;
    public final PaymentActivityViewModel presenter;

    public PaymentMethodsCallback(ApiErrorHelper errorMapper, PaymentActivityViewModel presenter) {
        this.errorMapper = errorMapper;
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<PaymentMethods> call, Response<PaymentMethods> response) {
        if (response.isSuccessful()) {
            // PaymentMethods is assigned to a raw List, so it is itself a List of methods. The raw
            // type skips generic checks on what the adapter receives.
            List paymentMethods = response.body();
            presenter.activity.dismissLoader();
            PaymentActivity activity = presenter.activity;
            activity.paymentMethods = paymentMethods;
            RecyclerView recyclerView = activity.binding.recyclerView;
            recyclerView.setHasFixedSize(true);
            // The new adapter is also stored in activity.paymentMethodAdapter, and it reads the
            // same list object that was stored just above.
            recyclerView.setAdapter(activity.paymentMethodAdapter = new PaymentMethodAdapter(activity.paymentMethods, activity));
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            new LinearSnapHelper().attachToRecyclerView(recyclerView);
        } else {
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorMapper, response);
            presenter.activity.dismissLoader();
            ErrorHelper.showErrorDialog(error, presenter.activity);
        }
    }

    @Override
    public void onFailure(Call<PaymentMethods> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        presenter.activity.dismissLoader();
        ErrorHelper.showErrorDialog(error, presenter.activity);
    }
}

/*
 * Receives the suggested plans and fills the ActivationPlansActivity screen, which it reaches
 * through the view model. It stores the list on the activity, builds a ProductAdapter over it,
 * sets up the RecyclerView and shows the count in the label. A non-success status and a transport
 * failure are both turned into an ErrorResponseWithStatusCode by ApiErrorHelper and shown in a
 * dialog. Every path dismisses the loader first.
 */
package app.api.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.Product;
import com.zalvodor.paas.app.ui.activation.ActivationPlansActivity;

import java.util.List;

import app.ui.pager.ErrorHelper;
import app.activation.ui.ActivationPlansViewModel;
import app.activation.ui.ProductAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivationPlansCallback implements Callback<List<Product>> {

    public final ApiErrorHelper errorMapper;
    public final ActivationPlansViewModel presenter;

    public ActivationPlansCallback(ApiErrorHelper errorMapper, ActivationPlansViewModel presenter) {
        this.errorMapper = errorMapper;
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
        if (response.isSuccessful()) {
            List<Product> products = response.body();
            presenter.activity.dismissLoader();
            ActivationPlansActivity activity = presenter.activity;
            // The adapter is built from activity.products, so the list stored here and the one the
            // adapter shows are the same object.
            activity.products = products;
            RecyclerView recyclerView = activity.binding.planList;
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setAdapter(activity.adapter = new ProductAdapter(activity.products, activity));
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            // LinearSnapHelper only attaches to a RecyclerView that has no fling listener yet, so
            // this setup expects to run once per view.
            new LinearSnapHelper().attachToRecyclerView(recyclerView);
            // For example, three plans give the label "Suggested Plans (3)".
            String title = "Suggested Plans (" + activity.products.size() + ")";
            activity.activationPlansLabel.setText(title);
        } else {
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorMapper, response);
            presenter.activity.dismissLoader();
            ErrorHelper.showErrorDialog(error, presenter.activity);
        }
    }

    @Override
    public void onFailure(Call<List<Product>> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        presenter.activity.dismissLoader();
        ErrorHelper.showErrorDialog(error, presenter.activity);
    }


}

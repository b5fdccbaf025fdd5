/*
 * Handles the response to a request for the customer's saved addresses on behalf of the address
 * screen, which it reaches through the view model's activity field. On success it hides the loader
 * and stores the list on the activity. It then opens the new-address screen when there is nothing
 * to choose from, or fills the activity's list view with an adapter over that list. On an HTTP
 * error or a network failure it hides the loader and shows the error that ApiErrorHelper maps from
 * the response or throwable.
 */
package app.api.callback;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.activation.BaseActivity;
import app.activation.ui.AddressAdapter;
import app.activation.ui.AddressViewModel;
import app.ui.pager.ErrorHelper;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.CustomerAddressDTO;
import com.zalvodor.paas.app.ui.activation.AddressActivity;
import com.zalvodor.paas.app.ui.activation.NewAddressActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class AddressListCallback
        implements Callback<List<CustomerAddressDTO>> {
    /**
     * Passed to ApiErrorHelper's static mappers, which turn an unsuccessful response or a
     * throwable into an ErrorResponseWithStatusCode.
     */
    public final ApiErrorHelper errorMapper;
    /**
     * Every branch reads the activity from this view model when the callback runs, not when the
     * callback is constructed.
     */
    public final AddressViewModel addressPresenter;

    public AddressListCallback(ApiErrorHelper apiErrorHelper, AddressViewModel addressPresenter) {
        this.errorMapper = apiErrorHelper;
        this.addressPresenter = addressPresenter;
    }

    @Override
    public void onResponse(Call<List<CustomerAddressDTO>> call, Response<List<CustomerAddressDTO>> response) {
        if (response.isSuccessful()) {
            List<CustomerAddressDTO> addresses = response.body();
            this.addressPresenter.activity.dismissLoader();
            AddressActivity activity = this.addressPresenter.activity;
            // The adapter below is built from activity.addresses, which is the same list object as
            // this local, so the field and the list shown stay one list.
            activity.addresses = addresses;
            // without saved addresses the user goes straight to entering a new one
            if (addresses == null || addresses.isEmpty()) {
                Intent intent = new Intent(activity, NewAddressActivity.class);
                // The pending activation is passed under the same key the other callbacks here
                // use, so the new-address screen continues the same activation.
                intent.putExtra("PENDING_ACTIVATION_DTO", activity.pendingActivation);
                activity.startActivity(intent);
            } else {
                RecyclerView recyclerView = activity.binding.itemList;
                recyclerView.setHasFixedSize(true);
                recyclerView.setFocusable(false);
                // Assigning activity.adapter inside the call keeps a reference on the activity to
                // the adapter that is now attached.
                recyclerView.setAdapter(activity.adapter = new AddressAdapter(activity.addresses, activity));
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                // After a fling the list settles with the nearest item snapped to the centre.
                new LinearSnapHelper().attachToRecyclerView(recyclerView);
            }
        } else {
            //parse error and return a readable error response
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            // Only dismissLoader and the error dialog are needed on this path, so the activity is
            // typed as BaseActivity.
            BaseActivity activity = this.addressPresenter.activity;
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(errorResponse, activity);
        }

    }

    @Override
    public void onFailure(Call<List<CustomerAddressDTO>> call, Throwable t) {
        //map throwable to a readable error response
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        // A network failure or an exception while processing the call is handled like an HTTP
        // error, but through the throwable mapper.
        BaseActivity activity = this.addressPresenter.activity;
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(errorResponse, activity);
    }
}

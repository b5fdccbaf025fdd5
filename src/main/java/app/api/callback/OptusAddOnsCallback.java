/*
 * Stores the fetched add-on list in the static ApiErrorHelper.optusAddOns field when the call
 * succeeds. A non-success status or a failure leaves the field as it was.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.webapi.OptusAddOn;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OptusAddOnsCallback implements Callback<List<OptusAddOn>> {


    @Override
    public void onResponse(Call<List<OptusAddOn>> call, Response<List<OptusAddOn>> response) {
        if (response.isSuccessful()) {
            ApiErrorHelper.optusAddOns = response.body();
        }
    }

    @Override
    public void onFailure(Call<List<OptusAddOn>> call, Throwable t) {

    }
}

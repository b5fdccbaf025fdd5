package app.api.callback;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.AddOn;
import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;
import app.ui.pager.ErrorHelper;

/**
 * When response.a() is true the purchase dialog opens and the body is not otherwise used. Only the
 * two failure paths dismiss the loader here.
 */
public class DataExtrasCallback implements n.f_2<AddOn> {

    public final DataExtrasActivity activity;
    public final ApiErrorHelper errorHandler;

    public DataExtrasCallback(ApiErrorHelper errorHandler, DataExtrasActivity activity) {
        this.errorHandler = errorHandler;
        this.activity = activity;
    }

    @Override
    public void a(n.d_2<AddOn> call, n.y<AddOn> response) {

        if (response.a()) {
            AddOn addOn = response.b;
            activity.showPurchaseDialog();
        } else {
            // handle error
            ErrorResponseWithStatusCode error = ApiErrorHelper.fromResponse(errorHandler, response);
            // The loader is dismissed before the error is shown, the same order the other
            // callbacks use.
            activity.dismissLoader();
            ErrorHelper.showError(error, activity);
        }

    }

    @Override
    public void b(n.d_2<AddOn> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.fromThrowable(errorHandler, t);
        activity.dismissLoader();
        ErrorHelper.showError(error, activity);
    }

}

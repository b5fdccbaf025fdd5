package app.payment.card;

import app.activation.BaseActivity;
import app.activation.LoaderFragmentViewModel;
import app.api.callback.ApiErrorHelper;
import app.api.callback.PaymentMethodsCallback;
import app.api.callback.StripeConfigCallback;
import f.d.a.a.callback.Callback;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;

import core.rest.AmountFormatter;

public class PaymentViewModel extends LoaderFragmentViewModel implements Callback {

    public PaymentFragment fragment4 ;


    @Override
    public void showLoading() {
        super.showLoading();
        ApiErrorHelper helper = ApiErrorHelper.instance;
        ApiErrorHelper.prepareRequest();
        // sessionManager.account must be set, or this throws NullPointerException.
        String token = BaseActivity.sessionManager.account.getAccessToken().getToken();
        helper.apiService.getPaymentMethods(token).enqueue(new PaymentMethodsCallback(helper, this));
        ApiErrorHelper instance = ApiErrorHelper.instance;
        String stripeToken = BaseActivity.sessionManager.account.getAccessToken().getToken();
        AmountFormatter.getApi().getStripeConfig(stripeToken).enqueue(new StripeConfigCallback(instance, this));
    }

    @Override
    public void onError(ErrorResponseWithStatusCode code) {
        super.onError(code);
    }

    @Override
    public void onFailure(ErrorResponseWithStatusCode code) {
        super.onFailure(code);
    }
}

package app.api.callback;

import com.zalvodor.paas.app.prod.R;

import app.activation.BaseActivity;
import app.payment.card.PaymentConfirmNoOpListener;
import app.payment.card.PaymentFragment;
import app.payment.card.PaymentViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeletePaymentCallback implements Callback<Boolean> {

    public final ApiErrorHelper errorMapper;
    public final PaymentViewModel view;

    public DeletePaymentCallback(ApiErrorHelper errorMapper, PaymentViewModel view) {
        this.errorMapper = errorMapper;
        this.view = view;
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        if (response.isSuccessful()) {
            Boolean deleted = response.body();
            view.fragment.hideLoading();
            PaymentFragment fragment = view.paymentFragment;
            int position = fragment.deletePosition;
            if (position >= 0) {
                fragment.paymentMethods.remove(position);
                fragment.adapter.notifyItemRemoved(fragment.deletePosition);
            }
            String message = deleted.booleanValue() ? " Payment method was successfully deleted."
                    : "Failed to delete payment method.";
            e.b.c.i_2.a builder = BaseActivity.createDialogBuilder(fragment.f(), message);
            builder.d(fragment.t(R.string.alert_dialog_button_default_ok_text), PaymentConfirmNoOpListener.INSTANCE);
            builder.a().show();

        } else {
            view.showErrorDialog(ApiErrorHelper.fromResponse(errorMapper, response));
        }
    }

    @Override
    public void onFailure(Call<Boolean> call, final Throwable t) {
        view.showErrorDialog(ApiErrorHelper.fromThrowable(errorMapper, t));
    }
}

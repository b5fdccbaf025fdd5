/*
 * Records the carrier the user taps on the port-in screen as the pending activation's previous
 * carrier. It reads the eligible party name of the ServiceProvider found at the tapped position.
 */
package app.activation.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zalvodor.paas.app.rest.dto.webapi.activation.ServiceProvider;
import com.zalvodor.paas.app.ui.activation.PortOTPActivity;

public class CarrierSelectListener implements AdapterView.OnItemClickListener {
    public final PortOTPActivity activity;

    public CarrierSelectListener(PortOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Position indexes serviceProviders directly. An out-of-range position or a null entry
            // throws, and the catch drops the selection, leaving the previous carrier unchanged.
            ServiceProvider existing = activity.serviceProviders.get(position);
            activity.pendingActivation.setPreviousCarrier(existing.getEligiblePartyName());
        } catch (Exception ignored) {
            // A failed selection is silently skipped
        }
    }
}

/*
 * Fills the new-address form from the suggestion the user taps. The tapped position picks an entry
 * from the activity's addressSuggestions list, and that address is passed to the activity's static
 * fill routine.
 */
package app.activation.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zalvodor.paas.app.rest.dto.webapi.harmony.HarmonyAddress;
import com.zalvodor.paas.app.ui.activation.NewAddressActivity;

public class AddressSelectListener implements AdapterView.OnItemClickListener {
    public final NewAddressActivity activity;

    public AddressSelectListener(NewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Position indexes addressSuggestions directly, so that list must keep the same order
            // as the shown items. An out-of-range position throws, and the catch below drops the
            // tap.
            HarmonyAddress existing = activity.addressSuggestions.get(position);
            NewAddressActivity.fillFromHarmonyAddress(activity, existing);
        } catch (Exception ignored) {
            // A failed selection is silently skipped
        }
    }
}

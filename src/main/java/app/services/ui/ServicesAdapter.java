/*
 * Lists the customer's services in a RecyclerView. Each row is inflated from item_services through
 * data binding and bound to one ServicePreferences. The row's root view sends clicks to its
 * ServiceViewHolder, which acts only when a selection listener was given. That listener is cast to
 * ServicesActivity, and the tapped position is looked up in the activity's customer preferences
 * rather than in this adapter's list. An active service becomes the stored active service and
 * MainActivity restarts in a fresh task; any other status opens the activation web page.
 */
package app.services.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.callback.ApiErrorHelper;
import app.ui.binding.ProductCardBaseBinding;
import app.ui.theme.ThemeConfig;

import com.zalvodor.paas.app.MainActivity;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import com.zalvodor.paas.app.ui.services.ServicesActivity;
import com.zalvodor.paas.app.ui.webview.WebViewActivity;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter {
    /**
     * This list may be null, in which case getItemCount reports zero rows and nothing is bound.
     */
    public List<ServicePreferences> services;
    public final ServicesSelectionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates ServiceViewHolder instances.
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) viewHolder;
        ServicePreferences servicePreferences = this.services.get(i);
        serviceViewHolder.binding.setVariable(27, servicePreferences);
        serviceViewHolder.binding.executePendingBindings();
        // The holder itself is the click handler, so a click reads the holder's adapter position
        // at tap time rather than the position bound here.
        serviceViewHolder.binding.getRoot().setOnClickListener(serviceViewHolder);
        // Example: a status of exactly ACTIVE shows ic_phone. Any other string, including other
        // letter cases, shows ic_wifi.
        serviceViewHolder.binding.iconImage.setImageResource(!servicePreferences.getStatus().equals("ACTIVE") ? R.drawable.ic_wifi : R.drawable.ic_phone);
        ServicePreferences statusPreferences = this.services.get(i);
        // This check ignores case, so ACTIVE and active both get the theme's active service
        // colour, and any other status gets the danger colour.
        serviceViewHolder.statusView.setTextColor(statusPreferences.getStatus().equalsIgnoreCase("active")
                ? ThemeConfig.getCustomColors().getActiveServiceColor() : ThemeConfig.getCustomColors().getDangerColor());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        ProductCardBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_services, viewGroup, false);
        return new ServiceViewHolder(binding);
    }

    public ServicesAdapter(List<ServicePreferences> list, ServicesSelectionListener servicesSelectionListener) {
        this.services = list;
        this.listener = servicesSelectionListener;
    }

    @Override
    public int getItemCount() {
        List<ServicePreferences> list = this.services;
        return list == null ? 0 : list.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ProductCardBaseBinding binding;
        public TextView statusView;

        public ServiceViewHolder(ProductCardBaseBinding productCardBaseBinding) {
            super(productCardBaseBinding.getRoot());
            this.binding = productCardBaseBinding;
            // The status view is found once per holder, so each bind can recolour it without
            // searching the layout again.
            this.statusView = (TextView) this.itemView.findViewById(R.id.statusValueTV);
        }

        @Override
        public void onClick(View view) {
            ServicesSelectionListener selectionListener = ServicesAdapter.this.listener;
            if (selectionListener != null) {
                int adapterPosition = getAdapterPosition();
                // The listener must be a ServicesActivity; any other implementation throws
                // ClassCastException on tap.
                ServicesActivity servicesActivity = (ServicesActivity) selectionListener;
                Intent intent;
                if (servicesActivity.customerPreferences.getServicesPreferences().get(adapterPosition).getStatus().equalsIgnoreCase("active")) {
                    // Make the tapped service the active one and restart the main screen
                    ServicePreferences servicePreferences = servicesActivity.customerPreferences.getServicesPreferences().get(adapterPosition);
                    ApiErrorHelper sessionManager = ApiErrorHelper.instance;
                    sessionManager.deviceState.setActiveServicePreferences(servicePreferences);
                    // After the in-memory device state changes, it is handed to ApiErrorHelper to
                    // be saved.
                    sessionManager.saveDeviceState(sessionManager.deviceState);
                    intent = new Intent(servicesActivity, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK discards the current task, so MainActivity
                    // starts alone and Back does not return to the services list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    intent = new Intent(servicesActivity, WebViewActivity.class);
                    intent.putExtra("url", "https://carrier.example/activate");
                }
                servicesActivity.startActivity(intent);
            }
        }
    }
}

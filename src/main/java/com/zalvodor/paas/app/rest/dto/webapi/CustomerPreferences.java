/*
 * Builds a preferences view from a Customer. The constructor copies the customer's LiveProducts
 * reference and wraps each Service in a ServicePreferences, keeping list order.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.util.ArrayList;
import java.util.List;

public class CustomerPreferences {
    private LiveProducts liveProducts;

    private List<ServicePreferences> servicesPreferences = null;

    public CustomerPreferences(Customer customer) {
        liveProducts = customer.getLiveProducts();
        // With no services list the field stays null, and the getter then returns an empty list.
        if(customer.getServices() != null) {
            servicesPreferences = new ArrayList<>();
            for (Service ser : customer.getServices()) {
                servicesPreferences.add(new ServicePreferences(ser));
            }
        }
    }

    public LiveProducts getLiveProducts() {
        return liveProducts;
    }

    public List<ServicePreferences> getServicesPreferences() {

        // The empty list is new on each call and never stored, so adding to it leaves the field
        // null.
        return (servicesPreferences == null)? new ArrayList<ServicePreferences>() : servicesPreferences;
    }

    public void setLiveProducts(LiveProducts liveProducts) {
        this.liveProducts = liveProducts;
    }

    public void setServicesPreferences(List<ServicePreferences> servicesPreferences) {
        this.servicesPreferences = servicesPreferences;
    }
}

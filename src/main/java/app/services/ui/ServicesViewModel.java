package app.services.ui;

import com.zalvodor.paas.app.rest.dto.webapi.Customer;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;

import e.p.a0;
import e.p.j0;

public class ServicesViewModel extends j0 {
    public a0<CustomerPreferences> customerPreferences;

    public ServicesViewModel() {
        this.customerPreferences = new a0<>();
        // Starts with an empty customer, so observers first see a value rather than none.
        this.customerPreferences.k(new CustomerPreferences(new Customer()));
    }
}

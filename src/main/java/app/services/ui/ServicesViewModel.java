/*
 * Holds the customer's preferences as observable LiveData for the services screen.
 */
package app.services.ui;

import com.zalvodor.paas.app.rest.dto.webapi.Customer;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ServicesViewModel extends ViewModel {
    public MutableLiveData<CustomerPreferences> customerPreferences;

    public ServicesViewModel() {
        this.customerPreferences = new MutableLiveData<>();
        // The LiveData is seeded with preferences wrapping a new Customer, so the first value
        // readers or observers get is not null.
        this.customerPreferences.setValue(new CustomerPreferences(new Customer()));
    }
}

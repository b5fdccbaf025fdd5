/*
 * Loads the account balance and turns its add-ons into the list on the host fragment's screen.
 * showLoading starts the request with this object as the callback. onBalance stores the result in
 * balanceLiveData and, if the host has a view, builds one item per add-on and installs a new
 * AddonsAdapter with a vertical linear layout. host must be set before a balance arrives, because
 * onBalance reads it.
 */
package app.addons;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.AddonDTO;
import com.zalvodor.paas.app.rest.dto.AddsOnListViewItems;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;

import app.activation.LoaderFragmentViewModel;
import app.api.callback.ApiErrorHelper;
import app.api.callback.BalanceCallback;
import app.ui.pager.Callback;

import java.util.ArrayList;

public class AddonsListFragment extends LoaderFragmentViewModel implements Callback , BalanceCallback {

    public AddOnsFragment host;
    /**
     * The constructor seeds this with an empty balance, so observers see a non-null value before
     * the first response.
     */
    public MutableLiveData<ServiceNetworkBalance> balanceLiveData = new MutableLiveData<>();

    public AddonsListFragment() {
        balanceLiveData.setValue(new ServiceNetworkBalance());
    }



    @Override
    public void onBalance(ServiceNetworkBalance info) {

        hideLoading();

        // A null response only hides the loader, and the stored balance and any shown list stay as
        // they were.
        if(info==null)
        {
            return;
        }

        balanceLiveData.setValue(info);
        // With no view, the balance is still stored, but no list is built.
        if( host.getView()!=null){

            RecyclerView mRecyclerView = host.getView().findViewById(R.id.addonsRecyclerView);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setFocusable(false);
            ArrayList<AddsOnListViewItems> listItems = new ArrayList<>();

            for (AddonDTO addon : info.getOptusAddons()) {

                // Each item carries its add-on's allowances and the whole balance, which the
                // holders read for the recharge restriction.
                AddsOnListViewItems addObj = new AddsOnListViewItems(0, addon.getAddonAllowances(), addon);
                addObj.setBalance(info);

                listItems.add(addObj);
            }

            // Each balance builds a fresh adapter that replaces the old one, and the adapter is
            // also kept on the host.
            host.adapter = new AddonsAdapter(listItems, host);
            mRecyclerView.setAdapter(host.adapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(host.getActivity()));
        }

    }

    @Override
    public void handleError(ErrorResponseWithStatusCode errorResponse) {
        super.handleError(errorResponse);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The balance is requested with this view model as its callback.
        ApiErrorHelper.instance.fetchBalance(this);
    }

}

package app.addons;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.AddonDTO;
import com.zalvodor.paas.app.rest.dto.AddsOnListViewItems;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;

import app.activation.LoaderFragmentViewModel;
import app.api.callback.ApiErrorHelper;
import f.d.a.a.callback.BalanceCallback;
import f.d.a.a.callback.Callback;

import e.p.a0;

import java.util.ArrayList;

/**
 * Loads the balance and rebuilds the add-on list each time a balance arrives.
 */
public class AddonsListFragment extends LoaderFragmentViewModel implements Callback , BalanceCallback {

    public AddOnsFragment host;
    public a0<ServiceNetworkBalance> balanceLiveData = new a0<>();

    public AddonsListFragment() {
        balanceLiveData.k(new ServiceNetworkBalance());
    }



    @Override
    public void onBalance(ServiceNetworkBalance info) {

        hideLoading();

        // A null balance keeps the current list; loading is already hidden above.
        if(info==null)
        {
            return;
        }

        balanceLiveData.k(info);
        // With p2 null, the balance is still stored, but no list is built.
        if( host.p2!=null){

            RecyclerView mRecyclerView = host.p2.findViewById(R.id.addonsRecyclerView);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setFocusable(false);
            ArrayList<AddsOnListViewItems> listItems = new ArrayList<>();

            for (AddonDTO addon : info.getOptusAddons()) {

                // One row per add-on, and every row shares the same balance object.
                AddsOnListViewItems addObj = new AddsOnListViewItems(0, addon.getAddonAllowances(), addon);
                addObj.setBalance(info);

                listItems.add(addObj);
            }

            host.adapter = new AddonsAdapter(listItems, host);
            mRecyclerView.setAdapter(host.adapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(host.c()));
        }

    }

    @Override
    public void handleError(ErrorResponseWithStatusCode errorResponse) {
        super.handleError(errorResponse);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Registration comes before the load request, so a quick response still finds this
        // callback registered.
        ApiErrorHelper.callbacks.register(this);
        ApiErrorHelper.loadBalance();
    }

}

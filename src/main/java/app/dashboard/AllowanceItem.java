package app.dashboard;

import com.zalvodor.paas.app.rest.dto.ProductAllowance;
import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;

/**
 *  Object used to supply two objects into dashboard
 *  RecyclerView for its changeable layout
 */
public class AllowanceItem {
    /**
     * The adapter reads allowance to pick a row's layout. It reads balance for dial rows, and from
     * the first item for the recharge row.
     */
    public ProductAllowance allowance;
    public ServiceNetworkBalance balance;

    public AllowanceItem() {

    }

    public AllowanceItem(ProductAllowance allowance, int pos, ServiceNetworkBalance b) {
        this.allowance = allowance;
        this.balance = b;
    }

}

/*
 * Contract for a service balance result: onBalance receives the balance data and handleError
 * receives the mapped error.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;

public interface BalanceCallback {

    void onBalance(ServiceNetworkBalance serviceNetworkBalance);

    void handleError(ErrorResponseWithStatusCode error);

}

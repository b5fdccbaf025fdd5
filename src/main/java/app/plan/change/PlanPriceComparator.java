/*
 * Raw Comparator that orders PlanDetails by ascending price through the price's compareTo.
 * PlanChangeFragment uses its shared instance to sort plans.
 */
package app.plan.change;

import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;

import java.util.Comparator;

public final class PlanPriceComparator implements Comparator {
    public static final PlanPriceComparator instance = new PlanPriceComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((PlanDetails) obj).getPrice().compareTo(((PlanDetails) obj2).getPrice());
    }
}

/*
 * Supplies the dashboard pager with one fragment per tab title. TAB_TITLES sets the page count,
 * and TabTitleConfigurator reads the same array for the labels.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalvodor.paas.app.MainActivity;

import app.addons.AddOnsFragment;
import app.plan.change.PlanChangeFragment;
import app.ui.home.HomeFragment;

/**
 * The dashboard's pages; index 2 is the plan-change tab that the "planChangeTab" extra selects.
 */
public class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * Not final, so reassigning it changes the page count. The order must match the indices in
     * createFragment.
     */
    public static String[] TAB_TITLES = new String[]{
            "Home",
            "Add-ons",
            "Change Plan"
    };

    public HomePagerAdapter(MainActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new AddOnsFragment();
            case 2:
                return new PlanChangeFragment();
            default:
                // Position 0, and any index other than 1 and 2, gives the home page.
                return new HomeFragment();
        }
    }

    @Override
    public int getItemCount() {
        return TAB_TITLES.length;
    }
}

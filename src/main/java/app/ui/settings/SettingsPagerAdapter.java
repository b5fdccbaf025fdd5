/*
 * Supplies the settings screen's pages to a ViewPager2, creating a new payment, communication or
 * password fragment for each position.
 */
package app.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.home.HomeFragment;
import app.ui.settings.password.ChangePasswordFragment;
import app.ui.mysettings.communication.listeners.CommunicationFragment;
import app.payment.card.PaymentFragment;

public class SettingsPagerAdapter extends FragmentStateAdapter {
    /**
     * SettingsTabConfigurator reads these titles by position, so their order must match the switch
     * in createFragment.
     */
    public static String[] TAB_TITLES = new String[]{
            "Payment",
            "Communication",
            "Password"
    };

    public SettingsPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new PaymentFragment();
            case 1:
                return new CommunicationFragment();
            case 2:
                return new ChangePasswordFragment();
            default:
                return new HomeFragment();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from TAB_TITLES, so adding a title adds a page. Any position past 2 then
        // falls back to HomeFragment in createFragment.
        return TAB_TITLES.length;
    }
}

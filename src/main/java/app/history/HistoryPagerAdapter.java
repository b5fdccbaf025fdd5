/*
 * Pager adapter with one page per entry in TABS, where every page is a new
 * TransactionHistoryFragment whatever its position.
 */
package app.history;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class HistoryPagerAdapter extends FragmentStateAdapter
{

    /**
     * The tab titles; the length sets the page count, and HistoryTabConfigurator reads the titles
     * by position.
     */
    public static String[] TABS = { "Transaction"};

    public HistoryPagerAdapter(FragmentActivity activity)
    {
        super(activity);
    }

    @Override
    public Fragment createFragment(int i)
    {
        return new TransactionHistoryFragment();
    }

    @Override
    public int getItemCount()
    {
        return TABS.length;
    }
}

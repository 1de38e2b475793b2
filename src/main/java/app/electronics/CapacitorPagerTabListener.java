package app.electronics;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import rtd.thermocouple.smdcomponants.RTD_smdcomponants.RTD_ElectronicSMD_Capacitor;

/**
 * Moves the pager to the selected tab's index; reselect and unselect are ignored.
 */
public class CapacitorPagerTabListener implements TabLayout.c_2
{

	public final ViewPager pager;

	@Override
	public void c(TabLayout.f tab)
	{
		// Tab order must match page order.
		pager.setCurrentItem(tab.d);
		Log.e("Tab: ", " " + tab.d);
	}

	@Override
	public void a(TabLayout.f tab)
	{

	}

	@Override
	public void b(TabLayout.f tab)
	{

	}

	/**
	 * The activity argument is not kept.
	 */
	public CapacitorPagerTabListener(RTD_ElectronicSMD_Capacitor restorActivity, ViewPager aPager)
	{
		pager = aPager;
	}
}

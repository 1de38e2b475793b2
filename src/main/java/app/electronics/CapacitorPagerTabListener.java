/*
 * Drives a ViewPager from a TabLayout: selecting a tab turns the pager to the page with the same
 * index and logs that index, while unselecting or reselecting does nothing.
 */
package app.electronics;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import rtd.thermocouple.smdcomponants.RTD_smdcomponants.RTD_ElectronicSMD_Capacitor;

public class CapacitorPagerTabListener implements TabLayout.OnTabSelectedListener
{

	public final ViewPager pager;

	@Override
	public void onTabSelected(TabLayout.Tab tab)
	{
		pager.setCurrentItem(tab.getPosition());
		// The index is logged at error level under the tag "Tab: ".
		Log.e("Tab: ", " " + tab.getPosition());
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab)
	{

	}

	/**
	 * Reselecting the current tab leaves the pager where it is.
	 */
	@Override
	public void onTabReselected(TabLayout.Tab tab)
	{

	}

	public CapacitorPagerTabListener(RTD_ElectronicSMD_Capacitor restorActivity, ViewPager aPager)
	{
		pager = aPager;
	}
}

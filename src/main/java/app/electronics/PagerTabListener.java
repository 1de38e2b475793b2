package app.electronics;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import rtd.thermocouple.smdcomponants.RTD_smdcomponants.RTD_ElectronicHoleResistor;

/**
 * Moves the pager to the page whose index matches the selected tab; the other two tab callbacks do
 * nothing.
 */
public class PagerTabListener implements TabLayout.c_2
{

	public final ViewPager pager;

	@Override
	public void c(TabLayout.f tab)
	{
		// Tab order must match page order, because the tab's index is used directly as the page
		// index.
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
	public PagerTabListener(RTD_ElectronicHoleResistor restorActivity, ViewPager aPager)
	{
		pager = aPager;
	}
}

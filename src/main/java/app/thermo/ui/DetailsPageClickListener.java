/*
 * Handles a tap on a drawer list item by moving the details activity's view pager to the same
 * position and then closing the drawer. The list order must therefore match the page order.
 */
package app.thermo.ui;

import android.view.View;
import android.widget.AdapterView;

import rtd.thermocouple.smdcomponants.NewRTD_DetailsActivity;

public class DetailsPageClickListener implements AdapterView.OnItemClickListener {

    final public NewRTD_DetailsActivity activity;

    public DetailsPageClickListener(NewRTD_DetailsActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        activity.viewPager.setCurrentItem(position);
        activity.drawerLayout.closeDrawer(activity.drawerList);
    }
}

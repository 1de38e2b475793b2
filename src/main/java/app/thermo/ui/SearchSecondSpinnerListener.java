package app.thermo.ui;

import android.view.View;
import android.widget.AdapterView;

import rtd.thermocouple.smdcomponants.NewRTD_SearchActivity;

/**
 * On a choice in the second search spinner, stores the item's text in secondSelection before
 * calling buildQuery. It then saves the result in query and calls refreshResults.
 * onNothingSelected is empty, so clearing the spinner keeps the previous values.
 */
public class SearchSecondSpinnerListener implements AdapterView.OnItemSelectedListener
{

    final public NewRTD_SearchActivity activity;

    public SearchSecondSpinnerListener(NewRTD_SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        activity.secondSelection = parent.getItemAtPosition(position).toString();
        activity.query = activity.buildQuery();
        activity.refreshResults();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

}

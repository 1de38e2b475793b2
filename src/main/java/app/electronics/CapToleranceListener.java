/*
 * Shows the tolerance text for the chosen code: the selected position indexes
 * fragment.toleranceLabels, whose nine entries line up with the toleranceCodes listed in the
 * spinner; nothing else is updated.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class CapToleranceListener implements AdapterView.OnItemSelectedListener {

    public final SmdCapacitorFragment fragment;

    public CapToleranceListener(SmdCapacitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.toleranceView.setText(fragment.toleranceLabels[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

/*
 * Builds spinner rows from parallel arrays, choosing the row style by an exact match on the prefix
 * string: "Unit" gives a plain text row, and any other prefix gives a colour swatch with a caption
 * formatted from values. BaseAdapter routes dropdown rows through getView too, so both the closed
 * spinner and its list use these rows.
 */
package app.electronics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import rtd.thermocouple.smdcomponants.resistor.R;

public class ValueSpinnerAdapter extends BaseAdapter {
    public String[] labels;
    public String prefix = "";

    public double[] values;
    /**
     * Superscript powers in the same index order as the multiplier values, so a multiplier list
     * may have at most these 12 entries.
     */
    public String[] exponentLabels = { "10⁰", "10¹", "10²", "10³", "10⁴", "10⁵", "10⁶", "10⁷", "10⁸", "10⁹", "10⁻¹", "10⁻²" };
    public int[] colorIds;
    public Context context = null;
    public LayoutInflater inflater = null;

    public ValueSpinnerAdapter(Context context, int[] colorIds, String[] labels, double[] values, String prefix) {
        this.context = context;
        this.colorIds = colorIds;
        this.labels = labels;
        this.values = values;
        this.prefix = prefix;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count comes from labels alone, so colorIds and values must be at least as long
        // unless the prefix is "Unit".
        return labels.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns no item object; callers read selected positions instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        TextView spinnerColor;
        TextView spinnerText;
        LinearLayout colorLayout;
        View viewSpinner;

        if (prefix.equals("Unit")) {
            viewSpinner = inflater.inflate(R.layout.resistor_unit_adapter_spinner, null);
            spinnerText = (TextView)viewSpinner.findViewById(R.id.tv_unit);
            spinnerText.setText(labels[position]);
            return viewSpinner;
        } else {
            viewSpinner = inflater.inflate(R.layout.resistor_band_adapter_spinner, null);
            spinnerColor = (TextView) viewSpinner.findViewById(R.id.tv_Color);
            spinnerText = (TextView) viewSpinner.findViewById(R.id.tv_Multiplier);
            colorLayout = (LinearLayout) viewSpinner.findViewById(R.id.lo_Color);
            colorLayout.setBackgroundColor(context.getResources().getColor(this.colorIds[position]));
            spinnerColor.setText(labels[position]);
        }

        if (prefix.equals("Tolerance = ± ")) {
            // Prints the raw double, e.g. "Tolerance = ± 0.25%"; other prefixes show exponent
            // labels or the value truncated to int, e.g. "1st significant digit = 7".
            spinnerText.setText(prefix + values[position] + "%");
        }
        else {
            if (prefix.equals("Multiplier = "))
                spinnerText.setText(prefix + exponentLabels[position]);
            else
                spinnerText.setText(prefix + ((int)values[position]));
        }

        return viewSpinner;
    }
}

/*
 * Shows each colour-name item of a spinner as a colour swatch instead of text. The closed view and
 * the drop-down rows both go through getCustomView, which inflates a new spinneritem layout and
 * fills its TextView. The item "None" shows text, "N/A" in the list or emptyLabel in white when
 * closed. Every other item shows blank text on the background colour looked up by name in
 * swatches.
 */
package app.thermo.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import common.base.util.helpers.CommonUtils;
import rtd.thermocouple.smdcomponants.resistor.R;

public class ColorSpinnerAdapter extends ArrayAdapter<String> {

    final public Context context;
    final public String[] items;
    final public String emptyLabel;
    public Map<String, Integer> swatches;


    /**
     * items is kept as well as passed to super, because getCustomView indexes it by position
     * directly.
     */
    public ColorSpinnerAdapter(Context context, int resource, int textViewResourceId, String[] items, String emptyLabel)
    {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.emptyLabel = emptyLabel;
        // Keys must match the item strings exactly, case included; an item with no entry makes
        // swatches.get return null, and unboxing it for setBackgroundColor throws.
        this.swatches = new HashMap<>();
        // getCustomView never reads the "None" entry, since it shows that item as text.
        CommonUtils.putColor(0,0,0,swatches, "None");
        CommonUtils.putColor(158,158,158,swatches, "grey");
        CommonUtils.putColor(94,53,177,swatches, "purple");
        CommonUtils.putColor(93,64,55,swatches, "brown");
        CommonUtils.putColor(26,26,26,swatches, "black");
        CommonUtils.putColor(30,136,229,swatches, "blue");
        CommonUtils.putColor(255,235,59,swatches, "yellow");
        CommonUtils.putColor(67,160,71,swatches, "green");
        CommonUtils.putColor(229,57,53,swatches, "red");
        CommonUtils.putColor(224,64,251,swatches, "pink");
        CommonUtils.putColor(251,140,0,swatches, "orange");
        CommonUtils.putColor(255,255,255,swatches, "white");
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, convertView, parent, false);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent, boolean dropDownMode)
    {
        // convertView is not reused. Each call inflates a fresh row, so text or colour set for one
        // item cannot carry into another.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Activity.LAYOUT_INFLATER_SERVICE );
        View mySpinner = inflater.inflate(R.layout.spinneritem, parent, false);
        TextView main_text = (TextView) mySpinner .findViewById(R.id.spinneritemtv);
        String value = items[position];
        if (dropDownMode)
        {
            // Drop-down rows get a fixed height from the listItem dimension, which getDimension
            // returns in pixels and the cast truncates.
            int height =  (int) context.getResources().getDimension(R.dimen.listItem);
            main_text.setHeight(height);
            if (value.equals("None"))
            {
                main_text.setText("N/A");
            } else
            {
                main_text.setText("");
                main_text.setBackgroundColor(swatches.get(value));
            }
        } else
        {
            // The closed spinner shows the caller's emptyLabel for "None", while the list shows
            // "N/A".
            if (value.equals("None"))
            {
                main_text.setText(emptyLabel);
                main_text.setTextColor(Color.WHITE);
            } else
            {
                main_text.setText("");
                main_text.setBackgroundColor(swatches.get(value));
            }
        }
        return mySpinner;
    }
}

/*
 * List adapter that turns parallel string arrays into dimension rows, choosing the row layout by a
 * kind tag. SMD_Res rows show the package, inch size, mm size and power rating. SMD_Cap rows show
 * only the first three. The row count is the length of packageNames.
 */
package app.electronics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import rtd.thermocouple.smdcomponants.resistor.R;

public class SmdDimensionAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public String[] packageNames;
    public String[] powerRatings;
    public String[] inchDimensions;
    public String[] mmDimensions;
    /**
     * getView compares this tag as an exact string, and only SMD_Res and SMD_Cap lead to a row
     * being inflated and filled.
     */
    public String kind;

    public  SmdDimensionAdapter(Context context, String[] packageNames, String[] inchDimensions, String[] mmDimensions, String[] powerRatings, String kind){
        this.packageNames = packageNames;
        this.inchDimensions = inchDimensions;
        this.mmDimensions = mmDimensions;
        this.powerRatings = powerRatings;
        this.kind = kind;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // The other arrays a row reads must be at least this long, since getView indexes them all
        // with the same position.
        return packageNames.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows are built straight from the arrays, so no item object or distinct id is offered.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row instead of filling the passed convertView.
        if (kind.equals("SMD_Res")) {
            convertView = inflater.inflate(R.layout.electronic_res_smd_lv_dim_adapter_view, null);
            TextView tvInchDim = (TextView) convertView.findViewById(R.id.tv_dim_inch);
            TextView tvmmDim = (TextView) convertView.findViewById(R.id.tv_dim_mm);
            TextView tvPowerRating = (TextView) convertView.findViewById(R.id.tv_power_rating);
            TextView tvpackageName = (TextView) convertView.findViewById(R.id.tv_package);
            tvpackageName.setText(packageNames[position]);
            tvInchDim.setText(inchDimensions[position]);
            tvmmDim.setText(mmDimensions[position]);
            tvPowerRating.setText(powerRatings[position]);
            return convertView;
        }else if(kind.equals("SMD_Cap")){
            // Capacitor rows use their own layout and never read powerRatings.
            convertView = inflater.inflate(R.layout.electronic_cap_smd_lv_dim_adapter_view, null);
            TextView tvInchDim = (TextView) convertView.findViewById(R.id.tv_dim_inch);
            TextView tvmmDim = (TextView) convertView.findViewById(R.id.tv_dim_mm);
            TextView tvpackageName = (TextView) convertView.findViewById(R.id.tv_package);
            tvpackageName.setText(packageNames[position]);
            tvInchDim.setText(inchDimensions[position]);
            tvmmDim.setText(mmDimensions[position]);

            return convertView;
        }else
            return convertView;


    }
}

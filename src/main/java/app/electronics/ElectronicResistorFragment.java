/*
 * Computes a four-band resistor's value from spinner choices and shows it in a chosen unit,
 * together with its tolerance. onCreateView binds the views and gives each spinner an adapter
 * built from parallel color, name and value arrays. It then sets default selections, attaches
 * listeners and calls updateResult once. updateResult reads the current positions of all five
 * spinners and rewrites the result and tolerance text, so it depends on onCreateView having run
 * first. The host context must implement OnFragmentInteractionListener, or attaching fails.
 */
package app.electronics;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;

import rtd.thermocouple.smdcomponants.resistor.R;

public class ElectronicResistorFragment extends Fragment {
    public Spinner band1Spinner, band2Spinner, band3Spinner,band4Spinner,unitSpinner;
    public LinearLayout band1Layout, band2Layout, band3Layout,band4Layout;
    /**
     * unitLabels and unitScales are parallel, because one unit-spinner position picks from both.
     * Each scale converts ohms into its unit: kΩ at index 2 multiplies by 1e-3, and mΩ at index 0
     * multiplies by 1e3.
     */
    public String [] unitLabels = new String[]{"m\u03a9","\u03a9", "k\u03a9","M\u03a9","G\u03a9"};
    public double[] unitScales = new double[]{1e3,1,1e-3,1e-6,1e-9};
    public TextView resultView,toleranceView;
    /**
     * Holds the last computed value, already converted to the selected unit and narrowed to float.
     */
    public float resistance = 0;

    public ElectronicResistorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to the container.
        View view = inflater.inflate(R.layout.fragment_electronic_resistor_4bands, container, false);
        resultView=(TextView)view.findViewById(R.id.tv_result);
        toleranceView=(TextView)view.findViewById(R.id.tv_tolerance);
        band1Spinner = (Spinner)view.findViewById(R.id.spn_band_1);
        band2Spinner = (Spinner)view.findViewById(R.id.spn_band_2);
        band3Spinner = (Spinner)view.findViewById(R.id.spn_band_3);
        band4Spinner = (Spinner)view.findViewById(R.id.spn_band_4);
        unitSpinner = (Spinner)view.findViewById(R.id.spn_unit);
        band1Layout = (LinearLayout)view.findViewById(R.id.lo_band1);
        band2Layout = (LinearLayout)view.findViewById(R.id.lo_band2);
        band3Layout = (LinearLayout)view.findViewById(R.id.lo_band3);
        band4Layout = (LinearLayout)view.findViewById(R.id.lo_band4);


        // Both digit spinners share firstDigitColors, digitNames and digitValues, so a given
        // position means the same digit in either band.
        ValueSpinnerAdapter digit1Adapter = new ValueSpinnerAdapter(getContext(),firstDigitColors, digitNames, digitValues,"1st significant digit = " );
        ValueSpinnerAdapter digit2Adapter = new ValueSpinnerAdapter(getContext(),firstDigitColors, digitNames, digitValues,"2nd significant digit = " );
        ValueSpinnerAdapter multiplierAdapter = new ValueSpinnerAdapter(getContext(),multiplierColors, multiplierNames,multiplierValues,"Multiplier = " );
        ValueSpinnerAdapter toleranceAdapter = new ValueSpinnerAdapter(getContext(),toleranceColors, toleranceNames, toleranceValues,"Tolerance = \u00B1 " );
        // The unit spinner gets only labels, with no colors or values.
        ValueSpinnerAdapter unitAdapter = new ValueSpinnerAdapter(getContext(),null ,unitLabels,null, "Unit");

        band1Spinner.setAdapter(digit1Adapter);
        band2Spinner.setAdapter(digit2Adapter);
        band3Spinner.setAdapter(multiplierAdapter);
        band4Spinner.setAdapter(toleranceAdapter);
        unitSpinner.setAdapter(unitAdapter);

        // The defaults are Brown, Black, Red, Gold and Ω. Traced through updateResult, they give
        // (1*10+0)*1e2*1 = 1000.0 and a ±5.0% tolerance.
        band1Spinner.setSelection(1);
        band2Spinner.setSelection(0);
        band3Spinner.setSelection(2);
        band4Spinner.setSelection(6);
        unitSpinner.setSelection(1);

        band1Spinner.setOnItemSelectedListener(new BandOneColorListener(this));
        band2Spinner.setOnItemSelectedListener(new BandTwoColorListener(this));
        band3Spinner.setOnItemSelectedListener(new BandThreeColorListener(this));
        band4Spinner.setOnItemSelectedListener(new MultiplierColorListener(this));
        unitSpinner.setOnItemSelectedListener(new RefreshOnlyListener(this));

        // Fills both text views from the defaults right away rather than waiting for a selection
        // callback.
        updateResult();

        return view;
    }

    public interface OnFragmentInteractionListener {
    }

    //Digit value in 10 colors, representing values 0 to 9
    public double[] digitValues = new double[] {0,1,2,3,4,5,6,7,8,9};
    //Resistor colors for digit value
    public int[]  firstDigitColors = new int[] {R.color.Electronic_BLACK,
            R.color.Electronic_BROWN, R.color.Electronic_RED, R.color.Electronic_ORANGE,
            R.color.Electronic_YELLOW, R.color.Electronic_GREEN,
            R.color.Electronic_BLUE, R.color.Electronic_VIOLET, R.color.Electronic_GRAY,
            R.color.Electronic_WHITE };

    //Second significant digit colors:
    public int[] secondDigitColors = new int[] {R.color.Electronic_BLACK,
            R.color.Electronic_BROWN, R.color.Electronic_RED, R.color.Electronic_ORANGE,
            R.color.Electronic_YELLOW, R.color.Electronic_GREEN,
            R.color.Electronic_BLUE, R.color.Electronic_VIOLET, R.color.Electronic_GRAY,
            R.color.Electronic_WHITE };

    //Multiplier colors
    public int[]  multiplierColors = new int[] {R.color.Electronic_BLACK,
            R.color.Electronic_BROWN, R.color.Electronic_RED, R.color.Electronic_ORANGE,
            R.color.Electronic_YELLOW, R.color.Electronic_GREEN,
            R.color.Electronic_BLUE, R.color.Electronic_VIOLET, R.color.Electronic_GRAY,
            R.color.Electronic_WHITE,R.color.Electronic_GOLD, R.color.Electronic_SILVER  };

    //Tolerance band colors
    public int[]  toleranceColors = new int[] {
            R.color.Electronic_BROWN, R.color.Electronic_RED,
            R.color.Electronic_GREEN,R.color.Electronic_BLUE,
            R.color.Electronic_VIOLET,R.color.Electronic_GRAY,R.color.Electronic_GOLD, R.color.Electronic_SILVER };


    /**
     * Each names array must match its color and value arrays in length and order, because one
     * spinner position indexes all three. The digit arrays have 10 entries, the multiplier arrays
     * 12 and the tolerance arrays 8.
     */
    public String[] digitNames = new String[] {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet","Gray","White"};
    public String[] multiplierNames = new String[] {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet","Gray","White","Gold", "Silver"};
    public String[] toleranceNames = new String[] {"Brown","Red","Green","Blue","Violet","Gray","Gold", "Silver"};


    /**
     * These follow the order of multiplierColors: Black through White give 1 to 1e9, then Gold
     * gives 1e-1 and Silver 1e-2.
     */
    public double[] multiplierValues = new double[] {1, 1e1, 1e2, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 1e-1, 1e-2};
    DecimalFormat  df1 = new DecimalFormat("0.00E0");
    /**
     * These are percentages in the order of toleranceColors, so Brown is 1, Gold is 5 and Silver
     * is 10.
     */
    public double[] toleranceValues  = new double[] {1.0,2,0.5,0.25,0.1,0.05,5,10};
    public void  updateResult(){

        // The first digit times ten plus the second digit gives the two-digit base, which is then
        // scaled by the multiplier and the unit. For example, Yellow(4), Violet(7), Orange(1e3) in
        // kΩ(1e-3) gives 47*1e3*1e-3 = 47.0.
        resistance = (float)(( (digitValues[band1Spinner.getSelectedItemPosition() ] ) *10 + digitValues[band2Spinner.getSelectedItemPosition() ])*

                multiplierValues[band3Spinner.getSelectedItemPosition()]*unitScales[unitSpinner.getSelectedItemPosition()] );

        // Values below 1e-7 or above 1e6 in the chosen unit switch to two-decimal scientific
        // notation. For example, White, White, White in Ω is 99e9 and shows as "9.90E+10", and
        // Black, Black gives 0, which shows as "0.00E+00".
        if(resistance < (1.0 / 10000000) || resistance > (1000.0 * 1000)){
            resultView.setText(""+String.format("%.2E", resistance));
        }else {
            // In range, the value is shown with float's default string form, for example "1000.0".
            resultView.setText("" +resistance);
        }
        // The tolerance comes only from the fourth spinner's position and does not depend on the
        // computed value.
        toleranceView.setText(" \u00b1"+toleranceValues[band4Spinner.getSelectedItemPosition()]+"%");
    }






    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        // Attaching succeeds only when the host context implements OnFragmentInteractionListener.
        // Any other host gets a RuntimeException naming that context.
        if (context2 instanceof OnFragmentInteractionListener) {
            OnFragmentInteractionListener listener = (OnFragmentInteractionListener) context2;
            return;
        }
        throw new RuntimeException(context2.toString() + " must implement OnFragmentInteractionListener");
    }


}

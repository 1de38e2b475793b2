/*
 * Calculates a resistor value from six colour bands chosen in spinners: three digit bands, a
 * multiplier, a tolerance and a temperature coefficient. The constructor fills parallel arrays
 * holding a colour id, label and value per index; onCreateView binds them to spinners through
 * ValueSpinnerAdapter and sets initial picks; and updateResistance reads every spinner position
 * back to rebuild the displayed text. The views are assigned only in onCreateView, so
 * updateResistance must not run before it. The host context must implement the nested marker
 * interface or attaching fails.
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

import rtd.thermocouple.smdcomponants.resistor.R;

public class SixBandResistorFragment extends Fragment {

    /**
     * Parallel unit arrays: a value in ohms is multiplied by unitScales[i] to express it in
     * unitLabels[i], e.g. 4700 Ω × 1e-3 = 4.7 kΩ.
     */
    public String[] unitLabels = { "mΩ", "Ω", "kΩ", "MΩ", "GΩ" };
    public double[] unitScales = { 1e3, 1, 1e-3, 1e-6, 1e-9 };
    /**
     * Coefficient in ppm/K for the entry of tempCoefLabels at the same index.
     */
    public double[] tempCoefValues = { 100, 50, 15, 25, 10, 5 };
    // band
    public String[] tempCoefLabels;
    public String[] digitLabels;
    public String[] multiplierLabels;
    public String[] toleranceLabels;
    // band colors id
    public int[] tempCoefColors;
    /**
     * Index i of digitColors, digitLabels and digitValues describes one colour, so all three must
     * keep the same length and order; the same holds for the multiplier, tolerance and tempCoef
     * arrays.
     */
    public int[] digitColors;
    public int[] multiplierColors;
    public int[] toleranceColors;
    public double[] digitValues;
    public double[] multiplierValues;
    public double[] toleranceValues;
    // Views
    public TextView resultView;
    public TextView toleranceView;
    public TextView tempCoefView;
    public Spinner band1Spinner;
    public Spinner band2Spinner;
    public Spinner band3Spinner;
    public Spinner band4Spinner;
    public Spinner band5Spinner;
    public Spinner band6Spinner;
    public Spinner unitSpinner;
    public LinearLayout band1Layout;
    public LinearLayout band2Layout;
    public LinearLayout band3Layout;
    public LinearLayout band4Layout;
    public LinearLayout band5Layout;
    public LinearLayout band6Layout;

    /**
     * Last computed value in the unit picked on unitSpinner, kept as a float, so it carries about
     * seven significant digits.
     */
    public float resistance;

    public SixBandResistorFragment() {

        this.tempCoefColors = new int[]{
                R.color.Electronic_BROWN,
                R.color.Electronic_RED,
                R.color.Electronic_ORANGE,
                R.color.Electronic_YELLOW,
                R.color.Electronic_BLUE,
                R.color.Electronic_VIOLET, };

        this.tempCoefLabels = new String[] {
                "Brown",
                "Red",
                "Orange",
                "Yellow",
                "Blue",
                "Violet", };

        this.digitLabels = new String[] {
                "Black",
                "Brown",
                "Red",
                "Orange",
                "Yellow",
                "Green",
                "Blue",
                "Violet",
                "Gray",
                "White", };

        this.digitColors = new int[] {
                R.color.Electronic_BLACK,
                R.color.Electronic_BROWN,
                R.color.Electronic_RED,
                R.color.Electronic_ORANGE,
                R.color.Electronic_YELLOW,
                R.color.Electronic_GREEN,
                R.color.Electronic_BLUE,
                R.color.Electronic_VIOLET,
                R.color.Electronic_GRAY,
                R.color.Electronic_WHITE, };

        this.digitValues = new double[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };

        this.multiplierLabels = new String[] {
                "Black",
                "Brown",
                "Red",
                "Orange",
                "Yellow",
                "Green",
                "Blue",
                "Violet",
                "Gray",
                "White",
                "Gold",
                "Silver", };

        this.multiplierColors = new int[] {
                R.color.Electronic_BLACK,
                R.color.Electronic_BROWN,
                R.color.Electronic_RED,
                R.color.Electronic_ORANGE,
                R.color.Electronic_YELLOW,
                R.color.Electronic_GREEN,
                R.color.Electronic_BLUE,
                R.color.Electronic_VIOLET,
                R.color.Electronic_GRAY,
                R.color.Electronic_WHITE,
                R.color.Electronic_GOLD,
                R.color.Electronic_SILVER, };

        // Black to White give 10^0 to 10^9; Gold and Silver, at indexes 10 and 11, divide by 10
        // and 100. ValueSpinnerAdapter pairs these indexes with its exponent labels in the same
        // order.
        this.multiplierValues = new double[] { 1, 10, 100, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 0.1, 0.01 };

        this.toleranceLabels = new String[] {
                "Brown",
                "Red",
                "Green",
                "Blue",
                "Violet",
                "Gray",
                "Gold",
                "Silver", };

        this.toleranceColors = new int[] {
                R.color.Electronic_BROWN,
                R.color.Electronic_RED,
                R.color.Electronic_GREEN,
                R.color.Electronic_BLUE,
                R.color.Electronic_VIOLET,
                R.color.Electronic_GRAY,
                R.color.Electronic_GOLD,
                R.color.Electronic_SILVER, };

        // Tolerance percent per colour, in the same order as toleranceLabels, e.g. Gold at index 6
        // is 5%.
        this.toleranceValues = new double[] { 1, 2, 0.5, 0.25, 0.1, 0.05, 5, 10 };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onDetach() {
        // only calls the base class
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_electronic_resistor_6bands, container, false);
        // Views
        resultView = (TextView)view.findViewById(R.id.tv_result);
        toleranceView = (TextView)view.findViewById(R.id.tv_tolerance);
        tempCoefView = (TextView)view.findViewById(R.id.tv_tcr);

        band1Spinner = (Spinner)view.findViewById(R.id.spn_band_1);
        band2Spinner = (Spinner)view.findViewById(R.id.spn_band_2);
        band3Spinner = (Spinner)view.findViewById(R.id.spn_band_3);
        band4Spinner = (Spinner)view.findViewById(R.id.spn_band_4);
        band5Spinner = (Spinner)view.findViewById(R.id.spn_band_5);
        band6Spinner = (Spinner)view.findViewById(R.id.spn_band_6);
        unitSpinner = (Spinner)view.findViewById(R.id.spn_unit);

        band1Layout = (LinearLayout)view.findViewById(R.id.lo_band1);
        band2Layout = (LinearLayout)view.findViewById(R.id.lo_band2);
        band3Layout = (LinearLayout)view.findViewById(R.id.lo_band3);
        band4Layout = (LinearLayout)view.findViewById(R.id.lo_band4);
        band5Layout = (LinearLayout)view.findViewById(R.id.lo_band5);
        band6Layout = (LinearLayout)view.findViewById(R.id.lo_band6);

        // 6 bands
        ValueSpinnerAdapter bandAdapter1 = new ValueSpinnerAdapter(getContext(), digitColors, digitLabels, digitValues, "1st significant digit = ");
        ValueSpinnerAdapter bandAdapter2 = new ValueSpinnerAdapter(getContext(), digitColors, digitLabels, digitValues, "2nd significant digit = ");
        ValueSpinnerAdapter bandAdapter3 = new ValueSpinnerAdapter(getContext(), digitColors, digitLabels, digitValues, "3nd significant digit = ");
        // The exact prefix text selects how ValueSpinnerAdapter renders a row: this one shows
        // exponent labels, the tolerance one appends %, and the others print the value as an
        // integer.
        ValueSpinnerAdapter bandAdapter4 = new ValueSpinnerAdapter(getContext(), multiplierColors, multiplierLabels, multiplierValues, "Multiplier = ");
        ValueSpinnerAdapter bandAdapter5 = new ValueSpinnerAdapter(getContext(), toleranceColors, toleranceLabels, toleranceValues, "Tolerance = ± ");
        ValueSpinnerAdapter bandAdapter6 = new ValueSpinnerAdapter(getContext(), tempCoefColors, tempCoefLabels, tempCoefValues, "Temperature coefficient (ppm/K) = ");

        // The prefix "Unit" picks the plain text row layout, which never reads colours or values,
        // so null arrays are accepted here.
        ValueSpinnerAdapter spinnerAdapter = new ValueSpinnerAdapter(getContext(), null, unitLabels, null, "Unit");

        band1Spinner.setAdapter(bandAdapter1);
        band2Spinner.setAdapter(bandAdapter2);
        band3Spinner.setAdapter(bandAdapter3);
        band4Spinner.setAdapter(bandAdapter4);
        band5Spinner.setAdapter(bandAdapter5);
        band6Spinner.setAdapter(bandAdapter6);

        unitSpinner.setAdapter(spinnerAdapter);

        // The initial picks are Brown, Black, Black, a Brown multiplier, Gold, Red and Ω: (100 + 0
        // + 0) × 10 × 1 = 1000 Ω, ±5% and 50 ppm/K.
        band1Spinner.setSelection(1);
        band2Spinner.setSelection(0);
        band3Spinner.setSelection(0);
        band4Spinner.setSelection(1);
        band5Spinner.setSelection(6);
        band6Spinner.setSelection(1);
        unitSpinner.setSelection(1);

        band1Spinner.setOnItemSelectedListener(new Band4ColorListener2(this));
        band2Spinner.setOnItemSelectedListener(new Band5ColorListener(this));
        band3Spinner.setOnItemSelectedListener(new MultiplierColorListener2(this));
        band4Spinner.setOnItemSelectedListener(new Band1ColorListener2(this));
        band5Spinner.setOnItemSelectedListener(new Band2ColorListener2(this));
        band6Spinner.setOnItemSelectedListener(new ResistorValueListener(this));

        unitSpinner.setOnItemSelectedListener(new ToleranceListener(this));

        // Computes and shows the initial value directly, since every view the method reads has
        // been assigned by this point.
        updateResistance();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the interface throws at once.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Rebuilds the result from the current spinner positions as (d1 × 100 + d2 × 10 + d3) ×
     * multiplier × unit scale. Example: Yellow, Violet, Black (470) with a Red multiplier (100) in
     * kΩ gives 47000 × 1e-3 = 47.0.
     */
    public void updateResistance() {

        double newResistance;

        newResistance = digitValues[band1Spinner.getSelectedItemPosition()] * 100;
        newResistance += digitValues[band2Spinner.getSelectedItemPosition()] * 10;
        newResistance += digitValues[band3Spinner.getSelectedItemPosition()] * 1;
        // b4
        newResistance *= multiplierValues[band4Spinner.getSelectedItemPosition()];
        // Moveto used sci unit
        newResistance *= unitScales[unitSpinner.getSelectedItemPosition()];

        // Narrowing to float happens before display, so large results or results with many digits
        // are rounded to float precision.
        resistance = (float) newResistance;

        // Values below 1e-7 or above 1e6 switch to two-decimal scientific notation, e.g. 470 × 1e9
        // in Ω shows as 4.70E+11; an all-Black reading gives 0, which also lands here as 0.00E+00.
        // String.format uses the default locale, so the decimal separator may vary.
        if (resistance < 1e-7 || resistance > 1e+6) { resultView.setText("" + String.format("%.2E", resistance)); }
        else { resultView.setText("" + resistance); }

        // Bands 5 and 6 never enter the resistance; they only fill the tolerance and coefficient
        // labels, e.g. Gold gives " ±5.0%" and the int cast turns 50.0 into "(50 ppm/K)".
        toleranceView.setText(" ±" + toleranceValues[band5Spinner.getSelectedItemPosition()] + "%");
        tempCoefView.setText("  (" + (int) tempCoefValues[band6Spinner.getSelectedItemPosition()] + " ppm/K)");
    }

    /**
     * Declares no methods; it only serves as the type onAttach requires of the host.
     */
    public interface OnFragmentInteractionListener {
    }
}

/*
 * Decodes a ceramic capacitor code of three digits plus a tolerance letter, each picked in its own
 * spinner, alongside a fifth spinner for the unit. onCreateView wires the spinners, and each gets
 * a listener that calls back into this fragment. updateCapacitance rebuilds both the code text and
 * the value from the current positions, while the tolerance description is written by the
 * tolerance listener. The value is computed in picofarads and rescaled to the chosen unit.
 */
package app.electronics;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import rtd.thermocouple.smdcomponants.resistor.R;

public class SmdCapacitorFragment extends Fragment {

    final private String ARG_PARAM1 = "param1";
    final private String ARG_PARAM2 = "param2";
    /**
     * toleranceCodes and toleranceLabels are parallel: the letter at index i is described by the
     * label at the same index, e.g. F is ± 1%.
     */
    public String[] toleranceCodes = { "B", "C", "D", "F", "G", "J", "K", "M", "Z" };
    public String[] toleranceLabels = { "± 0.1 pF", "± 0.25 pF", "± 0.5 pF", "± 1%", "± 2%", "± 5%", "± 10%", "± 20%", "- 20% ± 80%",  };
    public String[] unitLabels = {"pF", "nF", "µF", "mF", "F" };
    /**
     * Factors from picofarads to each unit in unitLabels, e.g. 4700 pF × 0.001 = 4.7 nF.
     */
    public double[] unitScales = {1, 0.001, 0.000001, 0.000000001, 0.000000000001};

    /**
     * These strings are both the spinner labels and the numbers parsed by updateCapacitance, so
     * each must stay a single parsable digit.
     */
    public String[] digitLabels = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", };
    public Spinner digit1Spinner;
    public Spinner digit2Spinner;
    public Spinner multiplierSpinner;
    public Spinner toleranceSpinner;
    public Spinner unitSpinner;
    public TextView readingView;
    public TextView resultView;
    public TextView toleranceView;

    /**
     * Last value in the chosen unit; it is rounded to two decimals only when it falls in the
     * plain-number range.
     */
    public double capacitance;

    public SmdCapacitorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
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
        View view = inflater.inflate(R.layout.fragment_electronic_cap_smd_ceramic, container, false);

        // Views
        readingView = (TextView)view.findViewById(R.id.tv_reading);
        resultView = (TextView)view.findViewById(R.id.tv_result);
        toleranceView = (TextView)view.findViewById(R.id.tv_tolerance);
        digit1Spinner = (Spinner)view.findViewById(R.id.spn_digit_1);
        digit2Spinner = (Spinner)view.findViewById(R.id.spn_digit_2);
        multiplierSpinner = (Spinner)view.findViewById(R.id.spn_multiplier);
        toleranceSpinner = (Spinner)view.findViewById(R.id.spn_tolerance);
        unitSpinner = (Spinner)view.findViewById(R.id.spn_unit);

        // One adapter backs both digit spinners and the multiplier; the "Unit" prefix makes
        // ValueSpinnerAdapter show bare labels, so no colours or values are needed.
        ValueSpinnerAdapter digitSpinnerAdapter = new ValueSpinnerAdapter(getContext(), null, digitLabels, null, "Unit");
        ValueSpinnerAdapter tolerenceSpinnerAdapter = new ValueSpinnerAdapter(getContext(), null, toleranceCodes, null, "Unit");
        ValueSpinnerAdapter unitSpinnerAdapter = new ValueSpinnerAdapter(getContext(), null, unitLabels, null, "Unit");

        digit1Spinner.setAdapter(digitSpinnerAdapter);
        digit2Spinner.setAdapter(digitSpinnerAdapter);
        multiplierSpinner.setAdapter(digitSpinnerAdapter);
        toleranceSpinner.setAdapter(tolerenceSpinnerAdapter);
        multiplierSpinner.setAdapter(digitSpinnerAdapter);
        unitSpinner.setAdapter(unitSpinnerAdapter);

        // The defaults read "472D" in pF: 47 × 10² = 4700 pF.
        digit1Spinner.setSelection(4);
        digit2Spinner.setSelection(7);
        multiplierSpinner.setSelection(2);
        toleranceSpinner.setSelection(2);
        unitSpinner.setSelection(0);

        digit1Spinner.setOnItemSelectedListener(new CapDigit1Listener(this));
        digit2Spinner.setOnItemSelectedListener(new CapDigit2Listener(this));
        multiplierSpinner.setOnItemSelectedListener(new CapMultiplierListener(this));
        toleranceSpinner.setOnItemSelectedListener(new CapToleranceListener(this));
        unitSpinner.setOnItemSelectedListener(new CapUnitListener(this));

        // Called directly so the reading and value are filled as soon as the view is built.
        updateCapacitance();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof CapacitorFragmentListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public void updateCapacitance() {

        String capacitanceReading = "" + digitLabels[digit1Spinner.getSelectedItemPosition()] +
                digitLabels[digit2Spinner.getSelectedItemPosition()] +
                digitLabels[multiplierSpinner.getSelectedItemPosition()] +
                toleranceCodes[toleranceSpinner.getSelectedItemPosition()];

        readingView.setText(capacitanceReading);

        double unit;
        double digitValue;

        unit = unitScales[unitSpinner.getSelectedItemPosition()];
        // Concatenating the two digit labels and parsing the result gives the two-digit number,
        // e.g. "4" + "7" → 47, while "0" + "0" gives 0.
        digitValue = Double.parseDouble(digitLabels[digit1Spinner.getSelectedItemPosition()] + digitLabels[digit2Spinner.getSelectedItemPosition()]);
        // The third digit is a power of ten: 47 with multiplier 3 in nF gives 47 × 0.001 × 1000 =
        // 47.
        capacitance = digitValue * unit * (Math.pow(10, Double.parseDouble(digitLabels[multiplierSpinner.getSelectedItemPosition()])));

        // Outside 0.01 to 1e6 the result uses %.2E, e.g. 99 × 10⁹ pF shows 9.90E+10 and 0 shows
        // 0.00E+00; otherwise it is rounded to hundredths and printed with two decimals.
        if (capacitance < 0.01 || capacitance > 1e6) { resultView.setText("" + String.format("%.2E", capacitance)); }
        else {
            capacitance = Math.round(100 * capacitance) / 100.0d;
            resultView.setText("" + String.format("%.2f", capacitance));
        }
    }

    public interface CapacitorFragmentListener {
    }
}

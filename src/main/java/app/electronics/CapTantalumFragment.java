/*
 * Decodes a capacitor marking of two digits, a multiplier digit and a tolerance letter into a
 * capacitance. onCreateView binds five spinners to the label arrays and preselects digits 4 and 7,
 * multiplier 2, tolerance D and pF. It then attaches one listener per spinner and calls
 * updateDisplay once. Every listener calls back into updateDisplay, which rebuilds the marking
 * text and the value from the current spinner positions; the tolerance listener also writes the
 * matching tolerance label into toleranceText. The capacitance field holds the last computed
 * value, which may be rounded.
 */
package app.electronics;

import android.support.v4.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import rtd.thermocouple.smdcomponants.resistor.R;

public class CapTantalumFragment extends Fragment {

    public TextView readingText;
    public TextView resultText;
    public TextView toleranceText;
    public Spinner digit1Spinner;
    public Spinner digit2Spinner;
    public Spinner multiplierSpinner;
    public Spinner toleranceSpinner;
    public Spinner unitSpinner;

    /**
     * Last value shown, in the unit chosen by unitSpinner; each updateDisplay call rewrites it.
     */
    public double capacitance;

    /**
     * Index-aligned with toleranceLabels: the tolerance spinner position picks the letter here and
     * the text there, so position 2 gives "D" and "± 0.5 pF".
     */
    public String[] toleranceCodes = {
            "B", "C", "D", "F", "G", "J", "K", "M", "Z"
    };

    public String[] toleranceLabels = {
            "± 0.1 pF", "± 0.25 pF", "± 0.5 pF", "± 1%", "± 2%", "± 5%", "± 10%", "± 20%", "- 20% ± 80%"
    };

    public String[] unitLabels = {
            "pF", "nF", "\u00b5F", "mF", "F"
    };



    // Converts a value in pF to the unit at the same index of unitLabels.
    public double[] unitFactors = {
            1e0, 1e-3, 1e-6, 1e-9, 1e-12
    };

    public String[] digitLabels = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    public CapTantalumFragment() {}

    // Reads the optional arguments; their values are not used.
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
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_electronic_cap_smd_tantalum, container, false);
        readingText = (TextView) view.findViewById(R.id.tv_reading);
        resultText = (TextView) view.findViewById(R.id.tv_result);
        toleranceText = (TextView) view.findViewById(R.id.tv_tolerance);
        digit1Spinner = (Spinner) view.findViewById(R.id.spn_digit_1);
        digit2Spinner = (Spinner) view.findViewById(R.id.spn_digit_2);
        multiplierSpinner = (Spinner) view.findViewById(R.id.spn_multiplier);
        toleranceSpinner = (Spinner) view.findViewById(R.id.spn_tolerance);
        unitSpinner = (Spinner) view.findViewById(R.id.spn_unit);
        ValueSpinnerAdapter digitAdapter = new ValueSpinnerAdapter(getContext(), null, digitLabels, null, "Unit");
        ValueSpinnerAdapter toleranceAdapter = new ValueSpinnerAdapter(getContext(), null, toleranceCodes, null, "Unit");
        ValueSpinnerAdapter unitAdapter = new ValueSpinnerAdapter(getContext(), null, unitLabels, null, "Unit");


        // One adapter over digitLabels serves both digit spinners and the multiplier spinner, so
        // each position is also the digit it shows.
        digit1Spinner.setAdapter(digitAdapter);
        digit2Spinner.setAdapter(digitAdapter);
        multiplierSpinner.setAdapter(digitAdapter);

        toleranceSpinner.setAdapter(toleranceAdapter);
        multiplierSpinner.setAdapter(digitAdapter);

        unitSpinner.setAdapter(unitAdapter);

        // These defaults read as "472D", which updateDisplay turns into 47 × 10^2 = 4700 pF.
        digit1Spinner.setSelection(4);
        digit2Spinner.setSelection(7);
        multiplierSpinner.setSelection(2);
        toleranceSpinner.setSelection(2);
        unitSpinner.setSelection(0);

        digit1Spinner.setOnItemSelectedListener(new TantalumDigit1Listener(this));
        digit2Spinner.setOnItemSelectedListener(new TantalumDigit2Listener(this));
        multiplierSpinner.setOnItemSelectedListener(new TantalumMultiplierListener(this));
        toleranceSpinner.setOnItemSelectedListener(new TantalumToleranceListener(this));
        unitSpinner.setOnItemSelectedListener(new TantalumUnitListener(this));

        // Called directly so both text views show the default reading as soon as the view is
        // built.
        updateDisplay();

        return view;
    }





    /**
     * Must run only after onCreateView has found the spinners and text views. It joins the first
     * two digits, parses them as a two-digit number, scales that from pF into the selected unit
     * and multiplies by 10 to the power of the multiplier digit. For example, 4, 7, 2 in nF gives
     * 47 × 1e-3 × 100 = 4.7.
     */
    public void updateDisplay() {
        readingText.setText("" + digitLabels[digit1Spinner.getSelectedItemPosition()] + digitLabels[digit2Spinner.getSelectedItemPosition()] + digitLabels[multiplierSpinner.getSelectedItemPosition()] + toleranceCodes[toleranceSpinner.getSelectedItemPosition()]);
        double factor = unitFactors[unitSpinner.getSelectedItemPosition()];
        double mantissa = Double.parseDouble(digitLabels[digit1Spinner.getSelectedItemPosition()]+digitLabels[digit2Spinner.getSelectedItemPosition()])*factor;
        capacitance = mantissa*Math.pow(10., Double.parseDouble(digitLabels[multiplierSpinner.getSelectedItemPosition()]));
        // Values under 0.01 (zero included) or over 1e6 print in scientific notation with two
        // decimals, so 9, 9, 9 in pF gives 9.90E+10. Other values are rounded to two decimals, so
        // 4.7 shows as 4.70, and the rounded value is stored back into capacitance.
        if ((capacitance < 0.01) || (capacitance > 1e6)) {
            resultText.setText("" + String.format("%.2E", capacitance));
        } else {
            capacitance = Math.round(capacitance * 100) / 100.;
            resultText.setText("" + String.format("%.2f", capacitance));
        }
    }
    // The hosting context must implement OnFragmentInteractionListener.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CapTantalumFragment.OnFragmentInteractionListener) {
            OnFragmentInteractionListener listener = (CapTantalumFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface OnFragmentInteractionListener {
    }

}

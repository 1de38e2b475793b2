/*
 * Decodes a three-character SMD resistor marking into a resistance. onCreateView binds the first
 * two digit spinners to digits 0–9 plus "R", the third to plain digits and the unit spinner to mΩ
 * through GΩ. It preselects 4, R, 7 in Ω, attaches one listener per spinner and calls
 * updateDisplay. Each listener recomputes through updateDisplay after a selection. The first two
 * digit listeners reset their own spinner to 0 when "R" is chosen while the other spinner already
 * shows it. The result lands in resistance and the two text views.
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

public class ResistorThreeDigitFragment extends Fragment {

    public TextView readingText;
    public TextView resultText;

    public Spinner digit1Spinner;
    public Spinner digit2Spinner;
    public Spinner digit3Spinner;
    public Spinner unitSpinner;

    /**
     * Last value shown, in the unit chosen by unitSpinner; each updateDisplay call overwrites it.
     */
    public double resistance;

    public String[] unitLabels = {
            "m\u03a9", "\u03a9", "k\u03a9", "M\u03a9", "G\u03a9"
    };

    // Converts a value in ohms to the unit at the same index of unitLabels.
    public double[] unitFactors = {
            1e3, 1e0, 1e-3, 1e-6, 1e-9
    };

    /**
     * Position 10 ("R") marks the decimal point. Only the first two spinners use this array, so
     * the third digit is always 0–9.
     */
    public String[] digitLabelsWithR = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "R"};
    public String[] digitLabels = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};


    public ResistorThreeDigitFragment() {}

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
        View view = inflater.inflate(R.layout.fragment_electronic_res_smd_3digit, container, false);
        readingText = (TextView) view.findViewById(R.id.tv_reading);
        resultText = (TextView) view.findViewById(R.id.tv_result);
        digit1Spinner = (Spinner) view.findViewById(R.id.spn_digit_1);
        digit2Spinner = (Spinner) view.findViewById(R.id.spn_digit_2);
        digit3Spinner = (Spinner) view.findViewById(R.id.spn_digit_3);
        unitSpinner = (Spinner) view.findViewById(R.id.spn_unit);
        ValueSpinnerAdapter withRAdapter = new ValueSpinnerAdapter(getContext(), null, digitLabelsWithR, null, "Unit");
        ValueSpinnerAdapter digitAdapter = new ValueSpinnerAdapter(getContext(), null, digitLabels, null, "Unit");
        ValueSpinnerAdapter unitAdapter = new ValueSpinnerAdapter(getContext(), null, unitLabels, null, "Unit");

        digit1Spinner.setAdapter(withRAdapter);
        digit2Spinner.setAdapter(withRAdapter);
        digit3Spinner.setAdapter(digitAdapter);
        unitSpinner.setAdapter(unitAdapter);

        digit1Spinner.setSelection(4);
        // Defaults read "4R7", i.e. 4.7.
        digit2Spinner.setSelection(10);
        digit3Spinner.setSelection(7);
        // Unit position 1 is Ω with factor 1e0, so the default shows the decoded value unchanged.
        unitSpinner.setSelection(1);

        digit1Spinner.setOnItemSelectedListener(new ResistorDigit1Listener(this));
        digit2Spinner.setOnItemSelectedListener(new ResistorDigit2Listener(this));
        digit3Spinner.setOnItemSelectedListener(new ResistorDigit3Listener(this));
        unitSpinner.setOnItemSelectedListener(new ResistorUnitListener(this));

        updateDisplay();

        return view;
    }



    // An "R" digit stands for the decimal point.
    public void updateDisplay() {
        // First digit R: the other two digits become the fraction, so R47 gives 0.47 times the
        // unit factor. This parse needs digit2 to be a digit. The first two digit listeners guard
        // that by moving a newly chosen R back to 0 when the other spinner already shows R.
        if (digit1Spinner.getSelectedItemPosition() == 10) {
            readingText.setText("R" + digitLabelsWithR[digit2Spinner.getSelectedItemPosition()] + digitLabels[digit3Spinner.getSelectedItemPosition()]);
            double factor = unitFactors[unitSpinner.getSelectedItemPosition()];
            resistance = Double.parseDouble("0." + digitLabelsWithR[digit2Spinner.getSelectedItemPosition()] + digitLabels[digit3Spinner.getSelectedItemPosition()])*factor;
        }
        else {
            // Second digit R: first digit, a point, then the third digit, so 4R7 gives 4.7 times
            // the unit factor.
            if (digit2Spinner.getSelectedItemPosition() == 10) {
                readingText.setText("" + digitLabelsWithR[digit1Spinner.getSelectedItemPosition()] + "R" + digitLabels[digit3Spinner.getSelectedItemPosition()]);
                double factor = unitFactors[unitSpinner.getSelectedItemPosition()];
                resistance = Double.parseDouble("" + digitLabelsWithR[digit1Spinner.getSelectedItemPosition()] + "." + digitLabels[digit3Spinner.getSelectedItemPosition()]) * factor;
            } else {
                readingText.setText("" + digitLabelsWithR[digit1Spinner.getSelectedItemPosition()] + digitLabelsWithR[digit2Spinner.getSelectedItemPosition()] + digitLabels[digit3Spinner.getSelectedItemPosition()]);
                double factor = unitFactors[unitSpinner.getSelectedItemPosition()];
                double mantissa = Double.parseDouble("" + digitLabelsWithR[digit1Spinner.getSelectedItemPosition()] + digitLabelsWithR[digit2Spinner.getSelectedItemPosition()]) * factor;
                resistance = mantissa * Math.pow(10., Double.parseDouble(digitLabels[digit3Spinner.getSelectedItemPosition()]));
            }
        }
        // Below 0.01 (zero included) or above 1e6 the value prints in scientific notation, so 999
        // in Ω gives 9.90E+10. Otherwise it is rounded to two decimals, so 4.7 shows as 4.70, and
        // the rounded value is stored back into resistance.
        if ((resistance < 0.01) || (resistance > 1e6)) {
            resultText.setText("" + String.format("%.2E", resistance));
        } else {
            resistance = Math.round(resistance * 100) / 100.;
            resultText.setText("" + String.format("%.2f", resistance));
        }
    }
    // The hosting context must implement OnFragmentInteractionListener.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ResistorThreeDigitFragment.OnFragmentInteractionListener) {
            OnFragmentInteractionListener listener = (ResistorThreeDigitFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    /**
     * Marker type with no methods; onAttach only checks that the host implements it.
     */
    public interface OnFragmentInteractionListener {
    }

}

/*
 * Decodes a four character SMD resistor code, picked through four digit spinners and a unit
 * spinner, and shows both the code and the resistance in the chosen unit. onCreateView binds the
 * views, fills the spinners, picks a default code and attaches listeners that each call
 * updateResistance. That method rereads every spinner position, so the selected positions and the
 * resistance field are the only state. The first three spinners may hold R, which marks the
 * decimal point; otherwise the fourth digit is a power of ten exponent.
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

/**
 * Fragment that decodes a four character SMD resistor marking into its resistance.
 */
public class ResistorSmd4DigitFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public TextView resultText;
    public TextView readingText;
    /**
     * Holds the last computed value in the chosen unit; in the fixed point display range it is
     * overwritten with that value rounded to two decimals.
     */
    public double resistance;


    public Spinner digit1Spinner;
    public Spinner digit2Spinner;
    public Spinner digit3Spinner;
    public Spinner digit4Spinner;
    public Spinner unitSpinner;

    /**
     * Matched to unitMultipliers by index: the value in ohms is multiplied by the entry for the
     * chosen unit, so 1E3 turns ohms into milliohms and 1E-3 turns them into kilohms.
     */
    public String[] unitLabels ={"mΩ", "Ω",  "kΩ", "MΩ", "GΩ"};
    public double[] unitMultipliers = {1E3, 1.0, 1E-3, 1E-6, 1E-9};
    /**
     * Index 10 is R, and updateResistance compares positions with 10 to find the decimal marker,
     * so R must stay in that slot.
     */
    public String[] digitLabelsWithR = {"0", "1", "2","3","4","5","6","7","8","9","R"};
    /**
     * The fourth spinner uses this list without R, so its position is always a plain digit that
     * works either after a decimal point or as an exponent.
     */
    public String[] digitLabels = {"0", "1", "2","3","4","5","6","7","8","9"};

    public ResistorSmd4DigitFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDetach() {
        // Detach callback: only calls the base class
        super.onDetach();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_electronic_res_smd_4digit, container, false);
        readingText = (TextView) rootView.findViewById(R.id.tv_reading);
        resultText = (TextView) rootView.findViewById(R.id.tv_result);
        digit1Spinner = (Spinner) rootView.findViewById(R.id.spn_digit_1);
        digit2Spinner = (Spinner) rootView.findViewById(R.id.spn_digit_2);
        digit3Spinner = (Spinner) rootView.findViewById(R.id.spn_digit_3);
        digit4Spinner = (Spinner) rootView.findViewById(R.id.spn_digit_4);
        unitSpinner = (Spinner) rootView.findViewById(R.id.spn_unit);

        ValueSpinnerAdapter withRAdapter = new ValueSpinnerAdapter(getContext(),null,digitLabelsWithR,null, "Unit");
        ValueSpinnerAdapter digitAdapter = new ValueSpinnerAdapter(getContext(),null,digitLabels,null, "Unit");
        ValueSpinnerAdapter unitValueAdapter = new ValueSpinnerAdapter(getContext(),null, unitLabels,null,"Unit");

        // One adapter instance backs all three digit spinners that allow R.
        digit1Spinner.setAdapter(withRAdapter);
        digit2Spinner.setAdapter(withRAdapter);
        digit3Spinner.setAdapter(withRAdapter);
        digit4Spinner.setAdapter(digitAdapter);
        unitSpinner.setAdapter(unitValueAdapter);
        // The default code 2, 5, R, 5 reads 25R5; the third place R branch parses 25.5, and unit
        // index 1 (Ω, multiplier 1.0) shows 25.50.
        digit1Spinner.setSelection(2);
        digit2Spinner.setSelection(5);
        digit3Spinner.setSelection(10);
        digit4Spinner.setSelection(5);
        unitSpinner.setSelection(1);

        // Listeners are attached after the default selections are set, and updateResistance is
        // then called directly so the texts are filled when the view is first shown.
        digit1Spinner.setOnItemSelectedListener(new SmdResistorDigit1Listener(this));
        digit2Spinner.setOnItemSelectedListener(new SmdResistorDigit2Listener(this));
        digit3Spinner.setOnItemSelectedListener(new SmdResistorDigit3Listener(this));
        digit4Spinner.setOnItemSelectedListener(new DigitFourSelectListener(this));
        unitSpinner.setOnItemSelectedListener(new UnitSelectListener(this));
        updateResistance();

        return rootView;
    }

    /**
     * First builds the reading text, putting a literal R where the first spinner holding R sits,
     * checking spinners one, two and three in that order, or else joining all four labels. It then
     * computes the resistance with the same order of checks.
     */
    public void updateResistance(){
        //Update the reading
        if (digit1Spinner.getSelectedItemPosition()==10)
            readingText.setText(new StringBuilder()
                    .append("R")
                    .append(digitLabelsWithR[digit2Spinner.getSelectedItemPosition()])
                    .append(digitLabelsWithR[digit3Spinner.getSelectedItemPosition()])
                    .append(digitLabels[digit4Spinner.getSelectedItemPosition()]).toString());
        else if(digit2Spinner.getSelectedItemPosition()==10)
            readingText.setText(new StringBuilder()
                    .append("")
                    .append(digitLabelsWithR[digit1Spinner.getSelectedItemPosition()])
                    .append("R")
                    .append(digitLabelsWithR[digit3Spinner.getSelectedItemPosition()])
                    .append(digitLabels[digit4Spinner.getSelectedItemPosition()]).toString());
        else if (digit3Spinner.getSelectedItemPosition()==10)
            readingText.setText(new StringBuilder()
                    .append("")
                    .append(digitLabelsWithR[digit1Spinner.getSelectedItemPosition()])
                    .append(digitLabelsWithR[digit2Spinner.getSelectedItemPosition()])
                    .append("R")
                    .append(digitLabels[digit4Spinner.getSelectedItemPosition()]).toString());
        else
        readingText.setText(new StringBuilder()
                .append("")
                .append(digitLabelsWithR[digit1Spinner.getSelectedItemPosition()])
                .append(digitLabelsWithR[digit2Spinner.getSelectedItemPosition()])
                .append(digitLabelsWithR[digit3Spinner.getSelectedItemPosition()])
                .append(digitLabels[digit4Spinner.getSelectedItemPosition()]).toString());

        //Update the resistance
        if (digit1Spinner.getSelectedItemPosition()==10){
            // With R in first place the other three digits become the fraction, so R470 parses as
            // 0.470 Ω before the unit scaling.
            double unitMultiplier = unitMultipliers[unitSpinner.getSelectedItemPosition()];
            double baseValue = Double.parseDouble(new StringBuilder()
                    .append("0.")
                    .append(digitLabelsWithR[digit2Spinner.getSelectedItemPosition()])
                    .append(digitLabelsWithR[digit3Spinner.getSelectedItemPosition()])
                    .append(digitLabels[digit4Spinner.getSelectedItemPosition()]).toString());
            resistance = baseValue*unitMultiplier;
        }else if (digit2Spinner.getSelectedItemPosition()==10){
            double unitMultiplier = unitMultipliers[unitSpinner.getSelectedItemPosition()];
            // With R in second place, R becomes the decimal point, so 4R70 parses as 4.70.
            double baseValue = Double.parseDouble(new StringBuilder()
                    .append("")
                    .append(digitLabelsWithR[digit1Spinner.getSelectedItemPosition()])
                    .append(".")
                    .append(digitLabelsWithR[digit3Spinner.getSelectedItemPosition()])
                    .append(digitLabels[digit4Spinner.getSelectedItemPosition()]).toString());
            resistance = baseValue*unitMultiplier;
        }
        else if (digit3Spinner.getSelectedItemPosition()==10){
            double unitMultiplier = unitMultipliers[unitSpinner.getSelectedItemPosition()];
            // With R in third place, only the fourth digit follows the point, so 47R5 parses as
            // 47.5.
            double baseValue = Double.parseDouble(new StringBuilder()
                    .append("")
                    .append(digitLabelsWithR[digit1Spinner.getSelectedItemPosition()])
                    .append(digitLabelsWithR[digit2Spinner.getSelectedItemPosition()])
                    .append(".")
                    .append(digitLabels[digit4Spinner.getSelectedItemPosition()]).toString());
            resistance = baseValue*unitMultiplier;
        }else{
            double unitMultiplier = unitMultipliers[unitSpinner.getSelectedItemPosition()];
            // Without R, the first three digits form a whole number base.
            double baseValue = Double.parseDouble(new StringBuilder()
                    .append("")
                    .append(digitLabelsWithR[digit1Spinner.getSelectedItemPosition()])
                    .append(digitLabelsWithR[digit2Spinner.getSelectedItemPosition()])
                    .append(digitLabelsWithR[digit3Spinner.getSelectedItemPosition()]).toString());
            // The fourth digit is the exponent: 4703 gives 470 × 10^3 = 470000 Ω, which the kΩ
            // multiplier 1E-3 turns into 470.0.
            double powerMultiplier = Math.pow(10,Double.parseDouble(digitLabels[digit4Spinner.getSelectedItemPosition()]));
            resistance = baseValue*unitMultiplier*powerMultiplier;
        }

        //Setup how many decimal places it will be
        if (resistance<0.01 || resistance>1E6)
            resultText.setText(new StringBuilder()
                    .append("")
                    .append(String.format("%.2E",resistance)).toString());
        else{
            // Values below 0.01 or above 1E6 were shown in scientific form above. The rest are
            // rounded to two places by scaling, so 1234.567 becomes 123456.7, then 123457, then
            // 1234.57, and the field keeps the rounded value.
            resistance = (double)Math.round(resistance*100)/100;
            resultText.setText(new StringBuilder()
                    .append("")
                    .append(String.format("%.2f",resistance)).toString());
        }
    }

    /**
     * A host that does not implement OnFragmentInteractionListener causes a RuntimeException, so
     * any containing activity has to declare this marker interface even though it has no methods.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
    }
}

/*
 * Click handler that fills an eight-row table of thermocouple voltages from one temperature. It
 * reads the tcinput field under the calculator's root view, hides the keyboard, and stores the
 * value in the calculator's inputValue. It then runs thermocoupleVoltage1 to thermocoupleVoltage8
 * in turn and writes each result in mV, or "Out of range", to the matching view. Rows do not
 * affect one another.
 */
package app.thermo.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

import rtd.thermocouple.smdcomponants.NewRTD_CalcActivity;
import rtd.thermocouple.smdcomponants.resistor.R;
import shared.ui.text.helper.TextHelper;

public class ThermocoupleTableClickListener implements View.OnClickListener {

    /**
     * resultView1 to resultView8 line up with thermocoupleVoltage1 to thermocoupleVoltage8; row N
     * shows conversion N.
     */
    public final NewRTD_CalcActivity.ThermocoupleCalculator thermocoupleCalculator;
    public final TextView resultView1;
    public final TextView resultView2;
    public final TextView resultView3;
    public final TextView resultView4;
    public final TextView resultView5;
    public final TextView resultView6;
    public final TextView resultView7;
    public final TextView resultView8;

    public ThermocoupleTableClickListener(NewRTD_CalcActivity.ThermocoupleCalculator thermocoupleCalculator, TextView resultView1, TextView resultView2, TextView resultView3, TextView resultView4, TextView resultView5, TextView resultView6, TextView resultView7, TextView resultView8) {
        this.thermocoupleCalculator = thermocoupleCalculator;
        this.resultView1 = resultView1;
        this.resultView2 = resultView2;
        this.resultView3 = resultView3;
        this.resultView4 = resultView4;
        this.resultView5 = resultView5;
        this.resultView6 = resultView6;
        this.resultView7 = resultView7;
        this.resultView8 = resultView8;
    }

    public void onClick(View view) {
        // The field is looked up by id on every click instead of being stored at construction.
        EditText inputField = (EditText) thermocoupleCalculator.rootView.findViewById(R.id.tcinput);
        ((InputMethodManager) thermocoupleCalculator.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputField.getApplicationWindowToken(), 0);
        // Partial or empty entries become NaN, which the check below marks out of range in every
        // row.
        if (!inputField.getText().toString().equals(".") && !TextHelper.textEquals(inputField, "-") && !TextHelper.textEquals(inputField, "-.") && !TextHelper.textEquals(inputField, "")) {
            // A typed 0 stays 0.0 and is converted like any other number; unlike the RTD table,
            // there is no zero rejection here.
            thermocoupleCalculator.inputValue = Double.parseDouble(inputField.getText().toString());
        } else {
            thermocoupleCalculator.inputValue = Double.NaN;
        }

        // Each row uses the same rule: NaN, a temperature outside the type's range, shows "Out of
        // range"; 0 °C gives 0 mV.
        double temp = thermocoupleCalculator.thermocoupleVoltage1(thermocoupleCalculator.inputValue);
        // isNaN is required because NaN compares unequal even to itself, so temp == Double.NaN
        // would never be true.
        if (Double.isNaN(temp))
            resultView1.setText("Out of range");
        else {
            // This branch is reached only for non-NaN values; new BigDecimal throws
            // NumberFormatException when given NaN, so the test must come first.
            BigDecimal result = new BigDecimal(temp);
            // Voltages are requested at scale 5 with half-up rounding; for example, 4.096123
            // becomes 4.09612 mV.
            resultView1.setText(TextHelper.formatScaled(result, 5, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "mV"));
        }

        // temp is overwritten for each row; every conversion gets the stored inputValue, never an
        // earlier row's result.
        temp = thermocoupleCalculator.thermocoupleVoltage2(thermocoupleCalculator.inputValue);
        if (Double.isNaN(temp))
            resultView2.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView2.setText(TextHelper.formatScaled(result, 5, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "mV"));
        }

        // A NaN input skips no calls: all eight conversions still run, and each row is judged on
        // its own result.
        temp = thermocoupleCalculator.thermocoupleVoltage3(thermocoupleCalculator.inputValue);
        if (Double.isNaN(temp))
            resultView3.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView3.setText(TextHelper.formatScaled(result, 5, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "mV"));
        }

        // Negative temperatures are passed through unchanged; only each conversion decides whether
        // a value is in range.
        temp = thermocoupleCalculator.thermocoupleVoltage4(thermocoupleCalculator.inputValue);
        if (Double.isNaN(temp))
            resultView4.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView4.setText(TextHelper.formatScaled(result, 5, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "mV"));
        }

        temp = thermocoupleCalculator.thermocoupleVoltage5(thermocoupleCalculator.inputValue);
        if (Double.isNaN(temp))
            resultView5.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView5.setText(TextHelper.formatScaled(result, 5, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "mV"));
        }

        temp = thermocoupleCalculator.thermocoupleVoltage6(thermocoupleCalculator.inputValue);
        if (Double.isNaN(temp))
            resultView6.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView6.setText(TextHelper.formatScaled(result, 5, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "mV"));
        }

        temp = thermocoupleCalculator.thermocoupleVoltage7(thermocoupleCalculator.inputValue);
        if (Double.isNaN(temp))
            resultView7.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView7.setText(TextHelper.formatScaled(result, 5, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "mV"));
        }

        // The final row writes resultView8; the method returns nothing, so the eight views are its
        // only output.
        temp = thermocoupleCalculator.thermocoupleVoltage8(thermocoupleCalculator.inputValue);
        if (Double.isNaN(temp))
            resultView8.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView8.setText(TextHelper.formatScaled(result, 5, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "mV"));
        }
    }
}

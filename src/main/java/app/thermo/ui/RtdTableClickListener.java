/*
 * Click handler that fills an eight-row table of temperatures from one input. It looks up the
 * tcinput field under the calculator's root view, hides the keyboard, and stores the parsed value
 * in the calculator's inputValue. It then runs rtdTemperature1 to rtdTemperature8 in turn, writing
 * each result in °C to the matching view, or "Out of range". The rows are independent, so one
 * out-of-range row does not stop the rest.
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

public class RtdTableClickListener implements View.OnClickListener {

    /**
     * resultView1 to resultView8 must be passed in the same order as rtdTemperature1 to
     * rtdTemperature8, since row N shows conversion N.
     */
    public final NewRTD_CalcActivity.RtdCalculator rtdCalculator;
    public final TextView resultView1;
    public final TextView resultView2;
    public final TextView resultView3;
    public final TextView resultView4;
    public final TextView resultView5;
    public final TextView resultView6;
    public final TextView resultView7;
    public final TextView resultView8;

    public RtdTableClickListener(NewRTD_CalcActivity.RtdCalculator rtdCalculator, TextView resultView1, TextView resultView2, TextView resultView3, TextView resultView4, TextView resultView5, TextView resultView6, TextView resultView7, TextView resultView8) {
        this.rtdCalculator = rtdCalculator;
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
        // The input field is looked up by id on every click instead of being stored at
        // construction.
        EditText inputField = (EditText) rtdCalculator.rootView.findViewById(R.id.tcinput);
        ((InputMethodManager)rtdCalculator.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputField.getApplicationWindowToken(), 0);
        // Only these four partial entries are caught before Double.parseDouble; for example,
        // "12.5" parses to 12.5 and goes to all eight conversions.
        if (!inputField.getText().toString().equals(".") && !TextHelper.textEquals(inputField, "-") && !TextHelper.textEquals(inputField, "-.") && !TextHelper.textEquals(inputField, "")) {
            rtdCalculator.inputValue = Double.parseDouble(inputField.getText().toString());
        } else {
            rtdCalculator.inputValue = 0.0;
        }

        // NaN from a conversion means outside that variant's range. A zero input is also
        // rejected, so all eight rows read out of range.
        double temp = rtdCalculator.rtdTemperature1(rtdCalculator.inputValue);
        // isNaN is needed because NaN never compares equal to anything, itself included; the zero
        // test also matches -0.0, so typing "-0" is rejected too.
        if (Double.isNaN(temp) || rtdCalculator.inputValue == 0.0)
            resultView1.setText("Out of range");
        else {
            // This branch runs only for a non-NaN value, which matters because new BigDecimal
            // throws NumberFormatException when given NaN.
            BigDecimal result = new BigDecimal(temp);
            // Temperatures are requested at scale 2 with half-up rounding; for example, 21.4567
            // becomes 21.46 °C.
            resultView1.setText(TextHelper.formatScaled(result, 2, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        }

        // temp is reused for each row, but each conversion still receives the stored inputValue,
        // not the previous row's result.
        temp = rtdCalculator.rtdTemperature2(rtdCalculator.inputValue);
        if (Double.isNaN(temp) || rtdCalculator.inputValue == 0.0)
            resultView2.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView2.setText(TextHelper.formatScaled(result, 2, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        }

        temp = rtdCalculator.rtdTemperature3(rtdCalculator.inputValue);
        if (Double.isNaN(temp) || rtdCalculator.inputValue == 0.0)
            resultView3.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView3.setText(TextHelper.formatScaled(result, 2, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        }

        // Rows 3 to 8 repeat the same test, so changing the rule means editing all eight blocks
        // alike.
        temp = rtdCalculator.rtdTemperature4(rtdCalculator.inputValue);
        if (Double.isNaN(temp) || rtdCalculator.inputValue == 0.0)
            resultView4.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView4.setText(TextHelper.formatScaled(result, 2, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        }

        temp = rtdCalculator.rtdTemperature5(rtdCalculator.inputValue);
        if (Double.isNaN(temp) || rtdCalculator.inputValue == 0.0)
            resultView5.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView5.setText(TextHelper.formatScaled(result, 2, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        }

        temp = rtdCalculator.rtdTemperature6(rtdCalculator.inputValue);
        if (Double.isNaN(temp) || rtdCalculator.inputValue == 0.0)
            resultView6.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView6.setText(TextHelper.formatScaled(result, 2, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        }

        temp = rtdCalculator.rtdTemperature7(rtdCalculator.inputValue);
        if (Double.isNaN(temp) || rtdCalculator.inputValue == 0.0)
            resultView7.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView7.setText(TextHelper.formatScaled(result, 2, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        }

        // The last row writes resultView8; the method returns nothing, so the views are its only
        // output.
        temp = rtdCalculator.rtdTemperature8(rtdCalculator.inputValue);
        if (Double.isNaN(temp) || rtdCalculator.inputValue == 0.0)
            resultView8.setText("Out of range");
        else {
            BigDecimal result = new BigDecimal(temp);
            resultView8.setText(TextHelper.formatScaled(result, 2, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        }
    }
}

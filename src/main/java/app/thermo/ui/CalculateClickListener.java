/*
 * Click handler for the RTD calculator's compute button. It hides the keyboard, parses the input
 * field, then picks a path by which radio group has a selection. An RTD choice hands the value, a
 * size and the chosen standard to the calculator, which writes into resultView itself. A
 * thermocouple choice converts the value by type here and formats the text. Either way the result
 * view is faded in last.
 */
package app.thermo.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import rtd.thermocouple.smdcomponants.RTDcalulator;
import shared.ui.text.helper.TextHelper;

public class CalculateClickListener implements View.OnClickListener {

    public final RTDcalulator calculator;
    /**
     * The three range buttons are tested in the order 100, 500, 1000 and the first checked one
     * wins; with none checked the RTD path writes no text.
     */
    public final RadioButton rangeButton100;
    public final TextView resultView;
    public final RadioButton rangeButton500;
    public final RadioButton rangeButton1000;
    public final RadioButton conversionButton1;
    public final RadioButton conversionButton2;
    public final RadioButton conversionButton3;
    /**
     * conversionButton1 to conversionButton8 map in order to types B, E, J, K, N, R, S and T.
     */
    public final RadioButton conversionButton4;
    public final RadioButton conversionButton5;
    public final RadioButton conversionButton6;
    public final RadioButton conversionButton7;
    public final RadioButton conversionButton8;

    public CalculateClickListener(RTDcalulator calculator, RadioButton rangeButton100, TextView resultView, RadioButton rangeButton500, RadioButton rangeButton1000, RadioButton conversionButton1, RadioButton conversionButton2, RadioButton conversionButton3, RadioButton conversionButton4, RadioButton conversionButton5, RadioButton conversionButton6, RadioButton conversionButton7, RadioButton conversionButton8) {
        this.calculator = calculator;
        this.rangeButton100 = rangeButton100;
        this.resultView = resultView;
        this.rangeButton500 = rangeButton500;
        this.rangeButton1000 = rangeButton1000;
        this.conversionButton1 = conversionButton1;
        this.conversionButton2 = conversionButton2;
        this.conversionButton3 = conversionButton3;
        this.conversionButton4 = conversionButton4;
        this.conversionButton5 = conversionButton5;
        this.conversionButton6 = conversionButton6;
        this.conversionButton7 = conversionButton7;
        this.conversionButton8 = conversionButton8;
    }

    public void onClick(View view) {
        // The keyboard is dismissed on every click before any input is read, including clicks that
        // end up writing nothing.
        calculator.inputMethodManager.hideSoftInputFromWindow(
                calculator.inputField.getWindowToken(),
                0
        );
        // Blank or incomplete input counts as zero
        double value;
        if (!TextHelper.textEquals(calculator.inputField, "") &&
                !TextHelper.textEquals(calculator.inputField, ".") &&
                !TextHelper.textEquals(calculator.inputField, "-") &&
                !TextHelper.textEquals(calculator.inputField, "-.")) {
            value = Double.parseDouble(calculator.inputField.getText().toString());
        } else {
            value = 0;
        }
        // The RTD group is checked first, so if both groups have a selection the thermocouple one
        // is ignored; with neither selected no text changes but the fade below still runs.
        if (calculator.rtdRadioGroup.getCheckedRadioButtonId() != -1) {
            if (calculator.americanStandard) {
                if (rangeButton100.isChecked()) {
                    // The same constant 0.003916 goes with all three sizes; only the 100, 500 or
                    // 1000 argument differs.
                    calculator.showRtdResult(value, 100, 0.003916, resultView);
                } else if (rangeButton500.isChecked()) {
                    calculator.showRtdResult(value, 500, 0.003916, resultView);
                } else if (rangeButton1000.isChecked()) {
                    calculator.showRtdResult(value, 1000, 0.003916, resultView);
                }
            } else if (!calculator.americanStandard) {
                if (rangeButton100.isChecked()) {
                    // The European call takes 1, 5 and 10, the same 1:5:10 ratio as 100, 500 and
                    // 1000, and no constant.
                    calculator.showEuropeanRtdResult(value, 1, resultView);
                } else if (rangeButton500.isChecked()) {
                    calculator.showEuropeanRtdResult(value, 5, resultView);
                } else if (rangeButton1000.isChecked()) {
                    calculator.showEuropeanRtdResult(value, 10, resultView);
                }
            }
        } else if (calculator.thermocoupleRadioGroup.getCheckedRadioButtonId() != -1) {
            // Starting at 0 means a thermocouple selection matching none of the eight buttons also
            // reads as out of range.
            double result = 0;
            if (conversionButton1.isChecked()) {
                result = calculator.typeBTemperature(value);
            } else if (conversionButton2.isChecked()) {
                result = calculator.typeETemperature(value);
            } else if (conversionButton3.isChecked()) {
                result = calculator.typeJTemperature(value);
            } else if (conversionButton4.isChecked()) {
                result = calculator.typeKTemperature(value);
            } else if (conversionButton5.isChecked()) {
                result = calculator.typeNTemperature(value);
            } else if (conversionButton6.isChecked()) {
                result = calculator.typeRTemperature(value);
            } else if (conversionButton7.isChecked()) {
                result = calculator.typeSTemperature(value);
            } else if (conversionButton8.isChecked()) {
                result = calculator.typeTTemperature(value);
            }

            // A zero result marks a value outside the supported range
            if (result == 0) {
                resultView.setText("Out of range");
            } else if (calculator.useFahrenheit) {
                // The zero test runs on the Celsius result, before any Fahrenheit conversion.
                resultView.setText(String.format("%.2f °F", calculator.celsiusToFahrenheit(result)));
            } else {
                // String.format uses the default locale, so 21.456 shows as "21.46 °C", or "21,46
                // °C" under a locale with a decimal comma.
                resultView.setText(String.format("%.2f °C", result));
            }
        }
        // Alpha is reset to 0 and animated back to 1 on every click, so the view fades in even
        // when its text is unchanged.
        resultView.setAlpha(0f);
        resultView.animate().alpha(1f);
    }
}

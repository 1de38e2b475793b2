/*
 * Click handler for the Celsius entry of the temperature converter. It hides the keyboard, parses
 * the field into the converter's inputValue, and writes the same temperature in Celsius,
 * Fahrenheit and Kelvin to three views.
 */
package app.thermo.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

import rtd.thermocouple.smdcomponants.NewRTD_CalcActivity;
import shared.ui.text.helper.TextHelper;

public class CelsiusInputClickListener implements View.OnClickListener {

    public final NewRTD_CalcActivity.TemperatureConverter temperatureConverter;
    public final EditText inputField;
    public final TextView celsiusView;
    public final TextView fahrenheitView;
    public final TextView kelvinView;

    public CelsiusInputClickListener(NewRTD_CalcActivity.TemperatureConverter temperatureConverter, EditText inputField, TextView celsiusView, TextView fahrenheitView, TextView kelvinView) {
        this.temperatureConverter = temperatureConverter;
        this.inputField = inputField;
        this.celsiusView = celsiusView;
        this.fahrenheitView = fahrenheitView;
        this.kelvinView = kelvinView;
    }

    public void onClick(View view) {
        ((InputMethodManager)temperatureConverter.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputField.getApplicationWindowToken(), 0);
        // The four strings ".", "-", "-." and "" cannot be parsed, so they are treated as 0 °C;
        // any other text goes straight to Double.parseDouble.
        if (!TextHelper.textEquals(inputField, ".") && !TextHelper.textEquals(inputField, "-") && !TextHelper.textEquals(inputField, "-.") && !TextHelper.textEquals(inputField, "")) {
            temperatureConverter.inputValue = Double.parseDouble(inputField.getText().toString());
        } else {
            temperatureConverter.inputValue = 0.0;
        }
        // new BigDecimal(double) keeps the double's exact binary value, so the scale of 3 with
        // half-up rounding is applied to that value, not to the decimal text typed.
        celsiusView.setText(TextHelper.formatScaled(new BigDecimal(temperatureConverter.inputValue.doubleValue()), 3, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        // Example: 100 gives 100 × 1.8 + 32 = 212.000 °F and, on the next line, 100 + 273.15 =
        // 373.150 K.
        fahrenheitView.setText(TextHelper.formatScaled(new BigDecimal((temperatureConverter.inputValue.doubleValue() * 1.8) + 32.0), 3, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°F"));
        kelvinView.setText(TextHelper.formatScaled(new BigDecimal(temperatureConverter.inputValue.doubleValue() + 273.15), 3, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "K"));
    }
}

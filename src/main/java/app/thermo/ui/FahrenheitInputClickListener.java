/*
 * Click handler for the Fahrenheit entry of the temperature converter. It parses the field into
 * the converter's inputValue, derives Celsius and Kelvin from it, and writes all three to their
 * views at scale 3.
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

public class FahrenheitInputClickListener implements View.OnClickListener {

    public final NewRTD_CalcActivity.TemperatureConverter temperatureConverter;
    public final EditText inputField;
    public final TextView celsiusView;
    public final TextView fahrenheitView;
    public final TextView kelvinView;

    public FahrenheitInputClickListener(NewRTD_CalcActivity.TemperatureConverter temperatureConverter, EditText inputField, TextView celsiusView, TextView fahrenheitView, TextView kelvinView) {
        this.temperatureConverter = temperatureConverter;
        this.inputField = inputField;
        this.celsiusView = celsiusView;
        this.fahrenheitView = fahrenheitView;
        this.kelvinView = kelvinView;
    }

    public void onClick(View view) {
        ((InputMethodManager)temperatureConverter.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputField.getApplicationWindowToken(), 0);
        // Empty or partial entries ("", ".", "-", "-.") become 0 °F, which shows as -17.778 °C and
        // 255.372 K.
        if (!TextHelper.textEquals(inputField, ".") && !TextHelper.textEquals(inputField, "-") && !TextHelper.textEquals(inputField, "-.") && !TextHelper.textEquals(inputField, "")) {
            temperatureConverter.inputValue = Double.parseDouble(inputField.getText().toString());
        } else {
            temperatureConverter.inputValue = 0.0;
        }
        // 5.0 / 9.0 uses double literals; with int literals 5 / 9 would be 0 and every Celsius
        // value would read 0. Example: 212 gives 180 × 5/9 = 100.000 °C.
        BigDecimal celsius = new BigDecimal((temperatureConverter.inputValue.doubleValue() - 32.0) * (5.0 / 9.0));
        celsiusView.setText(TextHelper.formatScaled(celsius, 3, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        // The Fahrenheit view echoes the input, only rescaled.
        BigDecimal fahrenheit = new BigDecimal(temperatureConverter.inputValue.doubleValue());
        fahrenheitView.setText(TextHelper.formatScaled(fahrenheit, 3, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°F"));
        // Kelvin repeats the Celsius formula instead of reusing the celsius BigDecimal, then adds
        // 273.15; 212 gives 373.150 K.
        BigDecimal kelvin = new BigDecimal((temperatureConverter.inputValue.doubleValue() - 32.0) * (5.0 / 9.0) + 273.15);
        kelvinView.setText(TextHelper.formatScaled(kelvin, 3, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "K"));
    }
}

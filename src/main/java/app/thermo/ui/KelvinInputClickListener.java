/*
 * Click handler for the Kelvin entry of the temperature converter. The parsed value goes into the
 * converter's inputValue, and Celsius and Fahrenheit are derived from it before all three views
 * are written at scale 3.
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

public class KelvinInputClickListener implements View.OnClickListener {

    public final NewRTD_CalcActivity.TemperatureConverter temperatureConverter;
    public final EditText inputField;
    public final TextView celsiusView;
    public final TextView fahrenheitView;
    public final TextView kelvinView;

    public KelvinInputClickListener(NewRTD_CalcActivity.TemperatureConverter temperatureConverter, EditText inputField, TextView celsiusView, TextView fahrenheitView, TextView kelvinView) {
        this.temperatureConverter = temperatureConverter;
        this.inputField = inputField;
        this.celsiusView = celsiusView;
        this.fahrenheitView = fahrenheitView;
        this.kelvinView = kelvinView;
    }

    public void onClick(View view) {
        ((InputMethodManager)temperatureConverter.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputField.getApplicationWindowToken(), 0);
        // Empty or partial input falls back to 0, which here means 0 K, so the views read -273.150
        // °C and -459.670 °F.
        if (!TextHelper.textEquals(inputField, ".") && !TextHelper.textEquals(inputField, "-") && !TextHelper.textEquals(inputField, "-.") && !TextHelper.textEquals(inputField, "")) {
            temperatureConverter.inputValue = Double.parseDouble(inputField.getText().toString());
        } else {
            temperatureConverter.inputValue = 0.0;
        }
        // Celsius subtracts 273.15; for example, 300 K gives 26.850 °C.
        celsiusView.setText(TextHelper.formatScaled(new BigDecimal(temperatureConverter.inputValue.doubleValue() - 273.15), 3, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°C"));
        // Fahrenheit goes through Celsius: (300 - 273.15) × 1.8 + 32 = 80.330 °F.
        fahrenheitView.setText(TextHelper.formatScaled(new BigDecimal(((temperatureConverter.inputValue.doubleValue() - 273.15) * 1.8) + 32.0), 3, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "°F"));
        // The Kelvin view echoes the input, so a negative entry is shown as typed with no range
        // check.
        kelvinView.setText(TextHelper.formatScaled(new BigDecimal(temperatureConverter.inputValue.doubleValue()), 3, BigDecimal.ROUND_HALF_UP, new StringBuilder(), "K"));
    }
}

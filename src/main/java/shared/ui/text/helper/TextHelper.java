package shared.ui.text.helper;

import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TextHelper {

    public static boolean textEquals(TextView textView, String text) {
        return textView.getText().toString().equals(text);
    }

    /**
     * The value set to the given scale with the given BigDecimal rounding mode, then a space and
     * the unit, appended to builder; e.g. 77.0 at scale 3 in "°F" gives "77.000 °F".
     */
    public static String formatScaled(BigDecimal value, int scale, int roundingMode, StringBuilder builder, String unit) {
        return builder.append(value.setScale(scale, RoundingMode.valueOf(roundingMode)).toPlainString())
                .append(' ').append(unit).toString();
    }
}

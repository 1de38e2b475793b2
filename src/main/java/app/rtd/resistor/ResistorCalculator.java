/*
 * Turns colour-band buttons into a resistance string. calculateResistance reads digits from the
 * band buttons, parses the multiplier label, scales the value to Ω, KΩ or MΩ and appends the
 * tolerance button's text. With fiveBand false the buttons are hundreds, tens, ones, multiplier
 * and tolerance. With it true, the same roles start at index 0 with no hundreds. A null digit
 * button or text is logged and gives an empty string.
 */
package app.rtd.resistor;

import android.util.Log;
import android.widget.Button;

import common.base.util.helpers.CommonUtils;
import rtd.thermocouple.smdcomponants.resistor.R;

public class ResistorCalculator
{
    public static ResistorCalculator instance;

    // Enum Color
    public enum BandColor
    {
        BROWN(0),
        BLUE(1);

        final public int value;

        BandColor(int i)
        {
            this.value = i;
        }
    }

    /**
     * There is one row per band. Index 0 is the header and indexes 1 to 12 are option labels, so
     * each row has 13 entries to match colorIds. Empty strings mark positions that have no option.
     */
    public String[][] bandLabels = {
            {"Band 1",  "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "", ""},
            {"Band 2",  "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "", ""},
            {"Band 3",  "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "", ""},
            {"Mul.",    "1Ω", "10Ω", "100Ω", "1KΩ", "10KΩ", "100KΩ", "1MΩ", "10MΩ", "", "", "0.1", "0.01"},
            {"Tol.",    " ", "± 1%", "± 2%", "", "", "± 0.5%", "± 0.25%", "± 0.10%", "± 0.05%", "", "± 5%", "± 10%"}
    };

    /**
     * Holds the colour for each bandLabels column: white for the header at index 0, then one
     * colour for each of the twelve option positions.
     */
    public int[] colorIds = {
        R.color.colorWhite, R.color.buttonRow00, R.color.buttonRow01, R.color.buttonRow02,
        R.color.buttonRow03, R.color.buttonRow04, R.color.buttonRow05, R.color.buttonRow06,
        R.color.buttonRow07, R.color.buttonRow08, R.color.buttonRow09, R.color.buttonRow10,
        R.color.buttonRow11
    };

    public String calculateResistance(Boolean fiveBand, Button[] resistorButtons)
    {
        int hundreds = 0;
        int ten = 0;
        int one = 0;
        float multi = 1;

        int resistanceInt;

        // offset of the remaining bands: the first button only holds the hundreds when fiveBand is false
        int bandOffset = !fiveBand ? 1 : 0;
        // Empty hundreds text leaves hundreds at 0. Only a missing button or null text stops the
        // calculation.
        if (!fiveBand && resistorButtons[0] != null)
        {
            if (resistorButtons[0].getText() == null)
            {
                Log.e("RTD_DataCollector", "Trying to calculate resistance but the value 'hundret' could not be set because the selected button's text is null");
                return "";
            }

            if (resistorButtons[0].getText().toString().length() > 0)
                hundreds = 100 * Integer.parseInt(resistorButtons[0].getText().toString());
        }
        else if (!fiveBand && resistorButtons[0] == null)
        {
            Log.e("RTD_DataCollector", "Trying to calculate resistance but the value 'hundret' could not be set because the selected button is null");
            return "";
        }

        // i counts the bands read after the optional hundreds, and i + bandOffset is the button
        // index. For example, tens is button 1 when fiveBand is false and button 0 when it is
        // true.
        int i = 0;

        if (resistorButtons[i + bandOffset] == null)
        {
            Log.e("RTD_DataCollector", "Trying to calculate resistance but the value 'ten' could not be set because the selected button is null");
            return "";
        }
        if (resistorButtons[i + bandOffset].getText() == null)
        {
            Log.e("RTD_DataCollector", "Trying to calculate resistance but the value 'ten' could not be set because the selected button's text is null");
            return "";
        }
        if (resistorButtons[i + bandOffset].getText().toString().length() > 0)
            ten = 10 * Integer.parseInt(resistorButtons[i + bandOffset].getText().toString());
        i++;

        if (resistorButtons[i + bandOffset] == null)
        {
            Log.e("RTD_DataCollector", "Trying to calculate resistance but the value 'one' could not be set because the selected button is null");
            return "";
        }
        if (resistorButtons[i + bandOffset].getText() == null)
        {
            Log.e("RTD_DataCollector", "Trying to calculate resistance but the value 'one' could not be set because the selected button's text is null");
            return "";
        }
        if (resistorButtons[i + bandOffset].getText().toString().length() > 0)
            one = Integer.parseInt(resistorButtons[i + bandOffset].getText().toString());
        i++;

        // An empty multiplier label keeps multi at 1.
        String bandThreeColor = resistorButtons[i + bandOffset].getText().toString();
        String bandThreeValue = "1";
        float pre = 1;
        if (bandThreeColor.length() > 0)
        {
            // A '.' as second character marks 0.1 or 0.01. Otherwise the last character is dropped
            // as the unit, and a trailing K or M scales by 1000 or 1000000. For example, "10KΩ"
            // becomes "10K", then 10 * 1000 = 10000.
            if (resistorButtons[i + bandOffset].getText().toString().charAt(1) != '.')
            {// whole-number multipliers
                bandThreeValue = bandThreeColor.substring(0, bandThreeColor.length() - 1);// strip the trailing unit sign
                if (bandThreeValue.charAt(bandThreeValue.length() - 1) == 'K')
                {
                    pre = 1000;
                    bandThreeValue = bandThreeValue.substring(0, bandThreeValue.length() - 1);
                } else if (bandThreeValue.charAt(bandThreeValue.length() - 1) == 'M')
                {
                    pre = 1000 * 1000;
                    bandThreeValue = bandThreeValue.substring(0, bandThreeValue.length() - 1);
                }
                multi = Integer.parseInt(bandThreeValue) * pre;
            } else
            {// 0.1 and 0.01
                bandThreeValue = bandThreeColor;
                multi = Float.parseFloat(bandThreeValue);
            }

        }
        float sum = hundreds + ten + one;
        float res = sum * multi;

        // construct unit and unit factor
        String str = "";
        // Chooses the unit from the full value and divides multi by the same factor, so res is
        // recomputed already scaled. For example, 4, 7 and 10KΩ give 470000, which is at least
        // 1000, so the unit is KΩ and res = 47 * 10 = 470.
        if(res/(1000*1000) >= 1)
        {
            str = "MΩ ";
            multi = multi/(1000*1000);
        }else if(res/(1000) >= 1)
        {
            str = "KΩ ";
            multi = multi/(1000);
        }else
            str = "Ω ";
        res = sum * multi;

        String space = " ";

        str = CommonUtils.concat(space, str);
        // show two numbers after the decimal point only when the value has a fractional part
        resistanceInt = (int) res;
        // A fractional value prints with two decimals, so 47 * 0.1 gives "4.70", while whole
        // values print as integers. The tolerance comes from the button right after the
        // multiplier.
        return (res - resistanceInt > 0 ? String.format("%.2f", res) : Integer.toString(resistanceInt)) + str + resistorButtons[i + bandOffset + 1].getText().toString();
    }

}

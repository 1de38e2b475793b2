package rtd.thermocouple.smdcomponants.RTD_resistor;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.joshdholtz.sentry.Sentry;

import app.rtd.resistor.InterstitialAdCallback;
import app.rtd.resistor.MainActivityDismissTask;
import app.rtd.resistor.ResistorCalculator;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumSet;
import java.util.Properties;

import rtd.thermocouple.smdcomponants.resistor.R;

/**
 * Resistor color code screen with two modes, brown (4 band rows) and blue (5). Only one mode's
 * button grid is visible at a time.
 */
public class RTD_MainActivity extends AppCompatActivity implements View.OnClickListener {
    /** height of a color button, used for border thickness and header sizing */
    public int buttonHeight = 0;
    /** true once button sizes and borders have been applied */
    public Boolean sizeApplied = false;
    /** true in brown mode, false in blue mode, mode can be swapped by selecting a resistor image */
    public Boolean brownMode = true;
    /** band images on the large resistor */
    public ImageView[] bigBands = new ImageView[5];
    /** band images on the small resistor */
    public ImageView[] smallBands = new ImageView[5];
    /** large version of resistor image */
    public ImageView bigBackgroundImage;
    /** small version of resistor image */
    public ImageView smallBackgroundImage;
    /** resistor lines image for brown mode */
    public ImageView brownLines;
    /** resistor lines image for blue mode */
    public ImageView blueLines;
    /** number of times onStart has run */
    public int startCount = -1;
    /** screen dimensions as a point */
    public Point screenSize = new Point();
    /** 5 resistor selected bands for blue mode */
    public Button[] selectedBlue = new Button[5];
    /** 4 resistor selected bands for brown mode */
    public Button[] selectedBrown = new Button[4];
    /** group of buttons blue */
    public Button[][] blueButtons;
    /** group of buttons brown */
    public Button[][] brownButtons;
    /** band colors, labels and resistance calculation */
    public ResistorCalculator resistorData;
    /** original height of the button layouts, restored when switching modes */
    public int layoutHeight = 0;

    /**
     * Marks the button at row and column as selected for the given mode and moves the thick border
     * to it. Returns false when column is 13 or more, or row is past the mode's row count (4
     * brown, 5 blue). Negative indices are not checked.
     */
    public boolean selectBand(ResistorCalculator.BandColor bandColor, int row, int column) {
        // get color and position and update resistor image and text
        Button band;
        // look up button handle clicked
        if (column < 13) {
            if (bandColor == ResistorCalculator.BandColor.BROWN) {
                if (row < 4) {
                    band = brownButtons[row][column];
                } else {
                    return false;
                }
            } else if (row < 5) {
                band = blueButtons[row][column];
            } else {
                return false;
            }
        } else {
            return false;
        }
        // remove border from last selected color
        if (bandColor == ResistorCalculator.BandColor.BROWN) {
            // Row is already bounded above, so it indexes within the 4-slot brown or 5-slot blue
            // array.
            if (selectedBrown[row] != null)
                setBorder(selectedBrown[row], R.drawable.border_black_tiny);
            selectedBrown[row] = band;
        } else {
            if (selectedBlue[row] != null)
                setBorder(selectedBlue[row], R.drawable.border_black_tiny);
            selectedBlue[row] = band;
        }
        // Columns 5, 6 and 10 take a black selection border, every other column a white one. Both
        // are tripled in thickness.
        if ((column != 5) && (column != 6) && (column != 10))
            applyBorder(band, R.drawable.border_white_tiny, true);
        else
            applyBorder(band, R.drawable.border_black_tiny, true);
        // update resistor image
        updateBandColor(row, column, bandColor, 0);
        return true;
    }

    // button press handler -----------------------------------------------------------------------
    @Override
    public void onClick(View v) {

        // Exact class match, so only plain Buttons and the two resistor RelativeLayouts are
        // handled.
        if (v.getClass() == Button.class) {
            String tag = ((Button) v).getText().toString();
            // Buttons with an empty label do nothing.
            if (tag.length() > 0) {
                // which color clicked
                tag = v.getTag().toString();
                int column = Integer.parseInt(tag.substring(tag.indexOf('_') + 1));
                // Column 0 is never selectable.
                if (column > 0) {
                    // row digit follows "button" in the tag
                    int row = Character.getNumericValue(tag.charAt(6));
                    // look up button handle clicked
                    ResistorCalculator.BandColor bandColor = ResistorCalculator.BandColor.BLUE;
                    if (brownMode) bandColor = ResistorCalculator.BandColor.BROWN;
                    if (selectBand(bandColor, row, column)) {
                        tag = bandColor == ResistorCalculator.BandColor.BROWN ? "BandBrown" : "BandBlue";
                        tag += Integer.toString(row);
                        updateResistorText();
                    }
                }
            }
        } else if (v.getClass() == RelativeLayout.class) // SWITCH MODES
        {
            LinearLayout brownBtnsLayout = (LinearLayout) findViewById(R.id.buttonsLayoutBrown);
            LinearLayout blueBtnsLayout = (LinearLayout) findViewById(R.id.buttonsLayoutBlue);
            TextView resistorText = (TextView) findViewById(R.id.resistorText);
            ViewGroup.LayoutParams brownParams = brownBtnsLayout.getLayoutParams();
            ViewGroup.LayoutParams blueParams = blueBtnsLayout.getLayoutParams();

            // One button layout collapses to zero height and the other is restored to the height
            // captured in onCreate.
            if (brownMode) {
                brownParams.height = 0;
                blueParams.height = layoutHeight;
                resistorText.setBackgroundColor(ContextCompat.getColor(RTD_MainActivity.this, R.color.resistorBackgroundBlue));
                brownMode = false;
            } else {
                brownParams.height = layoutHeight;
                blueParams.height = 0;
                resistorText.setBackgroundColor(ContextCompat.getColor(RTD_MainActivity.this, R.color.resistorBackgroundBrown));
                brownMode = true;
            }

            brownBtnsLayout.setLayoutParams(brownParams);
            blueBtnsLayout.setLayoutParams(blueParams);

            // Swapping drawables and color filters keeps the active mode on the big resistor
            // images. selectBand always tints the big bands, so it depends on this swap.
            Drawable temp = bigBackgroundImage.getDrawable();
            bigBackgroundImage.setImageDrawable(smallBackgroundImage.getDrawable());
            smallBackgroundImage.setImageDrawable(temp);

            temp = brownLines.getDrawable();
            brownLines.setImageDrawable(blueLines.getDrawable());
            blueLines.setImageDrawable(temp);

            // Each color filter moves with its drawable, so each mode keeps its own band colors
            // across switches.
            for (int i = 0; i < 5; i++) {// converts BIG to small and SMALL to BIG
                temp = bigBands[i].getDrawable();
                ColorFilter colorFilter = bigBands[i].getColorFilter();
                bigBands[i].setImageDrawable(smallBands[i].getDrawable());
                bigBands[i].setColorFilter(smallBands[i].getColorFilter());
                smallBands[i].setImageDrawable(temp);
                smallBands[i].setColorFilter(colorFilter);
            }

            updateResistorText();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Audience Network ad integration
        AudienceNetworkAds.initialize(this);
        ProgressDialog dialog = new ProgressDialog(this);
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        EnumSet<CacheFlag> cacheFlags = EnumSet.of(CacheFlag.VIDEO);
        interstitialAd.loadAd(cacheFlags);
        interstitialAd.setAdListener(new InterstitialAdCallback(this));

        // Configure Sentry.
        try (InputStream raw = getResources().openRawResource(R.raw.config)) {
            Properties properties = new Properties();
            properties.load(raw);

            String sentryUrlFormat = "https://%s%s@app.getsentry.com/YOUR_PROJECT_ID";
            // A missing key is formatted as the text "null".
            String sentryUrl = String.format(sentryUrlFormat, properties.getProperty("sentryUser"), properties.getProperty("sentryPassword"));
            Sentry.init(getApplicationContext(), sentryUrl);
        } catch (Resources.NotFoundException e) {
            Log.e("RTD_MainActivity", "Unable to find the config file: " + e.getMessage());
        } catch (IOException e) {
            Log.e("RTD_MainActivity", "Failed to open config file.");
        }

        // A single calculator is shared and reused when the activity is recreated.
        if (ResistorCalculator.instance == null) {
            ResistorCalculator.instance = new ResistorCalculator();
        }
        resistorData = ResistorCalculator.instance;

        // clicking either resistor image switches modes
        RelativeLayout bigResistorLayout = (RelativeLayout) findViewById(R.id.bigResistorLayout);
        RelativeLayout smallResistorLayout = (RelativeLayout) findViewById(R.id.smallResistorLayout);
        bigResistorLayout.setOnClickListener(this);
        smallResistorLayout.setOnClickListener(this);

        bigBackgroundImage = (ImageView) findViewById(R.id.resistorBigBackgroundImage);
        smallBackgroundImage = (ImageView) findViewById(R.id.resistorSmallBackgroundImage);
        brownLines = (ImageView) findViewById(R.id.resistorLinesBrown);
        blueLines = (ImageView) findViewById(R.id.resistorLinesBlue);

        // big images of bands
        bigBands[0] = (ImageView) findViewById(R.id.resistorBigBand0);
        bigBands[1] = (ImageView) findViewById(R.id.resistorBigBand1);
        bigBands[2] = (ImageView) findViewById(R.id.resistorBigBand2);
        bigBands[3] = (ImageView) findViewById(R.id.resistorBigBand3);
        bigBands[4] = (ImageView) findViewById(R.id.resistorBigBand4);
        // the same images but small versions
        smallBands[0] = (ImageView) findViewById(R.id.resistorSmallBand0);
        smallBands[1] = (ImageView) findViewById(R.id.resistorSmallBand1);
        smallBands[2] = (ImageView) findViewById(R.id.resistorSmallBand2);
        smallBands[3] = (ImageView) findViewById(R.id.resistorSmallBand3);
        smallBands[4] = (ImageView) findViewById(R.id.resistorSmallBand4);


        // get size of screen
        Display display = getWindowManager().getDefaultDisplay();
        display.getSize(screenSize);

        // save height of original button layout to reset after mode changes
        LinearLayout brownBtnsLayout = (LinearLayout) findViewById(R.id.buttonsLayoutBrown);
        ViewGroup.LayoutParams brownParams = brownBtnsLayout.getLayoutParams();
        // Read before any mode switch, so this is the starting height of the visible brown layout.
        layoutHeight = brownParams.height;

        // keep track of the buttons and styles for when the background is clicked and the style changes
        brownButtons = new Button[4][13];// [band row][color column]
        blueButtons = new Button[5][13];// [band row][color column]

        // initialize button colors and capture handles into 2D arrays for later update
        for (int mode = 0; mode < 2; mode++) {
            int count = 0;
            for (int row = 0; row < 5; row++) {

                if (mode == ResistorCalculator.BandColor.BROWN.value && row == 2)
                    row++;// brown mode skips the third label row

                for (int column = 0; column < 13; column++) {

                    Button b = new Button(this);
                    b.setBackgroundColor(ContextCompat.getColor(this, resistorData.colorIds[column]));
                    b.setPadding(0, 0, 0, 0);
                    b.setText(resistorData.bandLabels[row][column]);
                    b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    // The tag has the form "button<count>_<column>", which onClick parses back.
                    // For example "button3_7" gives row 3, column 7. count is the array row, not
                    // the label row.
                    b.setTag("button" + count + "_" + column);
                    b.setMaxHeight(9999);
                    b.setMinHeight(999);
                    b.setOnClickListener(this);
                    // Removes the elevation change Material buttons get on press.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        b.setStateListAnimator(null);
                    int textColorId = column == 0 || column == 5 || column == 6 || column == 10 ? R.color.colorBlack : R.color.colorWhite;
                    b.setTextColor(ContextCompat.getColor(RTD_MainActivity.this, textColorId));
                    int layoutId;

                    if (mode != ResistorCalculator.BandColor.BROWN.value) {
                        blueButtons[count][column] = b;
                        switch (count) {
                            case 0:
                                layoutId = R.id.layout_blue_0;
                                break;
                            case 1:
                                layoutId = R.id.layout_blue_1;
                                break;
                            case 2:
                                layoutId = R.id.layout_blue_2;
                                break;
                            case 3:
                                layoutId = R.id.layout_blue_3;
                                break;
                            default:
                                layoutId = R.id.layout_blue_4;
                                break;
                        }

                    } else {
                        brownButtons[count][column] = b;
                        switch (count) {
                            case 0:
                                layoutId = R.id.layout_brown_0;
                                break;
                            case 1:
                                layoutId = R.id.layout_brown_1;
                                break;
                            case 2:
                                layoutId = R.id.layout_brown_2;
                                break;
                            default:
                                layoutId = R.id.layout_brown_3;
                                break;
                        }
                    }
                    LinearLayout bandLayout = (LinearLayout) findViewById(layoutId);
                    bandLayout.addView(b, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
                }
                // The mode whose value is 0 tints the big resistor, the other tints the small one.
                // Both start at column 1, matching the selection made in onWindowFocusChanged.
                updateBandColor(count, 1, mode == ResistorCalculator.BandColor.BROWN.value ? ResistorCalculator.BandColor.BROWN : ResistorCalculator.BandColor.BLUE, mode);
                count++;
            }
        }

    }

    /**
     * resize buttons and borders based on the measured button height
     *
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only once, even though focus changes many times.
        if (!sizeApplied) {
            RelativeLayout small = (RelativeLayout) findViewById(R.id.smallResistorLayout);
            TextView resistorText = (TextView) findViewById(R.id.resistorText);
            LinearLayout resistorDataBanks = (LinearLayout) findViewById(R.id.headerLine);
            ViewGroup.LayoutParams bandsParams = resistorDataBanks.getLayoutParams();
            ViewGroup.LayoutParams smallParams = small.getLayoutParams();

            // resize header and text using button height
            buttonHeight = brownButtons[0][0].getHeight();
            if (buttonHeight > bandsParams.height) {
                bandsParams.height = buttonHeight;// keep height compared to buttons
                float density = getResources().getDisplayMetrics().density;
                // setTextSize(float) is in sp. For example, 150 px at density 3 gives 150 / 4.5,
                // about 33 sp.
                resistorText.setTextSize(buttonHeight / (density * 1.5f));// resize the font to fit new layout
            }
            // For example, 150 px at density 3 gives 25.
            float textSizeInSP = ((buttonHeight / (getResources().getDisplayMetrics().density)) / 2);
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 13; col++) {
                    Button btn = brownButtons[row][col];
                    setBorder(btn, R.drawable.border_black_tiny);

                    if (btn.getTextSize() / getResources().getDisplayMetrics().scaledDensity < textSizeInSP)
                        btn.setTextSize(textSizeInSP);
                }
                // Runs after the row's borders are reset, so the thick selection border of column
                // 1 wins over the tiny black one. It also fills selectedBrown, which
                // updateResistorText reads.
                selectBand(ResistorCalculator.BandColor.BROWN, row, 1);// initialize the state to zero's
            }

            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 13; col++) {
                    Button btn = blueButtons[row][col];
                    setBorder(blueButtons[row][col], R.drawable.border_black_tiny);

                    if (btn.getTextSize() / getResources().getDisplayMetrics().scaledDensity < textSizeInSP)
                        btn.setTextSize(textSizeInSP);
                }
                selectBand(ResistorCalculator.BandColor.BLUE, row, 1);// initialize the state to zero's
            }
            updateResistorText();
            sizeApplied = true;
        }
    }

    /**
     * Tints a band image with the color of the given column.
     *
     * @param rowID         band index
     * @param columnID      color index
     * @param color         band color mode
     * @param blueBrownMode 0 for the big resistor, otherwise the small one
     */
    public final void updateBandColor(int rowID, int columnID, ResistorCalculator.BandColor color, int blueBrownMode) {
        ImageView imageView = null;

        if (blueBrownMode == 0)
            imageView = bigBands[rowID];
        else
            imageView = smallBands[rowID];
        // in brown mode band 3 also colors band 4
        if (rowID == 3 && color == ResistorCalculator.BandColor.BROWN)
            updateBandColor(rowID + 1, columnID, color, 0);
        if (imageView != null)
            imageView.setColorFilter(ContextCompat.getColor(this, resistorData.colorIds[columnID]));
    }

    /**
     * @param button     handle to button
     * @param resourceId border drawable
     */
    public final void setBorder(Button button, int resourceId) {
        applyBorder(button, resourceId, false);
    }

    /**
     * @param button     handle to button
     * @param resourceId border drawable
     * @param thick      triple the border thickness
     */
    public final void applyBorder(Button button, int resourceId, Boolean thick) {
        // Two instances are needed because each one keeps its own bounds.
        Drawable side1 = ContextCompat.getDrawable(this, resourceId);
        Drawable side2 = ContextCompat.getDrawable(this, resourceId);
        // Thickness is a seventeenth of the button height, but never less than 1 px. For example,
        // 150 px gives 8 px, or 24 px when thick. Before buttonHeight is measured it is 0, so
        // borders are 1 px.
        int borderThickness = Math.max(this.buttonHeight / 17, 1);
        if (thick)
            borderThickness *= 3;
        side1.setBounds(0, 0, borderThickness, button.getWidth());
        side2.setBounds(0, 0, button.getWidth(), borderThickness);
        // The same two drawables serve opposite sides.
        button.setCompoundDrawables(side1, side2, side1, side2);// left, top, right, bottom
        // Negative padding keeps the borders from pushing the label inward.
        button.setCompoundDrawablePadding(-borderThickness);
        button.setHeight(buttonHeight);// maintain size in case we lose a pixel
    }

    public void showInterstitialAd() {
        // Does nothing until an ad has loaded.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Loading Ads");
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            int delay = 1000; // 1000 milliseconds == 1 second

            // The Handler is bound to the calling thread's Looper, so this must be called from a
            // thread that has one.
            Handler handler = new Handler();
            // The dialog cannot be cancelled, so it stays up until this task runs a second later.
            handler.postDelayed(new MainActivityDismissTask(this, dialog), delay);
        }
    }

    // show results
    public final void updateResistorText() {
        // Entries stay null until selectBand fills each row.
        Button[] bandButtons = brownMode ? selectedBrown : selectedBlue;

        TextView resistorText = (TextView) findViewById(R.id.resistorText);

        resistorText.setText(resistorData.calculateResistance(brownMode, bandButtons));

    }

    @Override
    public void onDestroy() {
        // The ad holds this screen: destroy it and drop the shared reference.
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        startCount++;
        int starts = startCount;
    }

    /**
     * Static and shared by all instances. Each onCreate replaces it, and onDestroy releases it.
     */
    public static InterstitialAd interstitialAd;
}

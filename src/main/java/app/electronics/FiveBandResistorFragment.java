/*
 * Computes a five-band resistor's value from six spinners: three digit bands, a multiplier, a
 * tolerance and a display unit. onCreateView inflates the layout, binds the views, gives each
 * spinner an adapter built from index-parallel colour, name and value tables, picks default
 * selections and installs listeners. updateResult reads every spinner's current position, turns
 * the digits and multiplier into ohms, scales to the chosen unit and writes the value and
 * tolerance text. The host context must implement the nested marker interface.
 */
package app.electronics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import rtd.thermocouple.smdcomponants.resistor.R;

public class FiveBandResistorFragment extends Fragment
{
	protected static final String ARG_PARAM1 = "param1";
	protected static final String ARG_PARAM2 = "param2";

	public LinearLayout band1Layout;
	public LinearLayout band2Layout;
	public LinearLayout band3Layout;
	public LinearLayout band4Layout;
	public LinearLayout band5Layout;

	public Spinner band1Spinner;
	public Spinner band2Spinner;
	public Spinner band3Spinner;
	public Spinner multiplierSpinner;
	public Spinner toleranceSpinner;
	public Spinner unitSpinner;

	/**
	 * Parallel to unitFactors: the symbol at index i labels a value that was multiplied by
	 * unitFactors[i].
	 */
	public String[] unitSymbols = {
		"m\u03A9", "\u03A9", "k\u03A9", "M\u03A9", "G\u03A9"
	};
	/**
	 * Converts ohms to the unit at the same index, e.g. 4700 Ω at index 2 gives 4700 × 1e-3 = 4.7
	 * kΩ.
	 */
	public double[] unitFactors = {1e3, 1, 1e-3, 1e-6, 1e-9};

	/**
	 * Last computed value in the selected unit; being a float, it keeps about seven significant
	 * digits.
	 */
	public float resistance;

	public String[] digitNames = {"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gray", "White"};
	/**
	 * Twelve names, one per entry of multiplierColors and multiplierValues, in the same order.
	 */
	public String[] colorNames = {"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gray", "White", "Gold", "Silver"};
	/**
	 * Ordered to match toleranceColors and toleranceValues index for index.
	 */
	public String[] toleranceNames = {"Brown", "Red", "Green", "Blue", "Violet", "Gray", "Gold", "Silver"};

	public TextView resultView;
	public TextView toleranceView;
	/**
	 * Entry i holds i, so a digit band's selected position is its digit.
	 */
	public double[] digitValues = {
			0, 1, 2, 3, 4, 5, 6, 7, 8, 9
	};

	// unused label and colour tables
	private String[] band1Labels = {
			"1st significant digit = 0", "1st significant digit = 1", "1st significant digit = 2",
			"1st significant digit = 3", "1st significant digit = 4", "1st significant digit = 5",
			"1st significant digit = 6", "1st significant digit = 7", "1st significant digit = 8",
			"1st significant digit = 9"
	};

	/**
	 * Shared by all three digit-band adapters.
	 */
	public int[] band1ColorIds = {
			R.color.Electronic_BLACK, R.color.Electronic_BROWN, R.color.Electronic_RED, R.color.Electronic_ORANGE, R.color.Electronic_YELLOW,
			R.color.Electronic_GREEN, R.color.Electronic_BLUE, R.color.Electronic_VIOLET, R.color.Electronic_GRAY, R.color.Electronic_WHITE
	};
	private int[] band2ColorIds = {
			R.color.Electronic_BLACK, R.color.Electronic_BROWN, R.color.Electronic_RED, R.color.Electronic_ORANGE, R.color.Electronic_YELLOW,
			R.color.Electronic_GREEN, R.color.Electronic_BLUE, R.color.Electronic_VIOLET, R.color.Electronic_GRAY, R.color.Electronic_WHITE
	};
	private int[] band3ColorIds = {
			R.color.Electronic_BLACK, R.color.Electronic_BROWN, R.color.Electronic_RED, R.color.Electronic_ORANGE, R.color.Electronic_YELLOW,
			R.color.Electronic_GREEN, R.color.Electronic_BLUE, R.color.Electronic_VIOLET, R.color.Electronic_GRAY, R.color.Electronic_WHITE
	};
	public int[] multiplierColors = {
			R.color.Electronic_BLACK, R.color.Electronic_BROWN, R.color.Electronic_RED, R.color.Electronic_ORANGE, R.color.Electronic_YELLOW,
			R.color.Electronic_GREEN, R.color.Electronic_BLUE, R.color.Electronic_VIOLET, R.color.Electronic_GRAY, R.color.Electronic_WHITE,
			R.color.Electronic_GOLD, R.color.Electronic_SILVER
	};
	/**
	 * Indices 0 to 9 give 10 to the power i; index 10 (Gold) gives 0.1 and index 11 (Silver) gives
	 * 0.01.
	 */
	public double[] multiplierValues = {
			1, 10, 1e2, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 1e-1, 1e-2
	};
	/**
	 * Percent tolerance per colour, e.g. index 6 (Gold) is 5.
	 */
	public double[] toleranceValues = {
			1, 2, 0.5, 0.25, 0.1, .05, 5, 10
	};
	public int[] toleranceColors = {
			R.color.Electronic_BROWN, R.color.Electronic_RED, R.color.Electronic_GREEN, R.color.Electronic_BLUE, R.color.Electronic_VIOLET,
			R.color.Electronic_GRAY, R.color.Electronic_GOLD, R.color.Electronic_SILVER
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			getArguments().getString(ARG_PARAM1);
			getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public void onDetach()
	{
		// only calls the base class
		super.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_electronic_resistor_5bands, container, false);

		resultView = (TextView)view.findViewById(R.id.tv_result);
		toleranceView = (TextView)view.findViewById(R.id.tv_tolerance);
		band1Spinner = (Spinner)view.findViewById(R.id.spn_band_1);
		band2Spinner = (Spinner)view.findViewById(R.id.spn_band_2);
		band3Spinner = (Spinner)view.findViewById(R.id.spn_band_3);
		multiplierSpinner = (Spinner)view.findViewById(R.id.spn_band_4);
		toleranceSpinner = (Spinner)view.findViewById(R.id.spn_band_5);
		unitSpinner = (Spinner)view.findViewById(R.id.spn_unit);
		band1Layout = (LinearLayout)view.findViewById(R.id.lo_band1);
		band2Layout = (LinearLayout)view.findViewById(R.id.lo_band2);
		band3Layout = (LinearLayout)view.findViewById(R.id.lo_band3);
		band4Layout = (LinearLayout)view.findViewById(R.id.lo_band4);
		band5Layout = (LinearLayout)view.findViewById(R.id.lo_band5);

		// Spinner positions later index these same tables in updateResult, so each adapter's
		// tables must have matching lengths.
		ValueSpinnerAdapter band1Adapter = new ValueSpinnerAdapter(getContext(), band1ColorIds, digitNames, digitValues, "1st significant digit = ");
        ValueSpinnerAdapter band2Adapter = new ValueSpinnerAdapter(getContext(), band1ColorIds, digitNames, digitValues, "2nd significant digit = ");
        ValueSpinnerAdapter band3Adapter = new ValueSpinnerAdapter(getContext(), band1ColorIds, digitNames, digitValues, "3nd significant digit = ");
        ValueSpinnerAdapter multiplierAdapter = new ValueSpinnerAdapter(getContext(), multiplierColors, colorNames, multiplierValues, "Multiplier = ");
        ValueSpinnerAdapter toleranceAdapter = new ValueSpinnerAdapter(getContext(), toleranceColors, toleranceNames, toleranceValues, "Tolerance = \u00b1 ");
        // The unit spinner is given only symbols; its colour and value tables are null.
        ValueSpinnerAdapter unitAdapter = new ValueSpinnerAdapter(getContext(), null, unitSymbols, null, "Unit");
		band1Spinner.setAdapter(band1Adapter);
		band2Spinner.setAdapter(band2Adapter);
		band3Spinner.setAdapter(band3Adapter);
		multiplierSpinner.setAdapter(multiplierAdapter);
		toleranceSpinner.setAdapter(toleranceAdapter);
		unitSpinner.setAdapter(unitAdapter);

		// Defaults Brown, Black, Black, Brown multiplier, Gold, Ω: (100 + 0 + 0) × 10 × 1 = 1000 Ω
		// at ±5%.
		band1Spinner.setSelection(1);
		band2Spinner.setSelection(0);
		band3Spinner.setSelection(0);
		multiplierSpinner.setSelection(1);
		toleranceSpinner.setSelection(6);
		unitSpinner.setSelection(1);

		band1Spinner.setOnItemSelectedListener(new ColorPreviewListener(this));
		band2Spinner.setOnItemSelectedListener(new Band1ColorListener(this));
		band3Spinner.setOnItemSelectedListener(new Band2ColorListener(this));
		multiplierSpinner.setOnItemSelectedListener(new Band3ColorListener(this));
		toleranceSpinner.setOnItemSelectedListener(new Band4ColorListener(this));
		unitSpinner.setOnItemSelectedListener(new UnitSelectionUpdater(this));
		// Fills the result text once from the default selections before the view is returned.
		updateResult();
		return view;
	}

	/**
	 * Must run only after onCreateView has bound the spinners and text views, since it reads all
	 * of them.
	 */
	public void updateResult()
	{
		// Example: Red, Violet, Black, Orange, kΩ gives (200 + 70 + 0) × 1e3 × 1e-3 = 270, shown
		// as 270.0.
		resistance = (float)((100*digitValues[band1Spinner.getSelectedItemPosition()]+10*digitValues[band2Spinner.getSelectedItemPosition()]+digitValues[band3Spinner.getSelectedItemPosition()])*multiplierValues[multiplierSpinner.getSelectedItemPosition()]*unitFactors[unitSpinner.getSelectedItemPosition()]);
		// Very small or very large values use two-decimal scientific form, e.g. 4.7e7 shows as
		// 4.70E+07; zero also takes this branch and shows as 0.00E+00.
		if(resistance<1e-7 || resistance>1e6)
			resultView.setText("" + String.format("%.2E", resistance));
		else
			resultView.setText("" + resistance);
		// The double is concatenated as-is, so Gold shows as " ±5.0%".
		toleranceView.setText(" \u00b1" + toleranceValues[toleranceSpinner.getSelectedItemPosition()] + "%");

	}

	@Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws unless the host implements the marker interface, so the fragment can be attached
        // only to such a host.
        if (context instanceof FiveBandResistorFragment.OnFragmentInteractionListener)
        {
            FiveBandResistorFragment.OnFragmentInteractionListener listener = (FiveBandResistorFragment.OnFragmentInteractionListener) context;

        }
        else
		{
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

	/**
	 * Marker with no methods; onAttach only checks that the host implements it.
	 */
	public interface OnFragmentInteractionListener
	{}
}

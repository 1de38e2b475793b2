/*
 * Shows a fixed table of SMD capacitor package sizes in a list. Three parallel string arrays hold,
 * at each index, a package code, its size in inches and its size in millimetres. onCreateView
 * inflates the layout, logs the three array lengths and hands the arrays to a SmdDimensionAdapter,
 * which it binds to the ListView. onAttach throws unless the host context implements the empty
 * nested listener interface.
 */
package app.electronics;

import android.support.v4.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import rtd.thermocouple.smdcomponants.resistor.R;

public class CapDimensionFragment extends Fragment {

    /**
     * Assigned only in onCreateView, so it stays null until the view has been created.
     */
    public ListView lv_cap_smd_dimension;

    /**
     * Row i of the table is package_code[i] with package_in[i] and package_mm[i], so all three
     * arrays must keep the same length and order. Each holds 14 entries now; for example, index 2
     * pairs "0402" with 0.039" × 0.020" and 1.0 × 0.5 mm.
     */
    public String[] package_code = {"01005", "0201", "0402", "0603", "0805", "1008","1206", "1210", "1806","1812", "1825", "2010","2512", "2920"
    };
    public String[] package_in = {"0.0157\" × 0.0079\"", "0.024\" × 0.012\"", "0.039\" × 0.020\"", "0.063\" × 0.031\"", "\t0.079\" × 0.049\"",
            "\t0.098\" × 0.079\"", "0.126\" × 0.063\"", "0.126\" × 0.098\"", "0.177\" × 0.063\"",
            "0.18\" × 0.13\"", "0.18\" × 0.25\"", "0.197\" × 0.098\"", "0.25\" × 0.13\"", "0.29\" × 0.20\"",
    };
    public String[] package_mm = {"0.4 × 0.2", "0.6 × 0.3", "1.0 × 0.5", "1.6 × 0.8", "2.0 × 1.25", "2.5 × 2.0",
            "3.2 × 1.6", "3.2 × 2.5", "4.5 × 1.6","4.5 × 3.2", "4.5 × 6.4", "5.0 × 2.5", "6.3 × 3.2", "7.4 × 5.1",
    };

    public CapDimensionFragment() {
        // Required empty public constructor
    }
    // Reads the optional arguments; their values are not used.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView =  inflater.inflate(R.layout.fragment_electronic_cap_smd_dimension, container, false);
        // Logs each array length at error level, so a length mismatch between the three tables
        // shows up in the log.
        Log.e("package",""+package_code.length);
        Log.e("Inch",""+package_in.length);
        Log.e("mm",""+package_mm.length);
        lv_cap_smd_dimension = (ListView) rootView.findViewById(R.id.lv_dimension);
        SmdDimensionAdapter smdDimensionAdapter = new SmdDimensionAdapter(rootView.getContext(), package_code, package_in, package_mm, null, "SMD_Cap");
        lv_cap_smd_dimension.setAdapter(smdDimensionAdapter);

        return rootView;
    }


    // The hosting context must implement OnFragmentInteractionListener.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CapDimensionFragment.OnFragmentInteractionListener) {
            OnFragmentInteractionListener listener = (CapDimensionFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }



    /**
     * Marker type with no methods; onAttach only checks that the host implements it.
     */
    public interface OnFragmentInteractionListener {
    }

}

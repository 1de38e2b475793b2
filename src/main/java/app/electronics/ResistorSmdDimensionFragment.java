/*
 * Shows a read-only list of SMD resistor package sizes and power ratings. onCreateView inflates
 * the layout and hands four arrays, matched by index, to SmdDimensionAdapter with the kind tag
 * SMD_Res, which picks the row layout that has a power rating column. Row i of the list shows
 * entry i of each array.
 */
package app.electronics;

import android.support.v4.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import rtd.thermocouple.smdcomponants.resistor.R;

/**
 * Fragment that lists the dimensions and power ratings of SMD resistor packages.
 */
public class ResistorSmdDimensionFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ListView dimensionList;

    /**
     * The four arrays are matched by index and must stay the same length, because the adapter
     * takes its row count from packageNames alone and indexes every other array with the same
     * position.
     */
    public String[] packageNames = {"0201","0402","0603","0805","1206","1210","1812","2010","2512"};
    public String[] powerRatings ={"1/20W","1/16W","1/16W","1/10W","1/8W","1/4W","1/3W","1/2W","1W"};
    public String[] inchDimensions = {"0.024\" x 0.012\"","0.04\" x 0.02\"","0.063\" x 0.031\"","0.08\" x 0.05\"","0.126\" x 0.063\"","0.126\" x 0.10\"","0.18\" x 0.12\"","0.20\" x 0.10\"","0.25\" x 0.12\""};
    public String[] mmDimensions = {"0.6 x 0.3", "1.0 x 0.5", "1.6 x 0.8", "2.0 x 1.25", "3.2 x 1.6", "3.2 x 2.5", "4.5 x 3.2", "5.0 x 2.5", "6.35 x 3.2" };

    public ResistorSmdDimensionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDetach() {
        // Detach callback: only calls the base class
        super.onDetach();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_electronic_res_smd_dimension, container, false);

        dimensionList = (ListView) rootView.findViewById(R.id.lv_dimension);
        // The arguments go in the order names, inch, mm, power to match the adapter constructor,
        // and the SMD_Res tag must exactly match the string that getView compares.
        SmdDimensionAdapter smdDimensionAdapter = new SmdDimensionAdapter(rootView.getContext(),packageNames,inchDimensions,mmDimensions,powerRatings,"SMD_Res");

        // The list builds its rows from the adapter when it lays out, so setting the adapter here
        // is enough to fill it.
        dimensionList.setAdapter(smdDimensionAdapter);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement DimensionInteractionListener throws a
        // RuntimeException.
        if (!(context instanceof DimensionInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface DimensionInteractionListener {
    }
}

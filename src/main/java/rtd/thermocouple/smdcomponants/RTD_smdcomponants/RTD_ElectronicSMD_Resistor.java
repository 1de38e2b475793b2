package rtd.thermocouple.smdcomponants.RTD_smdcomponants;

import a.b.h.a.o;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.electronics.ResistorPagerAdapter;
import app.electronics.ResistorPagerTabListener;
import app.electronics.ResistorSmd4DigitFragment;
import app.electronics.ResistorSmdDimensionFragment;
import app.electronics.ResistorThreeDigitFragment;
import app.electronics.SmdFragment;

import rtd.thermocouple.smdcomponants.resistor.R;

/**
 * SMD resistor screen with four tabs: 3 digits, 4 digits, EIA-96 and Dimension.
 */
public class RTD_ElectronicSMD_Resistor extends o
        implements ResistorThreeDigitFragment.OnFragmentInteractionListener,
        ResistorSmd4DigitFragment.OnFragmentInteractionListener, SmdFragment.OnFragmentInteractionListener
        , ResistorSmdDimensionFragment.DimensionInteractionListener
        {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_smd_resistor);
        j().a("SMD Resistor");

        // Find the view pager that will allow the user to swipe between fragments
        ViewPager viewPager = findViewById(R.id.pager);

        //  Find the tab layout that shows the tabs
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // Tab order must match the page order the adapter builds for "SMD_Res"; the count is four
        // here, unlike the other screens.
        TabLayout.f mTab1 = tabLayout.d();
        mTab1.a("3 digits");
        tabLayout.a(mTab1);

        TabLayout.f mTab2 = tabLayout.d();
        mTab2.a("4 digits");
        tabLayout.a((TabLayout.f)mTab2);

        TabLayout.f mTab3 = tabLayout.d();
        mTab3.a("EIA-96");
        tabLayout.a((TabLayout.f)mTab3);

        // Fourth tab; removing it lowers the page count passed to the adapter below.
        TabLayout.f mTab4 = tabLayout.d();
        mTab4.a("Dimension");
        tabLayout.a((TabLayout.f)mTab4);


        // use FILL if using fixed mode. It indicates how content in the tabs is positioned (via TabLayout.GRAVITY_)
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count is taken from the tabs added so far, so all tabs must be added first;
        // "SMD_Res" selects the SMD resistor pages.
        ResistorPagerAdapter mResistorPagerAdapter = new ResistorPagerAdapter(e(),
                tabLayout.getTabCount(),"SMD_Res");
        viewPager.setAdapter(mResistorPagerAdapter);
        // Keeps the selected tab in step with swipes.
        viewPager.setOnPageChangeListener(new
                TabLayout.g(tabLayout));

        // Tab taps move the pager through the resistor listener.
        tabLayout.setOnTabSelectedListener(new ResistorPagerTabListener(this, viewPager));


    }

    // Returns to the conversion screen
    public void Back_to_Conversion(View v) {
        // Starts a new conversion screen instead of finishing this one.
        startActivity(new Intent(this, RTD_Conversion.class));
    }


}

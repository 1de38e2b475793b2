package rtd.thermocouple.smdcomponants.RTD_smdcomponants;

import a.b.h.a.o;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.electronics.CapDimensionFragment;
import app.electronics.CapTantalumFragment;
import app.electronics.CapacitorPagerTabListener;
import app.electronics.ResistorPagerAdapter;
import app.electronics.SmdCapacitorFragment;
import app.electronics.SmdFragment;

import rtd.thermocouple.smdcomponants.resistor.R;

/**
 * SMD capacitor screen with Ceramic, Tantalum and Dimension tabs sharing the resistor pager
 * adapter.
 */
public class RTD_ElectronicSMD_Capacitor extends o
        implements SmdCapacitorFragment.CapacitorFragmentListener, CapTantalumFragment.OnFragmentInteractionListener,
        SmdFragment.OnFragmentInteractionListener, CapDimensionFragment.OnFragmentInteractionListener
        {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the SMD resistor layout; it must hold views with ids pager and tablayout.
        setContentView(R.layout.activity_electronic_smd_resistor);
        j().a("SMD Capacitor");


        // Find the view pager that will allow the user to swipe between fragments
        ViewPager viewPager = findViewById(R.id.pager);

        //  Find the tab layout that shows the tabs
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // Tab order here must match the page order the adapter builds for "SMD_Cap".
        TabLayout.f mTab1 = tabLayout.d();
        mTab1.a("Ceramic");
        tabLayout.a(mTab1);

        TabLayout.f mTab2 = tabLayout.d();
        mTab2.a("Tantalum");
        tabLayout.a((TabLayout.f)mTab2);

        TabLayout.f mTab3 = tabLayout.d();
        mTab3.a("Dimension");
        tabLayout.a((TabLayout.f)mTab3);


        // use FILL if using fixed mode. It indicates how content in the tabs is positioned (via TabLayout.GRAVITY_)
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count is read from the three tabs added above, so they must exist before this;
        // "SMD_Cap" selects the capacitor pages.
        ResistorPagerAdapter mResistorPagerAdapter = new ResistorPagerAdapter(e(),
                tabLayout.getTabCount(),"SMD_Cap");
        viewPager.setAdapter(mResistorPagerAdapter);
        // Swipes on the pager update the selected tab.
        viewPager.setOnPageChangeListener(new
                TabLayout.g(tabLayout));

        // Tab taps move the pager through the capacitor-specific listener.
        tabLayout.setOnTabSelectedListener(new CapacitorPagerTabListener(this, viewPager));


    }

    // Returns to the conversion screen
    public void Back_to_Conversion(View v) {
        // Starts a new conversion screen instead of finishing this one.
        startActivity(new Intent(this, RTD_Conversion.class));
    }


}

/*
 * Shows a swipeable SMD capacitor screen with Ceramic, Tantalum and Dimension tabs, whose pages
 * come from the same pager adapter class as the resistor screens, created here with the "SMD_Cap"
 * key. Page swipes move the selected tab through the library listener, and tab taps go to
 * CapacitorPagerTabListener along with this activity and the pager. Back_to_Conversion reopens the
 * conversion menu.
 */
package rtd.thermocouple.smdcomponants.RTD_smdcomponants;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.electronics.CapDimensionFragment;
import app.electronics.CapTantalumFragment;
import app.electronics.CapacitorPagerTabListener;
import app.electronics.ResistorPagerAdapter;
import app.electronics.SmdCapacitorFragment;
import app.electronics.SmdFragment;

import rtd.thermocouple.smdcomponants.resistor.R;

public class RTD_ElectronicSMD_Capacitor extends AppCompatActivity
        implements SmdCapacitorFragment.CapacitorFragmentListener, CapTantalumFragment.OnFragmentInteractionListener,
        SmdFragment.OnFragmentInteractionListener, CapDimensionFragment.OnFragmentInteractionListener
        {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the SMD resistor layout, so the pager and tablayout ids in that layout also
        // serve this screen.
        setContentView(R.layout.activity_electronic_smd_resistor);
        getSupportActionBar().setTitle("SMD Capacitor");


        // Find the view pager that will allow the user to swipe between fragments
        ViewPager viewPager = findViewById(R.id.pager);

        //  Find the tab layout that shows the tabs
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // The tab positions are 0 Ceramic, 1 Tantalum and 2 Dimension, and they must match the
        // order in which the adapter supplies pages for the "SMD_Cap" key.
        TabLayout.Tab mTab1 = tabLayout.newTab();
        mTab1.setText("Ceramic");
        tabLayout.addTab(mTab1);

        TabLayout.Tab mTab2 = tabLayout.newTab();
        mTab2.setText("Tantalum");
        tabLayout.addTab(mTab2);

        TabLayout.Tab mTab3 = tabLayout.newTab();
        mTab3.setText("Dimension");
        tabLayout.addTab(mTab3);


        // use FILL if using fixed mode. It indicates how content in the tabs is positioned (via TabLayout.GRAVITY_)
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The count comes from the tab strip after the three addTab calls, so the adapter receives
        // 3; building it earlier would pass 0.
        ResistorPagerAdapter mResistorPagerAdapter = new ResistorPagerAdapter(getSupportFragmentManager(),
                tabLayout.getTabCount(),"SMD_Cap");
        viewPager.setAdapter(mResistorPagerAdapter);
        viewPager.setOnPageChangeListener(new
                TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Tab taps are handled by the capacitor-specific listener rather than the resistor one,
        // and it receives the pager so that a tap can drive the page shown.
        tabLayout.setOnTabSelectedListener(new CapacitorPagerTabListener(this, viewPager));


    }

    // Returns to the conversion screen
    public void Back_to_Conversion(View v) {
        // A fresh conversion screen is started, and its onCreate destroys the previous shared ad
        // and loads another.
        startActivity(new Intent(this, RTD_Conversion.class));
    }


}

/*
 * Shows a swipeable resistor screen with tabs for 4, 5 and 6 band codes, whose pages come from a
 * shared pager adapter created with the "Hole_Res" key. The tab strip and the ViewPager are linked
 * both ways: page swipes update the selected tab through the library listener, and tab taps go to
 * PagerTabListener along with this activity and the pager. Back_to_Conversion reopens the
 * conversion menu.
 */
package rtd.thermocouple.smdcomponants.RTD_smdcomponants;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.electronics.ElectronicResistorFragment;
import app.electronics.FiveBandResistorFragment;
import app.electronics.PagerTabListener;
import app.electronics.ResistorPagerAdapter;
import app.electronics.SixBandResistorFragment;

import rtd.thermocouple.smdcomponants.resistor.R;

public class RTD_ElectronicHoleResistor extends AppCompatActivity
        implements ElectronicResistorFragment.OnFragmentInteractionListener, FiveBandResistorFragment.OnFragmentInteractionListener,
        SixBandResistorFragment.OnFragmentInteractionListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_hole_resistor);
        getSupportActionBar().setTitle("Resistor");

        // Find the view pager that will allow the user to swipe between fragments
        ViewPager viewPager = findViewById(R.id.pager);

        //  Find the tab layout that shows the tabs
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // Tabs are added in the order 4, 5, 6 bands, which gives them positions 0, 1 and 2, and
        // these must line up with the adapter's page order.
        TabLayout.Tab mTab1 = tabLayout.newTab();
        mTab1.setText("4 bands");
        tabLayout.addTab(mTab1);

        TabLayout.Tab mTab2 = tabLayout.newTab();
        mTab2.setText("5 bands");
        tabLayout.addTab(mTab2);

        TabLayout.Tab mTab3 = tabLayout.newTab();
        mTab3.setText("6 bands");
        tabLayout.addTab(mTab3);

        // use FILL if using fixed mode. It indicates how content in the tabs is positioned (via TabLayout.GRAVITY_)
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter's page count is read from the tab strip, so the three addTab calls must come
        // first; if they were moved below, the adapter would receive 0 instead of 3.
        ResistorPagerAdapter mResistorPagerAdapter = new ResistorPagerAdapter(getSupportFragmentManager(),
                tabLayout.getTabCount(),"Hole_Res");
        viewPager.setAdapter(mResistorPagerAdapter);
        // Swiping to page n selects tab n, which keeps the strip in step with the pager.
        viewPager.setOnPageChangeListener(new
                TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new PagerTabListener(this, viewPager));


    }

    // Returns to the conversion screen
    public void Back_to_Conversion(View v) {
        // A new conversion screen is started rather than this one being finished, and its onCreate
        // replaces the shared interstitial ad.
        startActivity(new Intent(this, RTD_Conversion.class));
    }


}

/*
 * Shows a swipeable SMD resistor screen with tabs for 3 digit, 4 digit and EIA-96 codes plus
 * package dimensions, whose pages come from a shared pager adapter created with the "SMD_Res" key.
 * The tabs and the ViewPager are linked both ways: swipes move the selected tab through the
 * library listener, and tab taps go to ResistorPagerTabListener along with this activity and the
 * pager. Back_to_Conversion reopens the conversion menu.
 */
package rtd.thermocouple.smdcomponants.RTD_smdcomponants;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.electronics.ResistorPagerAdapter;
import app.electronics.ResistorPagerTabListener;
import app.electronics.ResistorSmd4DigitFragment;
import app.electronics.ResistorSmdDimensionFragment;
import app.electronics.ResistorThreeDigitFragment;
import app.electronics.SmdFragment;

import rtd.thermocouple.smdcomponants.resistor.R;

public class RTD_ElectronicSMD_Resistor extends AppCompatActivity
        implements ResistorThreeDigitFragment.OnFragmentInteractionListener,
        ResistorSmd4DigitFragment.OnFragmentInteractionListener, SmdFragment.OnFragmentInteractionListener
        , ResistorSmdDimensionFragment.DimensionInteractionListener
        {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_smd_resistor);
        getSupportActionBar().setTitle("SMD Resistor");

        // Find the view pager that will allow the user to swipe between fragments
        ViewPager viewPager = findViewById(R.id.pager);

        //  Find the tab layout that shows the tabs
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // The four tabs take positions 0 to 3 in the order 3 digits, 4 digits, EIA-96 and
        // Dimension, and the adapter's pages for "SMD_Res" must follow that same order.
        TabLayout.Tab mTab1 = tabLayout.newTab();
        mTab1.setText("3 digits");
        tabLayout.addTab(mTab1);

        TabLayout.Tab mTab2 = tabLayout.newTab();
        mTab2.setText("4 digits");
        tabLayout.addTab(mTab2);

        TabLayout.Tab mTab3 = tabLayout.newTab();
        mTab3.setText("EIA-96");
        tabLayout.addTab(mTab3);

        TabLayout.Tab mTab4 = tabLayout.newTab();
        mTab4.setText("Dimension");
        tabLayout.addTab(mTab4);


        // use FILL if using fixed mode. It indicates how content in the tabs is positioned (via TabLayout.GRAVITY_)
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count is taken after all four addTab calls, so the adapter receives 4; adding
        // or removing a tab changes this count without any other edit.
        ResistorPagerAdapter mResistorPagerAdapter = new ResistorPagerAdapter(getSupportFragmentManager(),
                tabLayout.getTabCount(),"SMD_Res");
        viewPager.setAdapter(mResistorPagerAdapter);
        // Swiping to page n selects tab n, which keeps the highlighted tab in step with the
        // visible page.
        viewPager.setOnPageChangeListener(new
                TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Tap handling goes to the resistor-specific listener, which receives this activity and
        // the pager.
        tabLayout.setOnTabSelectedListener(new ResistorPagerTabListener(this, viewPager));


    }

    // Returns to the conversion screen
    public void Back_to_Conversion(View v) {
        // A new conversion screen is started instead of this one being finished, and its onCreate
        // replaces the shared interstitial ad.
        startActivity(new Intent(this, RTD_Conversion.class));
    }


}

/*
 * Supplies the pages of a fragment pager: the type string given at construction selects a family
 * of calculator fragments, and getItem builds a new fragment for each page position. The page
 * count comes from the caller, not from the switch cases, so the two must agree.
 */
package app.electronics;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ResistorPagerAdapter extends FragmentPagerAdapter {

    /**
     * The default of 3 is always replaced by the constructor argument.
     */
    public int count = 3;
    public String type;
    public ResistorPagerAdapter(FragmentManager fm, int count, String type) {
        super(fm );
        this.count = count;
        this.type = type;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {

        // type must be non-null because equals is called on it; unknown types, and positions past
        // a family's cases, yield null.
        if (type.equals("Hole_Res")) {
            switch (position) {

                case 0:
                    return new ElectronicResistorFragment();

                case 1:
                    return new FiveBandResistorFragment();

                case 2:
                    return new SixBandResistorFragment();

                default:
                    return null;
            }
        }

        // This family has four pages, so count must be 4 for the last one to be reachable.
        if (type.equals("SMD_Res")) {
            switch (position) {

                case 0:
                    return new ResistorThreeDigitFragment();

                case 1:
                    return new ResistorSmd4DigitFragment();

                case 2:
                    return new SmdFragment();

                case 3:
                    return new ResistorSmdDimensionFragment();

                default:
                    return null;
            }
        }

        if (type.equals("SMD_Cap")) {
            switch (position) {

                case 0:
                    return new SmdCapacitorFragment();

                case 1:
                    return new CapTantalumFragment();

                case 2:
                    return new CapDimensionFragment();

                default:
                    return null;
            }
        }

        return null;
    }
}

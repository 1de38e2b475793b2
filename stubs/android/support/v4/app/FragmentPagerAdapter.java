// Stand-in for the support library's FragmentPagerAdapter: getCount() is the page count,
// getItem(int) makes the fragment of a page.
package android.support.v4.app;

public abstract class FragmentPagerAdapter {

    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);
}

// Stand-in for the support library's FragmentPagerAdapter, under the name the app's code uses:
// a() is the page count, c(int) makes the fragment of a page.
package a.b.g.a;

public abstract class C {

    public final o fragmentManager;

    public C(o fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int a();

    public abstract h c(int position);
}

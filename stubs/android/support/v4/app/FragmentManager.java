// Stand-in for the support library's FragmentManager; hands on to the platform's
// android.app.FragmentManager.
package android.support.v4.app;

public class FragmentManager {

    public final android.app.FragmentManager fragmentManager;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Puts the fragment in the container in place of the one there, and runs its lifecycle now. */
    public void show(int containerId, Fragment fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}

// Stand-in for the support library's FragmentManager, under the name the app's code uses. It hands
// on to the platform's android.app.FragmentManager.
package a.b.g.a;

import android.app.FragmentManager;

public class o {

    public final FragmentManager fragmentManager;

    public o(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Puts the fragment in the container in place of the one there, and runs its lifecycle now. */
    public void show(int containerId, h fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}

// Stand-in for the support library's AppCompatActivity: getSupportFragmentManager() hands on to the
// platform's fragment manager, getSupportActionBar() to the activity's title.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(this);
    }
}

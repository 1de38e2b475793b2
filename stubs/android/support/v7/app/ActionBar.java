// Stand-in for the support library's ActionBar: setTitle(title) sets the activity's title.
package android.support.v7.app;

import android.app.Activity;

public class ActionBar {

    public final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }
}

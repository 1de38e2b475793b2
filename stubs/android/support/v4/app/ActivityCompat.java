// Stand-in for the support library's ActivityCompat: finishAffinity(Activity) finishes the activity
// and every activity below it in the app's task.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {

    public static void finishAffinity(Activity activity) {
        activity.finishAffinity();
    }
}

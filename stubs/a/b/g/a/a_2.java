// Stand-in for the support library's ActivityCompat, under the name the app's code uses:
// a(Activity) finishes the activity and every activity below it in the app's task.
package a.b.g.a;

import android.app.Activity;

public class a_2 {

    public static void a(Activity activity) {
        activity.finishAffinity();
    }
}

// Stand-in for the crash-report client, under the name the app's code uses: a(Context, String)
// keeps the report address it is given. Nothing is sent anywhere.
package c.c.a;

import android.content.Context;

public class e {

    public static String address;

    public static void a(Context context, String reportAddress) {
        address = reportAddress;
    }
}

// Stand-in for the Sentry-Android crash-report client: init(Context, String) keeps the DSN it is
// given. Nothing is sent anywhere.
package com.joshdholtz.sentry;

import android.content.Context;

public class Sentry {

    public static String dsn;

    public static void init(Context context, String dsn) {
        Sentry.dsn = dsn;
    }
}

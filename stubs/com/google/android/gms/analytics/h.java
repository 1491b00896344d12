// Stand-in for the analytics service's entry point, under the name the app calls (analytics is a
// service not rebuilt here): a(context) gives the instance, b() a new tracker.
package com.google.android.gms.analytics;

import android.content.Context;

public class h {
    private static h instance;

    public static synchronized h a(Context context) {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    public q b() {
        return new q();
    }
}

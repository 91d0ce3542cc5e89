/*
 * Opens the "com.google.firebase.messaging" shared preferences in private mode 0, using the
 * application context when there is one and the given context when getApplicationContext returns
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FirebaseMessagingPrefs {
    public static SharedPreferences getPreferences(Context mc) {
        Context applicationContext = mc.getApplicationContext();
        if (applicationContext != null) {
            mc = applicationContext;
        }
        return mc.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}

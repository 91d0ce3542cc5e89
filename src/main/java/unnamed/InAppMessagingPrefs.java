/*
 * At construction, loads the in-app messaging flags from a private shared preferences file. It
 * reads whether this is a fresh install, defaulting to true, and whether this is a test device,
 * defaulting to false.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

public final class InAppMessagingPrefs {
    public final PreferencesHelper sharedpreferencesUtil;

    public boolean freshInstall;
    /**
     * Starts at 0 on every construction and is not loaded from preferences.
     */
    public int fetchFailures;
    public boolean testDevice;

    public InAppMessagingPrefs(PreferencesHelper preferencesHelper) {
        boolean testDevice2 = false;
        fetchFailures = 0;
        sharedpreferencesUtil = preferencesHelper;
        FirebaseAppHolder holder = preferencesHelper.app;
        holder.checkNotDeleted();
        // Mode 0 opens the preferences file privately to this app.
        SharedPreferences sharedPref = ((Application) holder.applicationContext).getSharedPreferences("com.google.firebase.inappmessaging", 0);
        boolean containsFreshInstall = sharedPref.contains("fresh_install");
        boolean freshInstall2 = true;
        // A missing key is written with its default so that later loads find it stored; a stored
        // value is read as it is.
        if (containsFreshInstall) {
            freshInstall2 = sharedPref.getBoolean("fresh_install", true);
        } else {
            sharedpreferencesUtil.setBoolean("fresh_install", true);
        }
        freshInstall = freshInstall2;
        FirebaseAppHolder holder2 = sharedpreferencesUtil.app;
        holder2.checkNotDeleted();
        SharedPreferences sharedPref2 = ((Application) holder2.applicationContext).getSharedPreferences("com.google.firebase.inappmessaging", 0);
        if (sharedPref2.contains("test_device")) {
            testDevice2 = sharedPref2.getBoolean("test_device", false);
        } else {
            sharedpreferencesUtil.setBoolean("test_device", false);
        }
        testDevice = testDevice2;
    }
}

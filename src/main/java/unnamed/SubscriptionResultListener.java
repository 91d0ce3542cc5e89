/*
 * Handles an activity result for AuthenticationActivity: on an OK or canceled result it saves the
 * subscription_already_shown flag in shared preferences and finishes the activity.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity;
import com.zenrinia.library.common.SharedPreferencesHelper;

public final class SubscriptionResultListener implements ActivityResultCallback<ActivityResult> {
    public final AuthenticationActivity activity;

    public SubscriptionResultListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        int i = AuthenticationActivity.STABILITY;
        // Throws NullPointerException if the result is null.
        activityResult.getClass();
        int resultCode = activityResult.getResultCode();
        // Only -1 (RESULT_OK) and 0 (RESULT_CANCELED) qualify; any other code, e.g. 1
        // (RESULT_FIRST_USER), leaves both the flag and the activity untouched.
        if (resultCode == -1 || resultCode == 0) {
            // apply() updates memory at once and writes to disk later, so the flag is visible
            // before finish() runs.
            SharedPreferencesHelper.INSTANCE.getSharedPref().edit().putBoolean("subscription_already_shown", true).apply();
            this.activity.finish();
        }
    }
}

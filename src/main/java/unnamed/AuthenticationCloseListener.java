/*
 * Calls the activity's inject method as soon as a Context becomes available, ignoring the supplied
 * context itself.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity;

public final class AuthenticationCloseListener implements OnContextAvailableListener {
    public final AuthenticationActivity activity;

    public AuthenticationCloseListener(AuthenticationActivity activity) { this.activity = activity; }

    @Override
    public final void onContextAvailable(Context ctx) { activity.inject(); }
}

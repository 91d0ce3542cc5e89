/*
 * Forwards the context-available callback to the activity's onContextReady without using the
 * context it receives. Once registered, it lets the activity run its setup when a context exists.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenrinia.immoweb.activity.MainActivity;

public final class MainActivityAttachListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityAttachListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.onContextReady();
    }
}

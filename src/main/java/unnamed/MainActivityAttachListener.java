package unnamed;

import android.content.Context;

import com.zenrinia.immoweb.activity.MainActivity;

/**
 * Forwards context attachment to the activity.
 */
public final class MainActivityAttachListener implements ContextListener {
    public final MainActivity activity;

    public MainActivityAttachListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAttached(Context context) {
        activity.onContextReady();
    }
}

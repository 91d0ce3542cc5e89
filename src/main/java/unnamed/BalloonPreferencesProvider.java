/*
 * Lazily supplies one shared BalloonPreferences object through the static instance field; the
 * first call creates it and every later call returns that same object.
 */
package unnamed;

import android.content.Context;

public final class BalloonPreferencesProvider implements Supplier2 {
    public final BalloonHost host;

    public BalloonPreferencesProvider(BalloonHost balloon) {
        this.host = balloon;
    }

    @Override
    public final Object invoke() {
        BalloonHost balloon = this.host;
        BalloonPreferences.Companion companion = BalloonPreferences.Companion;
        Context context = balloon.context;
        // Throws a NullPointerException when the host has no context, before any instance is
        // created.
        context.getClass();
        BalloonPreferences preferences = BalloonPreferences.instance;
        if (preferences == null) {
            // The field is read again under the companion lock, so two threads that both pass the
            // first null check cannot both create an instance.
            synchronized (companion) {
                preferences = BalloonPreferences.instance;
                if (preferences == null) {
                    preferences = new BalloonPreferences();
                    BalloonPreferences.instance = preferences;
                    context.getSharedPreferences("com.skydoves.balloon", 0).getClass();
                }
            }
        }
        return preferences;
    }
}

/*
 * Once the activity's context becomes available, this listener calls inject() on the activity it
 * holds, so injection runs at that point in the activity's lifecycle.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenrinia.immoweb.activity.AddSearchActivity;

public final class AddSearchInjector implements OnContextAvailableListener {
    public final AddSearchActivity activity;

    public AddSearchInjector(AddSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context c) {
        this.activity.inject();
    }
}

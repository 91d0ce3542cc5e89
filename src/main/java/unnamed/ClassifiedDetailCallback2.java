/*
 * Listener that calls inject() on the stored activity when a context becomes available. The
 * context argument itself is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity;

public final class ClassifiedDetailCallback2 implements OnContextAvailableListener {
    public final ClassifiedDetailActivity activity;

    public ClassifiedDetailCallback2(ClassifiedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}

package unnamed;

import android.content.Context;

import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity;

public final class ClassifiedDetailCallback2 implements ContextListener {
    public final ClassifiedDetailActivity activity;

    public ClassifiedDetailCallback2(ClassifiedDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs injection once the context is ready. The context itself is not used.
     */
    @Override
    public final void onContextReady(Context context) {
        activity.inject();
    }
}

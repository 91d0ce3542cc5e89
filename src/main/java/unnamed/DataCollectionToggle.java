/*
 * Runs as a timed task that applies one fixed data-collection setting, captured at construction,
 * to the analytics object's h field.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzez;

public final class DataCollectionToggle extends TimedRunnable {
    public final boolean dataCollectionEnabled;
    public final zzez analytics;

    public DataCollectionToggle(zzez analytics, boolean dataCollectionEnabled) {
        super(analytics, true);
        this.analytics = analytics;
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    @Override
    public final void execute() {
        // If h is null, checkNotNull throws a NullPointerException and nothing is applied.
        Preconditions.checkNotNull(this.analytics.h).setDataCollectionEnabled(this.dataCollectionEnabled);
    }
}

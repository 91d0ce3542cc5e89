/*
 * Callable wrapping one call on the zzpg held in measurementImpl.a: call() invokes Q() on it, then
 * Y() with the stored app metadata and event parameters, and returns Y's result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class MeasurementTaskCallable implements Callable {
    public final zzjd measurementImpl;
    public final zzr appMetadata;
    public final Bundle eventParams;

    public MeasurementTaskCallable(zzjd measurementImpl, zzr appMetadata, Bundle eventParams) {
        this.appMetadata = appMetadata;
        this.eventParams = eventParams;
        this.measurementImpl = measurementImpl;
    }

    @Override
    public final Object call() {
        // The delegate is read at call time, not at construction, so it reflects whatever
        // measurementImpl.a holds then.
        zzpg delegate = this.measurementImpl.a;
        delegate.Q();
        return delegate.Y(this.appMetadata, this.eventParams);
    }
}

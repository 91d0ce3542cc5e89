/*
 * Holds a non-null zzic and forwards zzaY and zzg to the object its zzaX returns. The Callback4
 * accessors are not backed by the held object.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

import org.checkerframework.dataflow.qual.Pure;

public class MeasurementServices implements Callback4 {
    
    public final zzic measurement;
    
    public MeasurementServices(zzic measurement) {
        // A null argument fails here, at construction, rather than on a later call.
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
    }
    
    // The accessors below always throw a NullPointerException on this class.
    @Override
    @Pure
    public final zzae zzaV() {
        throw null;
    }
    
    @Override
    @Pure
    public final zzgu zzaW() {
        throw null;
    }
    
    @Override
    @Pure
    public final zzhz zzaX() {
        throw null;
    }
    
    public void zzaY() {
        // zzaX is called again on every call, so nothing it returns is cached here.
        this.measurement.zzaX().zzaY();
    }
    
    @Override
    @Pure
    public final Context zzaZ() {
        throw null;
    }
    
    @Override
    @Pure
    public final Clock zzba() {
        throw null;
    }
    
    public void zzg() {
        // Forwards in the same way as zzaY, through a fresh zzaX call.
        this.measurement.zzaX().zzg();
    }
}

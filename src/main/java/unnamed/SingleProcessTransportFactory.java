/*
 * Supplies one shared factory whose zza names every spec "singleproc" and whose zzb builds a zzui.
 * zzb picks format zzadf.zzb() when config.zzf() is true and zzadf.zza() otherwise, then builds a
 * zzve store from config.zzb() and that format. It passes the name, config.zza() wrapped by
 * ImmediateFutures.of, the store, executor, listener, config.zzc() and zzwb.zzb(). A null spec
 * throws NullPointerException in both methods.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzadf;
import com.google.android.gms.internal.measurement.zzru;
import com.google.android.gms.internal.measurement.zzti;
import com.google.android.gms.internal.measurement.zztr;
import com.google.android.gms.internal.measurement.zzui;
import com.google.android.gms.internal.measurement.zzuv;
import com.google.android.gms.internal.measurement.zzuw;
import com.google.android.gms.internal.measurement.zzve;
import com.google.android.gms.internal.measurement.zzwb;

import java.util.concurrent.Executor;

public final class SingleProcessTransportFactory extends zzuw {
    public static final SingleProcessTransportFactory INSTANCE = new SingleProcessTransportFactory();

    @Override
    public final String zza(zzti spec) {
        spec.getClass();
        return "singleproc";
    }

    @Override
    public final zzuv zzb(zztr config, String str, Executor executor, zzru listener, zzti spec) {
        spec.getClass();
        zzadf format = config.zzf() ? zzadf.zzb() : zzadf.zza();
        zzve store = zzve.zzd(config.zzb(), format);
        return new zzui(str, ImmediateFutures.of(config.zza()), store, executor, listener, config.zzc(), zzwb.zzb());
    }
}

/*
 * Adapts two request clients and a config-supplied client to the zzgpi interface. Each operation
 * that starts a request passes its future to the event logger with an operation-specific code
 * before returning or combining it. zzc sends two payloads in parallel and merges both results
 * with PairedResultTransform, while zzd sends one payload to the secondary client and maps the
 * result with SingleResultTransform. zza passes Boolean.TRUE to zzhcy.zza without making a
 * request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgfw;
import com.google.android.gms.internal.ads.zzggt;
import com.google.android.gms.internal.ads.zzgpi;
import com.google.android.gms.internal.ads.zzgrh;
import com.google.android.gms.internal.ads.zzhcq;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.ads.zzhdp;
import com.google.android.gms.internal.ads.zzinq;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class RequestBridge implements zzgpi {
    public final zzgfw primaryClient;
    public final zzgfw secondaryClient;
    public final zzinq configSupplier;
    public final zzgrh eventLogger;
    public final ExecutorService executor;

    public RequestBridge(zzgfw primaryClient, zzgfw secondaryClient, zzinq configSupplier, ExecutorService executor,
                  zzgrh eventLogger) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
        this.configSupplier = configSupplier;
        this.eventLogger = eventLogger;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture zza() {
        return zzhcy.zza(Boolean.TRUE);
    }

    @Override
    public final ListenableFuture zzb() {
        // primaryClient is used only here; zzc's first request goes to the client that
        // configSupplier returns.
        ListenableFuture future = this.primaryClient.zzb();
        this.eventLogger.zze(20302, future);
        return future;
    }

    @Override
    public final ListenableFuture zzc(zzggt params, byte[] data, byte[] data2) {
        // The client is fetched from configSupplier on each call, not cached in a field.
        ListenableFuture future = ((zzgfw) this.configSupplier.zzb()).zzc(data);
        this.eventLogger.zze(20307, future);
        ListenableFuture future2 = this.secondaryClient.zzc(data2);
        this.eventLogger.zze(20305, future2);
        // Each of the two input futures is logged as soon as it is created; the combined future
        // from zzhcy.zzl is transformed with this bridge and the params, and that result is not
        // logged.
        return (zzhcq) zzhcy.zzj(
            zzhcq.zzw(zzhcy.zzl(future, future2)),
            new PairedResultTransform(this, params),
            zzhdp.zza());
    }

    @Override
    public final ListenableFuture zzd(zzggt params, byte[] data) {
        ListenableFuture future = this.secondaryClient.zzc(data);
        this.eventLogger.zze(20305, future);
        return (zzhcq) zzhcy.zzj(
            zzhcq.zzw(future),
            new SingleResultTransform(this, params),
            zzhdp.zza());
    }

    @Override
    public final ListenableFuture zze() {
        ListenableFuture future = this.secondaryClient.zzb();
        this.eventLogger.zze(20304, future);
        return future;
    }

    @Override
    public final ListenableFuture zzf() {
        // The decoder instance and this bridge's executor are passed together to zzhcy.zzd.
        ListenableFuture future = zzhcy.zzd(StringDecoder.instance, this.executor);
        this.eventLogger.zze(20312, future);
        return future;
    }
}

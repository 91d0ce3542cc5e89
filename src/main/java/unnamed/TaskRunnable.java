/*
 * Runs one of two background jobs, selected by caseId. Case 0 calls zzc on a zzdux and logs any
 * RemoteException instead of letting it escape run(). Any other case builds and sends an upload
 * request for a zzpg source. It reads the request id and an upload config, then either sends a
 * full zzme request or sends the id alone. It returns early when there is nothing valid to send,
 * then attaches a fallback to the resulting future. The future itself is not kept; only the
 * attached listener acts on its result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzdux;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzmb;
import com.google.android.gms.internal.measurement.zzmc;
import com.google.android.gms.internal.measurement.zzmd;
import com.google.android.gms.internal.measurement.zzme;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzqn;
import com.google.common.util.concurrent.ListenableFuture;

public final class TaskRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public TaskRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenableFuture listenableFuture;
        switch (this.caseId) {
            case 0:
                zzdux zzduxVar = (zzdux) this.target;
                try {
                    // keeps the checked RemoteException catch clause valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    zzduxVar.zzc();
                    return;
                } catch (RemoteException e) {
                    int i = com.google.android.gms.ads.internal.util.zze.zza;
                    // The exception is passed to the logger together with the message, and run()
                    // returns normally.
                    zzo.zzl("#007 Could not call remote method.", e);
                    return;
                }
            default:
                zzpg source = (zzpg) this.target;
                SignalRequest request = source.a();
                String requestId = request.requestId;
                // Calling zzc with false yields the config that decides which of the two request
                // shapes is sent.
                zzqn uploadConfig = source.b.zzd().zzc(false);
                if (uploadConfig.zze()) {
                    // StringChecks treats both null and an empty id as missing. A missing id is
                    // allowed only when zzd() is true, because source.c is then sent in its place.
                    if (StringChecks.isNullOrEmpty(requestId) && !uploadConfig.zzd()) {
                        UploadLogger logger = UploadLogger.instance;
                        return;
                    }
                    // Builds the request from the client info's code and value; the id and
                    // source.c are added only when present or enabled.
                    zzmb requestBuilder = zzme.zzb();
                    ClientInfo clientInfo = request.clientInfo;
                    int code = clientInfo.code;
                    zzmc infoBuilder = zzmd.zza();
                    infoBuilder.zza(code);
                    infoBuilder.zzb(clientInfo.value);
                    requestBuilder.zzb((zzmd) infoBuilder.zzbd());
                    if (!StringChecks.isNullOrEmpty(requestId)) {
                        requestBuilder.zza(requestId);
                    }
                    if (uploadConfig.zzd()) {
                        requestBuilder.zzc(source.c);
                    }
                    listenableFuture = source.b.zzh().zzc((zzme) requestBuilder.zzbd());
                } else {
                    // The id-only path has nothing to send without an id, so it returns before any
                    // future exists.
                    if (StringChecks.isNullOrEmpty(requestId)) {
                        UploadLogger logger = UploadLogger.instance;
                        return;
                    }
                    listenableFuture = source.b.zzh().zzb(requestId);
                }
                zzlk client = source.b;
                UploadFailureFallback fallback = new UploadFailureFallback(source);
                TaskExecutor executor = client.zzg();
                int initFlag = FallbackFuture.initFlag;
                // FallbackFuture.Async gets the upload future, zzmk.class and a fallback bound to
                // the same source.
                FallbackFuture.Async task = new FallbackFuture.Async(listenableFuture, zzmk.class, fallback);
                // The task is registered as a listener on the very future it wraps. It runs on the
                // client's zzg() executor, passed through ListenerExecutors.decorate together with
                // the task.
                listenableFuture.addListener(task, ListenerExecutors.decorate(executor, task));
                return;
        }
    }
}

/*
 * Installs a newly connected service on a connection's client. Under the connection's lock it sets
 * a to false and, unless client.zzh() is true, logs the connection, calls zzg, stores the service
 * in d and calls g and i. Afterwards, outside the lock, any executor in the client's g is shut
 * down and cleared.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectTask implements Runnable {
    public final zzgb service;
    public final zznf connection;

    public ServiceConnectTask(zznf connection, zzgb service) {
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void run() {
        zznf connection = this.connection;
        synchronized (connection) {
            connection.a = false;
            zznl client = connection.c;
            if (!client.zzh()) {
                client.a.zzaW().zzj().zza("Connected to remote service");
                zzgb service = this.service;
                client.zzg();
                // A null service throws here, after zzg has already run.
                Preconditions.checkNotNull(service);
                client.d = service;
                client.g();
                client.i();
            }
        }
        zznl client2 = this.connection.c;
        ExecutorService executorService = client2.g;
        if (executorService != null) {
            executorService.shutdownNow();
            client2.g = null;
        }
    }
}

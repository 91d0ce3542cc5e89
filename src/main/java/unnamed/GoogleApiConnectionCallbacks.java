/*
 * Connection callbacks that write results into fields of the owning f client. Each write happens
 * under that client's lock m, so the update and the call to d() that follows it form one step. A
 * successful connect merges the bundle into i, records RESULT_SUCCESS in j and calls d(). A
 * failure records the given result in j and calls d(). A suspension either reports once to e, or
 * forwards to b and clears k and j.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabu;

import java.util.concurrent.locks.Lock;

public final class GoogleApiConnectionCallbacks implements zabu {
    public final com.google.android.gms.common.api.internal.f owner;

    public GoogleApiConnectionCallbacks(com.google.android.gms.common.api.internal.f owner) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.common.api.internal.zabu
    public final void zaa(Bundle bundle) {
        com.google.android.gms.common.api.internal.f client = this.owner;
        Lock lock = client.m;
        lock.lock();
        try {
            Bundle bundle2 = client.i;
            // The first bundle is kept as it is; later non-null bundles are merged into it with
            // putAll, and a null bundle leaves i unchanged.
            if (bundle2 == null) {
                client.i = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            client.j = ConnectionResult.RESULT_SUCCESS;
            client.d();
        } finally {
            lock.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabu
    public final void zab(ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.f client = this.owner;
        Lock lock = client.m;
        lock.lock();
        try {
            client.j = connectionResult;
            client.d();
        } finally {
            lock.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabu
    public final void zac(int i, boolean z) {
        com.google.android.gms.common.api.internal.f client = this.owner;
        Lock lock = client.m;
        lock.lock();
        try {
            // Reports to e only when l is false and k holds a successful result. l then becomes
            // true, so a second suspension skips this branch and goes to b.
            if (!client.l) {
                ConnectionResult connectionResult = client.k;
                if (connectionResult != null && connectionResult.isSuccess()) {
                    client.l = true;
                    client.e.onConnectionSuspended(i);
                    return;
                }
            }
            // Resets l and clears both stored results, j and k, after forwarding the suspension to
            // b.
            client.l = false;
            client.b.zac(i, z);
            client.k = null;
            client.j = null;
        } finally {
            lock.unlock();
        }
    }
}

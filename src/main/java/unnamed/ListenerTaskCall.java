/*
 * Links a listener holder to a Google Play services location call. accept reads the listener key
 * and the hasListener flag under the lock, then clears the holder. With no key it completes the
 * task with false; otherwise it hands client, key, flag and task to the executor. zza and zzb read
 * and replace the holder under the same lock. zzc clears hasListener and unregisters the current
 * key from the service.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzcg;
import com.google.android.gms.internal.location.zzdq;
import com.google.android.gms.internal.location.zzec;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerTaskCall implements RemoteCall, zzdq {
    public final zzcg service;
    public boolean hasListener;
    public ListenerHolder listenerHolder;
    public final ListenerOperation executor;

    public ListenerTaskCall(zzcg zzcg, ListenerHolder listenerHolder, ListenerOperation executor) {
        this.service = zzcg;
        this.hasListener = true;
        this.listenerHolder = listenerHolder;
        this.executor = executor;
    }

    @Override
    public final void accept(Object client, Object taskCompletionSource) {
        zzec client2 = (zzec) client;
        TaskCompletionSource task = (TaskCompletionSource) taskCompletionSource;
        ListenerHolder.ListenerKey key;
        boolean flag;
        synchronized (this) {
            key = this.listenerHolder.getListenerKey();
            flag = this.hasListener;
            // The key and flag are read, and the holder cleared, within one locked block, so the
            // key and flag match each other.
            this.listenerHolder.clear();
        }
        // A missing key completes the task with false and skips the executor.
        if (key == null) {
            task.setResult(Boolean.FALSE);
            return;
        }
        // The executor runs outside the lock.
        this.executor.run(client2, key, flag, task);
    }

    @Override
    public final synchronized ListenerHolder zza() {
        return this.listenerHolder;
    }

    @Override
    public final synchronized void zzb(ListenerHolder listenerHolder) {
        ListenerHolder current = this.listenerHolder;
        // The old holder is cleared only when a different one replaces it; passing the same holder
        // changes nothing.
        if (current != listenerHolder) {
            current.clear();
            this.listenerHolder = listenerHolder;
        }
    }

    @Override
    public final void zzc() {
        ListenerHolder.ListenerKey key;
        synchronized (this) {
            this.hasListener = false;
            // The key is captured under the lock, but unregistration runs after the lock is
            // released.
            key = this.listenerHolder.getListenerKey();
        }
        if (key != null) {
            this.service.doUnregisterEventListener(key, 2441);
        }
    }
}

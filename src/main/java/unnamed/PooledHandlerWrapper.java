/*
 * Adapts an Android Handler to zzea and reuses the zzdz wrappers it hands out. zzc to zzf take a
 * PooledMessage from a shared static pool and attach a Message obtained from the handler. zzg
 * sends that message to the front of the queue, clears it and returns the wrapper to the pool. The
 * other methods forward straight to the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.zzdz;
import com.google.android.gms.internal.ads.zzea;

import java.util.ArrayList;

public final class PooledHandlerWrapper implements zzea {
    public final Handler handler;
    /**
     * Shared by all instances and guarded by locking on the list itself; it holds at most 50 idle
     * wrappers.
     */
    public static final ArrayList pool = new ArrayList(50);

    public PooledHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static void recycleMessage(PooledMessage pooledMessage) {
        synchronized (pool) {
            // A wrapper offered while 50 are idle is dropped.
            if (pool.size() < 50) pool.add(pooledMessage);
        }
    }

    /**
     * Takes from the end so removal is constant time; an empty pool yields a new PooledMessage(0).
     */
    public static PooledMessage obtainPooledMessage() {
        synchronized (pool) {
            if (!pool.isEmpty()) {
                ArrayList list = pool;
                return (PooledMessage) list.remove(list.size() - 1);
            }
            return new PooledMessage(0);
        }
    }

    @Override
    public final Looper zza() {
        return this.handler.getLooper();
    }

    @Override
    public final boolean zzb(int i) {
        return this.handler.hasMessages(i);
    }

    @Override
    public final zzdz zzc(int i) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.message = this.handler.obtainMessage(i);
        return pooledMessage;
    }

    @Override
    public final zzdz zzd(int i, Object obj) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.message = this.handler.obtainMessage(i, obj);
        return pooledMessage;
    }

    @Override
    public final zzdz zze(int i, int i2, int i3) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.message = this.handler.obtainMessage(i, i2, i3);
        return pooledMessage;
    }

    @Override
    public final zzdz zzf(int i, int i2, int i3, Object obj) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.message = this.handler.obtainMessage(i, i2, i3, obj);
        return pooledMessage;
    }

    @Override
    public final boolean zzg(zzdz zzdz) {
        PooledMessage pooledMessage = (PooledMessage) zzdz;
        Handler handler = this.handler;
        Message message = pooledMessage.message;
        // Throws NullPointerException if the wrapper carries no message, as after an earlier zzg.
        message.getClass();
        boolean sendMessageAtFrontOfQueue = handler.sendMessageAtFrontOfQueue(message);
        pooledMessage.message = null;
        recycleMessage(pooledMessage);
        return sendMessageAtFrontOfQueue;
    }

    @Override
    public final boolean zzh(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    @Override
    public final boolean zzi(int i, int i2) {
        // The int delay i2 is in milliseconds and widens to long.
        return this.handler.sendEmptyMessageDelayed(i, i2);
    }

    @Override
    public final boolean zzj(int i, long j) {
        // Posts message code i at absolute uptime j.
        return this.handler.sendEmptyMessageAtTime(i, j);
    }

    @Override
    public final void zzk(int i) {
        this.handler.removeMessages(i);
    }

    @Override
    public final void zzl(Object obj) {
        // Passing null removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(obj);
    }

    @Override
    public final boolean zzm(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override
    public final boolean zzn(Runnable runnable, long j) {
        // The delay is j milliseconds.
        return this.handler.postDelayed(runnable, j);
    }
}

/*
 * Gives each thread a new zzwq the first time it is read on that thread, and records it in a
 * shared weak map keyed by thread.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzrn;
import com.google.android.gms.internal.measurement.zzvy;
import com.google.android.gms.internal.measurement.zzwq;

import java.util.WeakHashMap;

public final class PerThreadSession extends ThreadLocal {
    @Override
    public final Object initialValue() {
        zzrn.zza(Thread.currentThread());
        zzwq session = new zzwq();
        Thread thread = Thread.currentThread();
        WeakHashMap sessions = zzvy.c;
        // The map is shared across threads, so writes are synchronized on it; its weak keys let an
        // entry be removed once its thread is collected.
        synchronized (sessions) {
            sessions.put(thread, session);
            return session;
        }
    }
}

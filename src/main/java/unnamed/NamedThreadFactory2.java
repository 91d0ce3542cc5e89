/*
 * Creates each thread with the given runnable and the name fixed at construction, so every thread
 * from one factory shares that name.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfm;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String name;

    public NamedThreadFactory2(String str) {
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        String str2 = zzfm.zza;
        return new Thread(runnable, str);
    }
}

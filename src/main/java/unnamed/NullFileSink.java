/*
 * Acts as a file cache that stores nothing: get always returns null and put discards the writer;
 * zza casts its argument to zzbhg and calls zzf on it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzfii;

import java.io.File;

public final class NullFileSink implements FileCache, zzfii {
    public static final NullFileSink INSTANCE = new NullFileSink();

    @Override  // FileCache
    public File get(CacheKey key) {
        return null;
    }

    @Override  // FileCache
    public void put(CacheKey key, CacheWriter writer) {
    }

    @Override  // com.google.android.gms.internal.ads.zzfii
    public void zza(Object obj) {
        ((zzbhg) obj).zzf();
    }
}

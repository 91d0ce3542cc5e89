/*
 * Works out a byte budget as a fraction of the app's per-process heap limit in megabytes, falling
 * back to 256 MB if the limit can't be read.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class HeapLimitProvider implements Supplier2 {
    public final double fraction;
    public final Context context;

    public HeapLimitProvider(Context context, double fraction) {
        this.fraction = fraction;
        this.context = context;
    }

    @Override
    public final Object get() {
        int heapMb;
        Context context = this.context;
        try {
            Object service = context.getSystemService(ActivityManager.class);
            service.getClass();
            ActivityManager manager = (ActivityManager) service;
            int flags = context.getApplicationInfo().flags;
            // Bit 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP; apps that ask for a large heap get
            // the larger memory class.
            if ((flags & 0x100000) != 0) {
                heapMb = manager.getLargeMemoryClass();
            } else {
                heapMb = manager.getMemoryClass();
            }
        } catch (Exception e) {
            // Any failure falls back to 256, including a null ActivityManager, which makes
            // getClass() throw.
            heapMb = 256;
        }
        // Megabytes become bytes before scaling: 256 MB with fraction 0.25 gives 268435456 × 0.25
        // = 67108864 bytes.
        return (long) (this.fraction * (double) ((long) heapMb * 1048576L));
    }
}

/*
 * Gives each thread its own zzfm instance, created on that thread's first get.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzfm;

public final class FidoBufferThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new zzfm();
    }
}

/*
 * Stateless runnable, shared through INSTANCE, that reads zzcea.l and passes a fixed success
 * message to zzcee.zza.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcea;
import com.google.android.gms.internal.ads.zzcee;

import java.util.List;

public final class PingSuccessRunnable implements Runnable {
    public static final PingSuccessRunnable INSTANCE = new PingSuccessRunnable();

    @Override
    public final void run() {
        List list = zzcea.l;
        zzcee.zza("Pinged SB successfully.");
    }
}

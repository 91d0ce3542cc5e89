/*
 * Maps a socket failure to a fixed result: it records code 20008 through the handler's f field,
 * then returns zzgnu.a(13).
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgnu;
import com.google.android.gms.internal.ads.zzgub;

import java.net.SocketException;

public final class SocketErrorHandler implements zzgub {
    public final zzgnu handler;

    public SocketErrorHandler(zzgnu handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object object0) {
                // The input must be a SocketException, or this cast throws ClassCastException.
                SocketException socketException = (SocketException) object0;
                this.handler.f.zzb(20008);
                return zzgnu.a(13);

    }
}

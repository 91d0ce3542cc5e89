/*
 * Immutable pairing of an Android Handler with a listener object.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzxz;

public final class HandlerBinding {
    public final Handler handler;
    public final zzxz listener;

    public HandlerBinding(Handler handler, zzxz listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

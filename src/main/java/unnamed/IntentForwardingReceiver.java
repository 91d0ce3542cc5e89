package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzbcn;
import com.google.android.gms.internal.ads.zzql;
import com.google.android.gms.internal.ads.zzqr;

/**
 * A BroadcastReceiver that forwards received intents to its delegate, depending on the kind.
 */
public final class IntentForwardingReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object delegate;

    /**
     * @param delegate The underlying delegate object.
     * @param kind Selects how the delegate is notified.
     */
    public IntentForwardingReceiver(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * {@inheritDoc}
     *
     * @param context The context in which the receiver is running.
     * @param intent The intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        final Object thisRef = delegate;
        switch (kind) {
            case 0: ((zzbcn)thisRef).c(); break;
            default: if (!isInitialStickyBroadcast()) {
                zzqr outerThis = (zzqr)thisRef;
                outerThis.b(zzql.a(context, intent, outerThis.j, outerThis.i, outerThis.a()));
            } break;
        }
    }
}

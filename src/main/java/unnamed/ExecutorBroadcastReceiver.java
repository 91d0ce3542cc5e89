/*
 * Forwards each broadcast as a ReceiverTask built from this receiver and the context, passed to
 * execute on the owner's field a; onReceive does no other work and does not pass the intent on.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzes;

public final class ExecutorBroadcastReceiver extends BroadcastReceiver {
    public final zzes owner;

    public ExecutorBroadcastReceiver(zzes owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.owner.a.execute(new ReceiverTask(this, context));
    }
}

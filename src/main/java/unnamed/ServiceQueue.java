/*
 * Keeps the context, intent and tracker given at construction alongside mutable pending-task,
 * bound, connection and service fields. postToHandler wraps a runnable in a QueueTask tied to this
 * object and posts it to the Handler returned by handlerSupplier, which is built from a
 * HandlerFactory.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzgrm;
import com.google.android.gms.internal.ads.zzgtj;
import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zzgvf;

import java.util.ArrayList;

public final class ServiceQueue {

    public final Context context;

    public final Intent intent;
    public final zzgtj tracker;

    public final zzgvc handlerSupplier;

    public final ArrayList pendingTasks = new ArrayList();
    public final ServiceQueueCallback callback;

    public boolean bound;

    public QueueConnection connection;

    public zzgrm service;

    public ServiceQueue(Context context, zzgtj zzgtjVar, Intent intent) {
        this.context = context;
        this.tracker = zzgtjVar;
        this.intent = intent;
        this.handlerSupplier = zzgvf.zza(new HandlerFactory());
        // Created last, after every final field is assigned, since the callback receives this.
        this.callback = new ServiceQueueCallback(this);
    }

    public final void postToHandler(Runnable runnable) {
        ((Handler) this.handlerSupplier.zza_4()).post(new QueueTask(this, runnable));
    }
}

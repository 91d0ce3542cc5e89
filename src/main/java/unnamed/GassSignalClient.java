/*
 * Connects to a Play services client on its own handler thread and puts zzaza results into a
 * blocking queue for callers to read. The constructor starts the thread, builds the client on that
 * thread's looper with this object as both the connection and failure callbacks, and then begins
 * connecting. On connection, the service is asked with the key and value pair. On a failed
 * connection, a suspension, or any error during the call, an empty signal from emptySignal is
 * queued instead.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzfzk;
import com.google.android.gms.internal.ads.zzfzl;
import com.google.android.gms.internal.ads.zzfzp;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassSignalClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final String requestKey;
    public final String requestValue;
    public final zzfzk client;
    public final LinkedBlockingQueue results;
    public final HandlerThread handlerThread;

    public GassSignalClient(Context context, String requestKey, String requestValue) {
        this.requestKey = requestKey;
        this.requestValue = requestValue;
        // A dedicated thread carries the client callbacks; it is quit in onConnected once a
        // request has run.
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.client = new zzfzk(context, handlerThread.getLooper(), this, this, 9200000);
        this.results = new LinkedBlockingQueue();
        this.client.checkAvailabilityAndConnect();
    }

    /**
     * Fallback value queued whenever no real result is available.
     */
    public static zzaza emptySignal() {
        zzaya builder = zzaza.zzj();
        builder.zzl(32768L);
        return (zzaza) builder.zzbm();
    }

    public final void disconnectIfNeeded() {
        zzfzk gmsClient = this.client;
        // Disconnects only when connected or connecting, so a call after a failed or finished
        // connection does nothing.
        if (gmsClient != null && (gmsClient.isConnected() || gmsClient.isConnecting())) {
            gmsClient.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        zzfzp service;
        LinkedBlockingQueue linkedBlockingQueue = this.results;
        HandlerThread handlerThread = this.handlerThread;
        try {
            service = this.client.zzp();
        } catch (DeadObjectException e2) {
            service = null;
        } catch (IllegalStateException e3) {
            service = null;
        }
        if (service != null) {
            try {
                // Any Throwable from the remote call is replaced by an empty signal, so a reader
                // of the queue still receives a value.
                linkedBlockingQueue.put(service.zze(new zzfzl(this.requestKey, this.requestValue)).zza());
            } catch (Throwable th) {
                try {
                    linkedBlockingQueue.put(emptySignal());
                } catch (InterruptedException e4) {
                }
            } finally {
                // The finally block runs after either put, disconnecting and quitting the handler
                // thread so the client serves a single request.
                disconnectIfNeeded();
                handlerThread.quit();
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            // A failed connection queues an empty signal; an interrupt during the put is
            // swallowed.
            this.results.put(emptySignal());
        } catch (InterruptedException e2) {
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            // A suspended connection is treated like a failure and queues an empty signal.
            this.results.put(emptySignal());
        } catch (InterruptedException e2) {
        }
    }
}

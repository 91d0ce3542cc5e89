/*
 * Runnable that, when run, passes the stored ad event to the listener held by the host's ad
 * manager.
 */
package unnamed;

public final class AdEventRunnable implements Runnable {

    public final AdHost host;
    public final com.google.android.gms.ads.internal.client.zze event;

    public AdEventRunnable(final AdHost _host, final com.google.android.gms.ads.internal.client.zze _event){
        super();
        host = _host;
        event = _event;
    }

    @Override
    public final void run() {
        host.adManager.listener.zzdJ(event);
    }
}

/*
 * Connectivity callback that reports availability to a zzftu. It calls a(true) when a network
 * becomes available and a(false) when one is lost, but only while the Boolean flag zzbjg.zzC, read
 * through zzba.zzc().zzd, is true.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzftu;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final zzftu listener;

    public NetworkStateCallback(zzftu listener) {
        this.listener = listener;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        zzbix flag = zzbjg.zzC;
        // The flag is read on every event, so a change applies from the next callback on. Events
        // that arrive while it is false are dropped, not queued.
        if (((Boolean) zzba.zzc().zzd(flag)).booleanValue()) {
            this.listener.a(true);
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        zzbix flag = zzbjg.zzC;
        if (((Boolean) zzba.zzc().zzd(flag)).booleanValue()) {
            this.listener.a(false);
        }
    }
}

/*
 * Callbacks that receive an ad request object and open and close signals.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;

public interface AdEventListener2 {
    void onRequest(zzm request);
    void onOpened();
    void onClosed();
}

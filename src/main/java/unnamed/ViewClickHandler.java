/*
 * Adapts a zzdso listener and its container to the zzbmi callbacks. zza fires a single click on
 * the container when the listener's asset map holds any key from the shared zzdrm.zza list. zzb
 * forwards touch events with a null view, and zzc and zzd return the listener's two JSON objects.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzbmi;
import com.google.android.gms.internal.ads.zzdrm;
import com.google.android.gms.internal.ads.zzdso;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ViewClickHandler implements zzbmi {
    public final zzdso listener;
    public final ViewGroup container;

    public ViewClickHandler(zzdso listener, ViewGroup container) {
        this.listener = listener;
        this.container = container;
    }

    @Override
    public final void zza() {
        List assets = zzdrm.zza;
        zzdso l = listener;
        Map adAssets = l.zzi();
        // A null asset map means no click is sent.
        if (adAssets == null) {
            return;
        }
        int index = 0;
        int size = assets.size();
        // Keys are checked in list order. The first key whose mapped value is non-null triggers
        // one onClick and ends the loop, so duplicates never cause a second click, and no match
        // sends nothing.
        while (index < size) {
            Object o = adAssets.get((String) assets.get(index++));
            if (o != null) {
                l.onClick(container);
                return;
            }
        }
    }

    @Override
    public final void zzb(MotionEvent event) {
        listener.onTouch(null, event);
    }

    @Override
    public final JSONObject zzc() {
        return listener.zzn();
    }

    @Override
    public final JSONObject zzd() {
        return listener.zzo();
    }
}

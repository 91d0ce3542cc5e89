/*
 * Produces a click URL with spam signals appended, as a Callable. A flag read at call time picks
 * one of two URL-rewriting paths on the signal generator, and the unwrapped view is passed to the
 * chosen path. The result must carry an ms query parameter before it is returned.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbbe;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzfma;

import java.util.concurrent.Callable;

public final class SpamSignalClickUrlCallable implements Callable {
    public final zzap signalGenerator;
    public final Uri clickUrl;
    public final IObjectWrapper viewWrapper;

    public SpamSignalClickUrlCallable(zzap signalGenerator, Uri clickUrl, IObjectWrapper viewWrapper) {
        this.signalGenerator = signalGenerator;
        this.clickUrl = clickUrl;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception {
        zzfma adapter;
        Uri url = this.clickUrl;
        try {
            // The zznH flag is read through zzba.zzc() on each call, so it reflects the current
            // value.
            boolean boolValue = ((Boolean) zzba.zzc().zzd(zzbjg.zznH)).booleanValue();
            zzap generator = this.signalGenerator;
            IObjectWrapper wrapper = this.viewWrapper;

            // The generator's d path is used only when the flag is on and d is present; in every
            // other case c.zzd rewrites the URL.
            if (boolValue && (adapter = generator.d) != null) {
                url = adapter.zza(url, generator.b, (View) ObjectWrapper.unwrap(wrapper), null);
            } else {
                url = generator.c.zzd(url, generator.b, (View) ObjectWrapper.unwrap(wrapper), null);
            }
        }
        catch (zzbbe zzbbe) {
            // On zzbbe the error is logged and url keeps its original value, so the check below
            // decides the outcome.
            int ignored = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzj("", zzbbe);
        }
        // A URL without an ms parameter, including the unchanged original after a failure, makes
        // the call throw.
        if (url.getQueryParameter("ms") == null) {
            throw new Exception("Failed to append spam signals to click url.");
        }
        return url;
    }
}

/*
 * Opens the stored URI in a browser tab through the ads overlay flow and returns a future for the
 * resulting overlay. zza builds the tab intent, wraps it in an overlay intent, has the loader's b
 * component create an overlay from an impression and a callback artifact, and stores an
 * AdOverlayInfoParcel on the task. Any throwable is logged and rethrown.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzczb;
import com.google.android.gms.internal.ads.zzdmy;
import com.google.android.gms.internal.ads.zzdnb;
import com.google.android.gms.internal.ads.zzeod;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzflg;
import com.google.android.gms.internal.ads.zzflo;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

public final class CustomTabsAdRenderer implements zzhcg {
    public final zzeod loader;
    public final Uri uri;
    public final zzflo pipeline;
    public final zzfld tracker;
    public final zzflg config;

    public CustomTabsAdRenderer(zzeod loader, Uri uri, zzflo pipeline, zzfld tracker, zzflg config) {
        this.loader = loader;
        this.uri = uri;
        this.pipeline = pipeline;
        this.tracker = tracker;
        this.config = config;
    }

    @Override
    public final ListenableFuture zza(Object input) {
        zzeod loader = this.loader;
        Uri uri = this.uri;
        zzflo pipeline = this.pipeline;
        zzfld tracker = this.tracker;
        zzflg config = this.config;

        try {
            // The built intent gets the stored URI as its data, so the tab opens that address.
            Intent intent = new BrowserTabIntent.Builder().build().intent;
            intent.setData(uri);

            com.google.android.gms.ads.internal.overlay.zzc overlayIntent =
                    new com.google.android.gms.ads.internal.overlay.zzc(intent, null);

            zzcgo task = new zzcgo();
            zzczb impression = new zzczb(pipeline, tracker, null);
            // The callback is built around this same task, which receives the overlay parcel two
            // steps later.
            zzdnb artifact = new zzdnb(new CustomTabsOverlayCallback(loader, task, tracker), null);

            zzdmy overlay = loader.b.zzd(impression, artifact);

            // The parcel can only be built after the overlay exists, because it needs
            // overlay.zzi(); the version info is zero, zero and false, and the last argument is
            // config.zzb.
            task.zzc(new AdOverlayInfoParcel(overlayIntent, null, overlay.zzi(), null,
                    new VersionInfoParcel(0, 0, false), null, null, config.zzb));

            // This runs only after the parcel has been stored on the task.
            loader.d.zzd();

            return zzhcy.zza(overlay.zzh());

        } catch (Throwable throwable) {
            // The throwable is logged with a fixed message and then rethrown unchanged, so callers
            // still see the original failure.
            int tag = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzg("Error in CustomTabsAdRenderer", throwable);
            throw throwable;
        }
    }
}

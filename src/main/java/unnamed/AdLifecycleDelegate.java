/*
 * Routes ad callbacks to four listeners given at construction: ad state, click, lifecycle and
 * reward. Each callback receives an IObjectWrapper, and no callback here reads it. zze, zzf, zzg
 * and zzm do nothing, so those events stop here.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzccr;
import com.google.android.gms.internal.ads.zzcct;
import com.google.android.gms.internal.ads.zzddn;
import com.google.android.gms.internal.ads.zzdew;
import com.google.android.gms.internal.ads.zzdga;
import com.google.android.gms.internal.ads.zzdmf;
import com.google.android.gms.internal.ads.zzerj;

public final class AdLifecycleDelegate extends zzccr {
    public final zzdga adStateListener;
    public final zzdew lifecycleListener;
    public final zzdmf rewardListener;
    public final zzddn clickListener;

    public AdLifecycleDelegate(zzerj session, zzdga adStateListener, zzddn clickListener, zzdew lifecycleListener, zzdmf rewardListener) {
        this.adStateListener = adStateListener;
        this.clickListener = clickListener;
        this.lifecycleListener = lifecycleListener;
        this.rewardListener = rewardListener;
    }

    @Override
    public final void zze(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzf(IObjectWrapper iObjectWrapper, int i) {
    }

    @Override
    public final void zzg(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzh(IObjectWrapper iObjectWrapper) {
        // Forwards to the ad-state listener's zzh without arguments.
        this.adStateListener.zzh();
    }

    @Override
    public final void zzi(IObjectWrapper iObjectWrapper) {
        this.rewardListener.zza();
    }

    @Override
    public final void zzj(IObjectWrapper iObjectWrapper) {
        // Passes the fixed code 4 to the ad-state listener's zzdW.
        this.adStateListener.zzdW(4);
    }

    @Override
    public final void zzk(IObjectWrapper iObjectWrapper, zzcct rewardItem) {
        // Passes the reward item received from the caller straight to the reward listener.
        this.rewardListener.zzb(rewardItem);
    }

    @Override
    public final void zzl(IObjectWrapper iObjectWrapper) {
        // Forwards the click as the click listener's onAdClicked.
        this.clickListener.onAdClicked();
    }

    @Override
    public final void zzm(IObjectWrapper iObjectWrapper, int i) {
    }

    @Override
    public final void zzn(IObjectWrapper iObjectWrapper) {
        // zzn and zzo both go to the lifecycle listener but to different methods, zzb and zzf, so
        // the two events stay distinct.
        this.lifecycleListener.zzb();
    }

    @Override
    public final void zzo(IObjectWrapper iObjectWrapper) {
        this.lifecycleListener.zzf();
    }

    @Override
    public final void zzp(IObjectWrapper iObjectWrapper) {
        // Calls the same reward method as zzk, but with null instead of an item. The reward
        // listener must therefore accept a null reward.
        this.rewardListener.zzb(null);
    }
}

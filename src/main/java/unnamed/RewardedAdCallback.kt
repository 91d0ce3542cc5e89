/*
 * Plays one of two roles, chosen by constructor. The first is a lazy holder that creates its value
 * from a function under a lock. The second is an ad load callback that stores the loaded rewarded
 * ad on the held object, notifies the ad callback and returns a bridge around the lock object.
 * Remote exceptions from the ad callback are logged, not thrown.
 */
package unnamed

import android.os.RemoteException

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.internal.ads.zzbwa
import com.google.android.gms.internal.ads.zzbxq
import com.google.android.gms.internal.ads.zzbyg

class RewardedAdCallback : MediationAdLoadCallback<Any?, Any?> {
    private val adCallback: Any
    private val lock: Any
    private var rewardedAd: Any?

    constructor(rewardedAd: zzbyg?, adCallback: zzbxq, lock: zzbwa) {
        this.adCallback = adCallback
        this.lock = lock
        this.rewardedAd = rewardedAd
    }

    /**
     * With this constructor only getOrCreate applies, guarded by a private lock object.
     */
    constructor(adCallback: () -> Any?) {
        this.adCallback = adCallback
        this.lock = Any()
        rewardedAd = null
    }

    fun getOrCreate(): Any? {
        synchronized(lock) {
            var value = rewardedAd
            if (value == null) {
                value = (adCallback as Function0<*>).invoke()
            }
            // A non-null value is kept and returned by later calls without invoking the function;
            // a null result means the next call invokes it again.
            rewardedAd = value
            return value
        }
    }

    override fun onSuccess(mediationRewardedAd: Any?): RewardedAdBridge? {
        val adCallback = adCallback as zzbxq
        val ad = mediationRewardedAd as MediationRewardedAd?
        if (ad == null) {
            zzo.zzi(
                "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter"
                        + " fails to load an ad."
            )
            try {
                adCallback.zzf("Adapter returned null.")
            } catch (e: RemoteException) {
                zzo.zzg("", e)
            }
            return null
        }
        try {
            (rewardedAd as zzbyg).c = ad
            adCallback.zze()
        } catch (e: RemoteException) {
            zzo.zzg("", e)
        }
        return RewardedAdBridge((lock) as zzbwa)
    }

    override fun onFailure(error: AdError) {
        try {
            (adCallback as zzbxq).zzg(error.zza())
        } catch (e: RemoteException) {
            zzo.zzg("", e)
        }
    }
}

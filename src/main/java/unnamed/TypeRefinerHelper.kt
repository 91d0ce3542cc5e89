/*
 * Implements three unrelated interfaces in one class. It builds a key result for an RSA SSA-PSS
 * public key, forwards a call to its argument, and turns a binder into a rewarded ad creator. Its
 * companion holds shared instances and a helper that walks up the view tree for a saved-state
 * owner.
 */
package unnamed

import android.os.IBinder
import android.view.View
import com.google.android.gms.ads.internal.util.client.zzq
import com.google.android.gms.internal.ads.zzcde
import com.google.android.gms.internal.ads.zzfii
import com.google.android.gms.internal.ads.zzfua
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfl
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhmz
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhyg
import com.google.android.gms.internal.ads.zziac
import java.security.GeneralSecurityException

public class TypeRefinerHelper : zzq<zzcde>, zzfii<zzfua>, zzhmz {

    @Throws(GeneralSecurityException::class)
    override fun zza(key: zzhes, access: zzhfr?): zzhow {
        // Any key that is not a zzhyg throws ClassCastException here rather than
        // GeneralSecurityException.
        val publicKey = key as zzhyg
        // The type URL string names the key type the result is tagged with.
        return zzhos.zza(
            "type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey",
            zziac.d(publicKey).zzaM(),
            zzhfl.zzd,
            zziac.a(publicKey.zzf().zze()),
            publicKey.zzb()
        )
    }

    override fun zza(o: zzfua) {
        o.zza()
    }

    override fun zza(o: Any?): zzcde? {
        // A null argument returns null, and a non-null argument that is not an IBinder throws
        // ClassCastException.
        val binder = o as IBinder? ?: return null
        // queryLocalInterface gives the in-process object when the binder lives in the same
        // process, and otherwise a new zzcde wrapping the binder is returned.
        val local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator")
        if (local is zzcde) {
            return local
        }
        return zzcde(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator")
    }

    public companion object {
        @JvmField
        val TYPE_REFINER_CAPABILITY = CapabilityKey("KotlinTypeRefiner", 0)

        @JvmField
        val DEFAULT_TYPE_REFINER = DefaultTypeRefiner()

        /**
         * INSTANCE, SECOND_INSTANCE and THIRD_INSTANCE are three separate objects, not one shared
         * instance.
         */
        @JvmField
        val INSTANCE = TypeRefinerHelper()

        @JvmField
        val SECOND_INSTANCE = TypeRefinerHelper()

        @JvmField
        val THIRD_INSTANCE = TypeRefinerHelper()

        /**
         * Walks up the view tree and returns the nearest saved-state owner set as a tag, if any.
         */
        @JvmStatic
        public fun findSavedStateOwner(view: View): SavedStateOwner? {
            var currentView: View? = view
            while (currentView != null) {
                val owner = currentView.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
                if (owner != null) {
                    return owner
                }
                // The walk ends and returns null once a parent is null or is not a View.
                currentView = viewTreeParentOf(currentView) as? View
            }
            return null
        }
    }
}

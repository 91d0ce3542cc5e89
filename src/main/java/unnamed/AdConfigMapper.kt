/*
 * Gathers unrelated adapters in one stateless class: a mapper from an optional ad-type config to
 * banner, native and video flags, a parent lookup that falls back to a view tag, and interface
 * methods that cast or delegate. The key method copies fields from a zzhxq into a key builder and
 * returns it tagged with the Tink RsaSsaPkcs1PrivateKey type URL.
 */
package unnamed

import android.view.View
import android.view.ViewParent

import be.pellatix.advertising.banner.model.AdTypeConfig

import com.google.android.gms.ads.internal.client.zzcs
import com.google.android.gms.internal.ads.zzfii
import com.google.android.gms.internal.ads.zzhfj
import com.google.android.gms.internal.ads.zzhma
import com.google.android.gms.internal.ads.zzhoc
import com.google.android.gms.internal.ads.zzhot
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhtl
import com.google.android.gms.internal.ads.zzhut
import com.google.android.gms.internal.ads.zzhuv
import com.google.android.gms.internal.ads.zzhxq
import com.google.android.gms.internal.ads.zzhzt
import com.google.android.gms.internal.ads.zziei
import com.google.android.gms.internal.measurement.zzags

import java.security.GeneralSecurityException

class AdConfigMapper : ProtoSupplier, zzfii, zzhoc {

    companion object {
        /**
         * Three shared instances; the class has no fields, so they hold no state.
         */
        @JvmField
        val primary = AdConfigMapper()
        @JvmField
        val secondary = AdConfigMapper()
        @JvmField
        val tertiary = AdConfigMapper()

        /**
         * Each missing value takes a default, so a null config gives banner on, native and video
         * off.
         */
        @JvmStatic
        fun toSettings(config: AdTypeConfig?): AdType =
            AdType(
                config?.banner ?: true,
                config?.nativeAds ?: false,
                config?.video ?: false
            )

        /** Returns the view's parent, or else the disjoint parent stored in its tag. */
        @JvmStatic
        fun parentOrDisjointParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            // Used only when the view has no attached parent; a tag of any other type yields null.
            val tag = view.getTag(ViewTags.view_tree_disjoint_parent)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(zzhfj: zzhfj): zzhow {
        // Any argument that is not a zzhxq fails here with a ClassCastException.
        val zzhxq = zzhfj as zzhxq
        val primitiveSet = zzhzt.a(
            zzhxq.zze(),
            )
        val key = zzhut.zze()
        val builder = (zzhuv.zzb())
        builder.zza(
            zzhzt.g.zzb(zzhxq.zzf()) as zzhtl
                ,
        )
        key.zza(
            builder.zzbm() as zzhuv,
            )
        key.zzb(
            zzhxq.zzc(),
            )
        // The bytes are passed on whole, from offset 0 through their full length.
        val keyBytes = zzhma.zza(
            zzhxq.zzd(),
        )
        key.zzc(
            zziei.zzt(keyBytes, 0, keyBytes.size),
            )
        return zzhot.zza(
            "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey",
            primitiveSet,
            (key.zzbm() as zzhut).zzaM(),
        )
    }

    override fun zza(p0: Any?) {
        (p0 as zzcs).zze();
    }

    override fun invoke(): Any {
        return zzags.zzP();
    }
}

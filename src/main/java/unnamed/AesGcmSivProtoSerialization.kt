/*
 * Groups four unrelated helpers in one object that also implements zzhmw. packRect unpacks two
 * longs, each holding two float bit patterns, into four edge values. toStorageVendor and
 * vendorsById turn TCF vendors into StorageVendor records keyed by vendor id. zza checks the type
 * URL, parses the proto and, for version 0 only, builds a key from the proto's key field, the
 * mapped prefix value and the id requirement.
 */
package unnamed

import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhhf
import com.google.android.gms.internal.ads.zzhhm
import com.google.android.gms.internal.ads.zzhkm
import com.google.android.gms.internal.ads.zzhmw
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhso
import com.google.android.gms.internal.ads.zzicj
import com.google.android.gms.internal.ads.zziew
import com.google.android.gms.internal.ads.zzige
import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import java.security.GeneralSecurityException

object AesGcmSivProtoSerialization : zzhmw {

    private const val TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmSivKey"

    @JvmStatic
    fun packRect(l: Long, l1: Long): Marker3 {
        return Marker3(
            Float.fromBits((l shr 32).toInt()),
            Float.fromBits((l and 0xffffffffL).toInt()),
            Float.fromBits((l shr 32).toInt()) + Float.fromBits((l1 shr 32).toInt()),
            Float.fromBits((l and 0xffffffffL).toInt()) + Float.fromBits((l1 and 0xffffffffL).toInt())
        )
    }

    @JvmStatic
    fun toStorageVendor(vendor: TCFVendor): StorageVendor = StorageVendor(
        vendor.f.map { it.a },
        vendor.i.map { it.a },
        vendor.l.map { it.a }
    )

    @JvmStatic
    fun vendorsById(list: List<TCFVendor>): Map<Int, StorageVendor> {
        // associate keeps the last vendor when two vendors share the same d value.
        return list.associate { vendor -> Pair(vendor.d, toStorageVendor(vendor)) }
    }

    /**
     * Parses a serialized AesGcmSivKey; only version 0 keys are accepted.
     *
     * @throws [GeneralSecurityException] if the key version is not 0.
     */
    override fun zza(serialization: zzhow, keyAccess: zzhfr): zzhes? {
        val serialized = serialization as zzhos
        val mapping = zzhkm.a
        // A mismatched type URL is logged and answered with null rather than an exception.
        if (!serialized.zzg().equals(TYPE_URL)) {
            Logger2.error("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey")
            return null
        }
        try {
            val proto = zzhso.zzc(serialized.zzb(), zziew.zzb())
            if (proto.zza() == 0) {
                val keyFormat = zzhhm.zzb()
                keyFormat.zza(proto.zzb().zzb())
                keyFormat.zzb(zzhkm.b(serialized.zzd()))

                val key = zzhhf.zzd()
                key.zza(keyFormat.zzc())
                key.zzb(zzicj.zza(proto.zzb().zzA(), keyAccess))
                key.zzc(serialized.zze())
                return key.zzd()
            }
            // A nonzero version throws GeneralSecurityException, which the zzige handler below
            // does not catch, so it reaches the caller.
            throw GeneralSecurityException("Only version 0 keys are accepted")
        } catch (e: zzige) {
            StringBuilderHelper.fail("Parsing AesGcmSivKey failed")
            return null
        }
    }
}

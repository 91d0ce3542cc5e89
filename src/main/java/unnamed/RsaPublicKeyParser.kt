/*
 * Holds unrelated helpers on one class, with two shared instances: a search up the view tree for a
 * ModelStoreOwner tag, a mapping from HeaderBiddingConfig to HeaderBiddingSettings, and zza, which
 * parses a serialized RsaSsaPssPublicKey. zza checks the type URL, parses the proto, rejects
 * versions other than 0, feeds hash settings, exponent and modulus bit length into a parameters
 * builder, then builds the key with the modulus.
 */
package unnamed

import android.view.View
import be.pellatix.advertising.banner.model.HeaderBiddingConfig
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhmo
import com.google.android.gms.internal.ads.zzhmw
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhvh
import com.google.android.gms.internal.ads.zzhxz
import com.google.android.gms.internal.ads.zzhya
import com.google.android.gms.internal.ads.zzhyc
import com.google.android.gms.internal.ads.zzhyf
import com.google.android.gms.internal.ads.zzhyg
import com.google.android.gms.internal.ads.zziac
import com.google.android.gms.internal.ads.zziew
import com.google.android.gms.internal.ads.zzige
import com.google.android.gms.internal.measurement.zzahn
import java.math.BigInteger
import java.security.GeneralSecurityException

class RsaPublicKeyParser() : ValueSupplier, zzhmw {

    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    companion object {
        @JvmField
        val defaultInstance: RsaPublicKeyParser = RsaPublicKeyParser(0)

        @JvmField
        val alternateInstance: RsaPublicKeyParser = RsaPublicKeyParser(0)

        // Checks the view itself first, then each ancestor while ViewTreeUtils.parentOf returns a
        // View; yields the first tag that is a ModelStoreOwner, or null.
        @JvmStatic
        fun findViewModelStoreOwner(view: View): ModelStoreOwner? =
            generateSequence(view) { ViewTreeUtils.parentOf(it) as? View }
                .firstNotNullOfOrNull { it.getTag(ViewTreeIds.view_tree_view_model_store_owner) as? ModelStoreOwner }
    }

    /**
     * A null config or prebid config gives an empty adKey, a null desktopAdKey and
     * PrebidSettings.defaultSizes; an empty sizes list stays empty, and each given size has both
     * dimensions converted with toInt().
     */
    fun toAdConfig(config: HeaderBiddingConfig?): HeaderBiddingSettings =
        HeaderBiddingSettings(
            PrebidSettings(
                adKey = config?.prebidConfig?.identifier.orEmpty(),
                desktopAdKey = config?.prebidConfig?.desktopIdentifier,
                sizes = config?.prebidConfig?.sizes?.map {
                    AdSize(
                        width = it.width.toInt(),
                        height = it.height.toInt()
                    )
                } ?: PrebidSettings.defaultSizes
            )
        )

    @Throws(GeneralSecurityException::class)
    override fun zza(serialization: zzhow?, keyAccess: zzhfr?): zzhes? {
        val keySerialization = serialization as zzhos
        // A mismatched type URL goes to ExceptionHelper.raise, and null is returned if that call
        // returns.
        if ("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey" != keySerialization.zzg()) {
            ExceptionHelper.raise("Wrong type URL in call to " + "RsaSsaPssProtoSerialization" + ".parsePublicKey: " + keySerialization.zzg())
            return null
        }
        try {
            val protoKey = zzhvh.zze(keySerialization.zzb(), zziew.zzb())
            if (protoKey.zza() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val modulusBytes = protoKey.zzc().zzA()
            // Signum 1 reads the bytes as an unsigned big-endian value, so a leading 0x80 byte
            // still gives a positive modulus; its bitLength becomes the size set on the parameters
            // builder.
            val modulus = BigInteger(1, modulusBytes)
            val bitLength = modulus.bitLength()
            val parametersBuilder: zzhxz = zzhyc.zzb()
            val hashConverter: zzhmo = zziac.g
            parametersBuilder.zzd(hashConverter.zzc(protoKey.zzb().zza()) as zzhya)
            parametersBuilder.zze(hashConverter.zzc(protoKey.zzb().zzb()) as zzhya)
            val exponentBytes = protoKey.zzd().zzA()
            parametersBuilder.zzb(BigInteger(1, exponentBytes))
            parametersBuilder.zza(bitLength)
            parametersBuilder.zzf(protoKey.zzb().zzc())
            parametersBuilder.zzc(zziac.b(keySerialization.zzd()))
            val parameters: zzhyc = parametersBuilder.zzg()
            val keyBuilder: zzhyf = zzhyg.zzc()
            keyBuilder.zza(parameters)
            keyBuilder.zzb(modulus)
            keyBuilder.zzc(keySerialization.zze())
            val publicKey = keyBuilder.zzd()
            return publicKey
        } catch (e: zzige) {
            ThrowHelper.raise("Parsing RsaSsaPssPublicKey failed")
            return null
        } catch (e: IllegalArgumentException) {
            ThrowHelper.raise("Parsing RsaSsaPssPublicKey failed")
            return null
        }
    }

    override fun get(): Any? {
        return zzahn.zzc()
    }
}

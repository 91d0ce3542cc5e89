/*
 * Parses a serialized RSA SSA-PSS private key proto into a key object, and also holds small static
 * helpers. The parser first checks the type URL and rejects nonzero versions. It then builds the
 * parameters from two converted hash types, the public exponent, the modulus size and one more
 * value. Next it builds the public key from those parameters and the modulus. Last, it attaches
 * the private components, each resolved through zziac.e with the given registry. The helpers pick
 * a classified's first customer and query log levels.
 */
package unnamed

import android.util.Log

import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhmo
import com.google.android.gms.internal.ads.zzhmw
import com.google.android.gms.internal.ads.zzhod
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhvf
import com.google.android.gms.internal.ads.zzhvh
import com.google.android.gms.internal.ads.zzhxz
import com.google.android.gms.internal.ads.zzhya
import com.google.android.gms.internal.ads.zzhyc
import com.google.android.gms.internal.ads.zzhyd
import com.google.android.gms.internal.ads.zzhye
import com.google.android.gms.internal.ads.zzhyf
import com.google.android.gms.internal.ads.zzhyg
import com.google.android.gms.internal.ads.zziac
import com.google.android.gms.internal.ads.zziew
import com.google.android.gms.internal.ads.zzige
import com.google.android.gms.internal.ads.zznt
import com.google.android.gms.internal.measurement.zzahn
import com.google.android.gms.measurement.internal.zzfy
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Customer

import java.math.BigInteger
import java.security.GeneralSecurityException

class ClassifiedCustomerHelper : ValueSupplier, zzhmw, zzeb {

    @Throws(GeneralSecurityException::class)
    override fun zza(proto: zzhow, registry: zzhfr): zzhes? {
        val privateKeyProto = proto as zzhos
        val keyParser: zzhod = zziac.a
        // Any other type URL is reported below and yields null instead of a key.
        if (privateKeyProto.zzg().equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
            try {
                val parsedKey: zzhvf = zzhvf.zzj(privateKeyProto.zzb(), zziew.zzb())
                // Both version checks throw GeneralSecurityException, which the catch clauses
                // below do not handle, so it reaches the caller.
                if (parsedKey.zza() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
                val params: zzhvh = parsedKey.zzb()
                if (params.zza() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
                // Signum 1 reads the bytes as an unsigned magnitude, so a leading high bit cannot
                // make the value negative; a 2048-bit modulus gives a size of 2048.
                val modulus = BigInteger(1, params.zzc().zzA())
                val modulusSizeBits = modulus.bitLength()
                val publicExponent = BigInteger(1, params.zzd().zzA())
                val parametersBuilder: zzhxz = zzhyc.zzb()
                val hashTypeConverter: zzhmo = zziac.g
                parametersBuilder.zzd(hashTypeConverter.zzc(params.zzb().zza()) as zzhya)
                parametersBuilder.zze(hashTypeConverter.zzc(params.zzb().zzb()) as zzhya)
                parametersBuilder.zzb(publicExponent)
                parametersBuilder.zza(modulusSizeBits)
                parametersBuilder.zzf(params.zzb().zzc())
                parametersBuilder.zzc(zziac.b(privateKeyProto.zzd()))
                val parameters: zzhyc = parametersBuilder.zzg()
                val publicKeyBuilder: zzhyf = zzhyg.zzc()
                publicKeyBuilder.zza(parameters)
                publicKeyBuilder.zzb(modulus)
                publicKeyBuilder.zzc(privateKeyProto.zze())
                val publicKey: zzhyg = publicKeyBuilder.zzd()
                val key: zzhyd = zzhye.zzc()
                key.zza(publicKey)
                key.zzb(
                    zziac.e(parsedKey.zzd(), registry),
                    zziac.e(parsedKey.zze(), registry)
                )
                key.zzc(zziac.e(parsedKey.zzc(), registry))
                key.zzd(
                    zziac.e(parsedKey.zzg(), registry),
                    zziac.e(parsedKey.zzh(), registry)
                )
                key.zze(zziac.e(parsedKey.zzi(), registry))
                return key.zzf()
            } catch (exception: zzige) {
                ParseErrors.report("Parsing RsaSsaPssPrivateKey failed")
                return null
            } catch (exception: IllegalArgumentException) {
                ParseErrors.report("Parsing RsaSsaPssPrivateKey failed")
                return null
            }
        }
        TypeErrors.report(
            "Wrong type URL in call to RsaSsaPssProtoSerialization.parsePrivateKey: " + privateKeyProto.zzg()
        )
        return null
    }

    /**
     * Its only effect is the cast, which throws when proto is null or not a zznt.
     */
    override fun zza(proto: Any?) {
        proto as zznt
    }

    override fun zza(): Any? {
        val list = zzfy.a
        return zzahn.zzd()
    }

    companion object {
        @JvmField
        val DEFAULT = ClassifiedCustomerHelper()

        @JvmField
        val SHARED = ClassifiedCustomerHelper()

        @JvmStatic
        fun isFirstCustomer(proto: Classified): Customer? {
            val customers = proto.customers ?: return null
            val firstCustomer = customers.firstOrNull()
            return firstCustomer
        }

        @JvmStatic
        fun checkDebugLogging() {
            // Level 3 is Log.DEBUG for the FIAM.Headless tag.
            Log.isLoggable("FIAM.Headless", 3)
        }

        @JvmStatic
        fun checkInfoLogging() {
            // Level 4 is Log.INFO for the same tag.
            Log.isLoggable("FIAM.Headless", 4)
        }
    }
}

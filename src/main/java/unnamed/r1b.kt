/*
 * Combines three interfaces in one class. The two-argument zza turns a serialized
 * AesCtrHmacAeadKey into a key object after checking its type URL and that the outer, AES-CTR and
 * HMAC versions are all 0; the no-argument zza returns a zzags value chosen by variant; the
 * companion reads bounded numeric system properties and holds one instance per variant constant.
 */
package unnamed

import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhgd
import com.google.android.gms.internal.ads.zzhge
import com.google.android.gms.internal.ads.zzhgj
import com.google.android.gms.internal.ads.zzhgm
import com.google.android.gms.internal.ads.zzhjt
import com.google.android.gms.internal.ads.zzhmw
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhru
import com.google.android.gms.internal.ads.zzicj
import com.google.android.gms.internal.ads.zziew
import com.google.android.gms.internal.ads.zzige
import com.google.android.gms.internal.ads.zzuk
import com.google.android.gms.internal.ads.zzul
import com.google.android.gms.internal.ads.zzun
import com.google.android.gms.internal.ads.zzus
import com.google.android.gms.internal.ads.zzut
import com.google.android.gms.internal.ads.zzuu
import com.google.android.gms.internal.ads.zzv
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy
import java.security.GeneralSecurityException

/** Parses AesCtrHmacAeadKey protos; [variant] selects the flag value that the no-argument zza returns. */
class r1b(
    @JvmField val variant: Int,
) : oyi, zzhmw, zzus {

  @Throws(GeneralSecurityException::class)
  override fun zza(serialization: zzhow, keyAccess: zzhfr): zzhes? {
    val protoSerialization = serialization as zzhos
    zzhjt.a
    // A mismatched type URL is logged and yields null rather than an exception.
    if (protoSerialization.zzg() != "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey") {
      Logger2.error("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey")
      return null
    }
    try {
      val keyProto: zzhru =
        zzhru.zzd(
          protoSerialization.zzb(),
          zziew.zzb(),
        )

      // These version checks throw GeneralSecurityException out of the method, since only zzige is
      // caught below.
      if (keyProto.zza() != 0) {
        throw GeneralSecurityException("Only version 0 keys are accepted")
      }
      if (keyProto.zzb().zza() != 0) {
        throw GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted")
      }
      if (keyProto.zzc().zza() != 0) {
        throw GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted")
      }
      // Each parameter setter takes a field of the AES-CTR or HMAC inner message, with zzf
      // converted through zzhjt.c, except zze, which comes from the serialization's zzd through
      // zzhjt.b.
      val paramsBuilder: zzhgj = zzhgm.zzb()
      paramsBuilder.zza(keyProto.zzb().zzc().zzb())
      paramsBuilder.zzb(keyProto.zzc().zzc().zzb())
      paramsBuilder.zzc(keyProto.zzb().zzb().zza())
      paramsBuilder.zzd(keyProto.zzc().zzb().zzb())
      paramsBuilder.zzf(zzhjt.c(keyProto.zzc().zzb().zza()))
      paramsBuilder.zze(zzhjt.b(protoSerialization.zzd()))
      val params: zzhgm = paramsBuilder.zzg()
      val keyBuilder: zzhgd = zzhge.zzd()
      keyBuilder.zza(params)
      // Both inner key byte fields are passed to zzicj.zza together with keyAccess before being
      // set on the key builder.
      keyBuilder.zzb(
        zzicj.zza(
          keyProto.zzb().zzc().zzA(),
          keyAccess,
        ),
      )
      keyBuilder.zzc(
        zzicj.zza(
          keyProto.zzc().zzc().zzA(),
          keyAccess,
        ),
      )
      keyBuilder.zzd(protoSerialization.zze())
      return keyBuilder.zze()
    } catch (e: zzige) {
      SecurityErrors.fail("Parsing AesCtrHmacAeadKey failed")
      return null
    }
  }

  /**
   * Returns 1 when the format's zzt is set, otherwise 0.
   */
  override fun zzb(format: zzv): Int = if (format.zzt != null) 1 else 0

  /**
   * Variant 2 returns zzags.zzh() as is; variant 3 and any other value, including 4, return
   * zzags.zzY() converted to Int.
   */
  override fun zza(): Any = when (variant) {
    INT -> {
      zzfy.a
      zzags.zzY().toInt()
    }

    LONG -> {
      zzfy.a
      zzags.zzh()
    }

    else -> {
      zzfy.a
      zzags.zzY().toInt()
    }
  }

  /**
   * Returns null when outputFlags.zzt is null; otherwise wraps zzuu(1) and 6001 in zzuk and then
   * zzut, without reading flags.
   */
  override fun zza(
    flags: zzun,
    outputFlags: zzv,
  ): zzul? = if (outputFlags.zzt == null) {
      null
    } else {
      zzut(
        zzuk(
          zzuu(1),
          6001,
        ),
      )
    }

  companion object {

    private const val INT = 3
    private const val LONG = 2
    private const val LONG_LONG: Int = 4

    @JvmField
    val INT_INSTANCE: r1b = r1b(INT)

    @JvmField
    val LONG_INSTANCE: r1b = r1b(LONG)

    @JvmField
    val LONG_LONG_INSTANCE: r1b = r1b(
      LONG_LONG,
    )

    /**
     * Returns default when the property is unset, returns the parsed value when it lies in
     * min..max inclusive, and throws otherwise; e.g. with range 1..10, "7" gives 7, "12" throws
     * IllegalStateException, and "abc" goes to StateErrors.fail, after which 0 is returned if that
     * call returns.
     */
    @JvmStatic
    fun getLongSystemProperty(
      default: Long,
      min: Long,
      max: Long,
      propertyName: String,
    ): Long {
      ehf.a
      // A SecurityException from the lookup is treated the same as an unset property.
      val rawProperty: String? = try {
        System.getProperty(propertyName)
      } catch (e: SecurityException) {
        null
      }
      if (rawProperty == null) {
        return default
      }
      val value = rawProperty.toLongOrNull()
      if (value != null) {
        if (min <= value && value <= max) {
          return value
        }
        throw IllegalStateException(
          "System property '$propertyName' should be in range $min..$max, but is '$value'",
        )
      }
      StateErrors.fail(
        "System property '",
        propertyName,
        "' has unrecognized value '",
        rawProperty,
      )
      return 0L
    }

    /**
     * The lower bound is always 1 and default is returned unchecked when the property is unset;
     * e.g. flags 0 caps at 2_097_150, so "3000000" throws, while flags 8 accepts it. The final
     * toInt cannot truncate, since max never exceeds Int.MAX_VALUE.
     */
    @JvmStatic
    fun getIntSystemProperty(
      default: Int,
      flags: Int,
      propertyName: String,
    ): Int {
      // Bit 8 of flags selects Int.MAX_VALUE as the upper bound instead of 2_097_150.
      val max = if ((flags and 8) != 0) {
        Int.MAX_VALUE.toLong()
      } else {
        2_097_150L
      }

      return getLongSystemProperty(
        default.toLong(),
        1,
        max,
        propertyName,
      ).toInt()
    }

    /**
     * Only a non-empty string other than "NEVER" gives true; null and "" give false.
     */
    @JvmStatic
    fun isSetAndNotNever(str: String?): Boolean = str?.let { it.isNotEmpty() && it != "NEVER" } ?: false
  }
}

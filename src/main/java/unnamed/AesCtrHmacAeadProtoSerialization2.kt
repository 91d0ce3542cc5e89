/*
 * Turns a serialized parameters record into a parameters object. It checks the record's type URL,
 * parses the embedded bytes into a zzhrw key format, rejects formats whose zzb() part has a
 * nonzero version, then copies the two parts' settings into a zzhgj builder and builds the result.
 * A wrong URL is logged and gives null, and a parse failure is handed to SecurityExceptions. The
 * companion holds three separate instances.
 */
package unnamed

import com.google.android.gms.internal.ads.zzhfj
import com.google.android.gms.internal.ads.zzhgj
import com.google.android.gms.internal.ads.zzhgm
import com.google.android.gms.internal.ads.zzhjt
import com.google.android.gms.internal.ads.zzhnz
import com.google.android.gms.internal.ads.zzhod
import com.google.android.gms.internal.ads.zzhot
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhrw
import com.google.android.gms.internal.ads.zziew
import com.google.android.gms.internal.ads.zzige
import com.google.android.gms.internal.measurement.zzaht

import java.security.GeneralSecurityException

class AesCtrHmacAeadProtoSerialization2 : FlagProvider, zzhnz {
  @Throws(GeneralSecurityException::class)
  override fun zza(serialization: zzhow): zzhfj? {
    // Any serialization that is not a zzhot throws ClassCastException here.
    val proto = serialization as zzhot
    val outputPrefixTypeEnum: zzhod = zzhjt.a
    // The URL must match this string exactly; any other value is logged with the URL it found, and
    // the method returns null instead of throwing.
    if (proto.zzc().zza() != "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey") {
      Logger2.error("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: ${proto.zzc().zza()}")
      return null
    }
    val aesCtrHmacAeadKeyFormat: zzhrw
    try {
      // The record's zzb() bytes are parsed with the registry from zziew.zzb(), and a zzige
      // failure is passed on with the message prefix shown.
      aesCtrHmacAeadKeyFormat = zzhrw.zzc(proto.zzc().zzb(), zziew.zzb())
    } catch (e:zzige) {
      SecurityExceptions.throwGeneralSecurity("Parsing AesCtrHmacAeadParameters failed: ", e)
      return null
    }
    if (aesCtrHmacAeadKeyFormat.zzb().zzc() != 0) {
      StringBuilderHelper.fail("Only version 0 keys are accepted")
      return null
    }
    val parametersBuilder: zzhgj = zzhgm.zzb()
    parametersBuilder.zza(aesCtrHmacAeadKeyFormat.zza().zzb())
    parametersBuilder.zzb(aesCtrHmacAeadKeyFormat.zzb().zzb())
    parametersBuilder.zzc(aesCtrHmacAeadKeyFormat.zza().zza().zza())
    parametersBuilder.zzd(aesCtrHmacAeadKeyFormat.zzb().zza().zzb())
    parametersBuilder.zzf(zzhjt.c(aesCtrHmacAeadKeyFormat.zzb().zza().zza()))
    // This value comes from the outer record's zzd(), not from the parsed format bytes.
    parametersBuilder.zze(zzhjt.b(proto.zzd()))
    return parametersBuilder.zzg()
  }

  override fun isEnabled(): Any = zzaht.zzb()

  companion object {
    val PRIMARY_INSTANCE: AesCtrHmacAeadProtoSerialization2 =  AesCtrHmacAeadProtoSerialization2()
    val SECONDARY_INSTANCE: AesCtrHmacAeadProtoSerialization2 = AesCtrHmacAeadProtoSerialization2()
    val TERTIARY_INSTANCE: AesCtrHmacAeadProtoSerialization2 = AesCtrHmacAeadProtoSerialization2()
  }
}

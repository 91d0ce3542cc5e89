/*
 * Implements zzcgq and zzhpb; the companion holds two distinct instances and a qea extension that
 * passes TagModifierElement(tag) to V.
 */
package unnamed

import com.google.android.gms.internal.ads.zzcgq
import com.google.android.gms.internal.ads.zzhne
import com.google.android.gms.internal.ads.zzhnw
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhpb
import java.security.GeneralSecurityException

class TinkConfigRegistrar : zzcgq, zzhpb {
  companion object {
    @JvmField val instance = TinkConfigRegistrar()
    @JvmField val legacyInstance = TinkConfigRegistrar()

    @JvmStatic
    fun qea.attachTag(tag: String): qea {
      return this.V(TagModifierElement(tag))
    }
  }

  @Throws(GeneralSecurityException::class)
  override fun zza(): Any {
    // Registers one PrimitiveRegistration of the default creator with the zzhne and zzhos classes,
    // then returns the builder itself.
    val builder = zzhnw()
    builder.zzb(
      PrimitiveRegistration(
        PrimitiveCreators.defaultCreator,
        zzhne::class.java,
        zzhos::class.java,
      ),
    )
    return builder
  }

  override fun zza() {
  }
}

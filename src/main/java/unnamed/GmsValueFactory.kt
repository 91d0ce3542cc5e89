/*
 * Returns a value from zza() that depends on the kind given at construction. Kinds 5 and 6 have
 * their own branches, and any other kind, including the shared instance for 7, builds its value
 * through zzhhb. The companion adds static helpers for bit extraction and for list fields read
 * through UnsafeAccess.
 */
package unnamed

import com.google.android.gms.internal.ads.zzhhb
import com.google.android.gms.internal.ads.zzhhc
import com.google.android.gms.internal.ads.zzhjb
import com.google.android.gms.internal.ads.zzhpb
import com.google.android.gms.internal.measurement.zzaef
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzaht
import com.google.android.gms.measurement.internal.zzfy

class GmsValueFactory(val kind: Int) : ValueSupplier, zzhpb {

  companion object {
    val listFactory = GmsValueFactory(5)
    val booleanFactory = GmsValueFactory(6)
    val configFactory = GmsValueFactory(7)

    /**
     * Shifts right, then keeps the low five bits, so the result is always in 0..31; for example,
     * 96 shifted by 5 gives 3.
     */
    fun extractBits(value: Int, shift: Int): Int {
      return value shr shift and 31
    }

    val defaultCache =
      ComposableContent(
        -1759434350,
        ComposableContentBlock(),
        false,
      )

    /**
     * When zza() on the stored list returns false, the list from zzg replaces it in the same
     * field. It gets capacity 10 if the list was empty and twice its size otherwise, so 4 becomes
     * 8.
     */
    fun mutableListAt(offset: Long, target: Any?): zzaef<*> {
      var list = UnsafeAccess.getObject(offset, target) as zzaef<*>
      if (!list.zza()) {
        val size = list.size
        list =
          list.zzg(if (size == 0) 10 else size + size)
        UnsafeAccess.putObject(target, offset, list)
      }
      return list
    }
  }

  override fun zza(): Any? {
    return when (kind) {
      5 -> {
        zzfy.a
        zzags.zzab()
      }
      6 -> zzaht.zza()
      else -> {
        val zza = zzhjb.zza
        val builder = zzhhb(0)
        builder.zzb(12)
        builder.zza(16)
        builder.zzc(16)
        builder.zzd(zzhhc.zza)
        builder.zze()
      }
    }
  }
}

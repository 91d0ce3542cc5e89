/*
 * Open class implementing ValueSupplier and zzdjm. It has a projection builder, two zza overrides,
 * and a companion holding two separate instances and an Int boxing helper.
 */
package unnamed

import com.google.android.gms.internal.ads.zzdjk
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy

open class ValueFactory2() : ValueSupplier, zzdjm {
  constructor(unused: Int) : this()

  fun createProjection(parameter: TypeParamInfo, context: TypeContext, substitution: SubstitutionInfo, type: TypeRef): Projection {
    // Only type and OUT_VARIANCE reach the projection; the other three arguments are unused.
    return ProjectionImpl(type, VarianceKind.OUT_VARIANCE)
  }

  override fun zza(): Any? {
    val list: List<*> = zzfy.a
    return zzags.zzaq().toInt()
  }

  override fun zza(o: Any?) {
    (o as zzdjk).zza()
  }

  companion object {
    @JvmField
    val INSTANCE: ValueFactory2 = ValueFactory2(0)

    @JvmField
    val SHARED: ValueFactory2 = ValueFactory2(0)

    @JvmStatic
    fun boxInt(value: Int): Int? {
      val boxed: Int? = value
      if (value != Int.MIN_VALUE) {
        return boxed
      }
      return null
    }
  }
}

/*
 * getAttributes returns whatever zzaif.zze() gives; the companion holds two separate shared
 * instances, primary and secondary, of this class.
 */
package unnamed

import com.google.android.gms.internal.measurement.zzaif
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.stats.zzd

class PrimaryAttributeProvider : zzd, AttributeSupplier {
    override fun getAttributes(): Any? {
        val measurementList = zzfy.a
        return zzaif.zze()
    }

    companion object {
        @JvmField
        val primary = PrimaryAttributeProvider()

        @JvmField
        val secondary = PrimaryAttributeProvider()
    }
}

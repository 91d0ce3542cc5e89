/*
 * Wraps a single enabled flag, loadable through kotlinx.serialization and passable between
 * components as a Parcelable.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ConfigServiceBrandMetrics(
    val enabled: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag travels as an int: true writes 1 and false writes 0, and createFromParcel reads
        // any nonzero value as true.
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConfigServiceBrandMetrics> {
        override fun createFromParcel(source: Parcel): ConfigServiceBrandMetrics =
            ConfigServiceBrandMetrics(source.readInt() != 0)

        override fun newArray(size: Int): Array<ConfigServiceBrandMetrics?> =
            arrayOfNulls(size)
    }
}

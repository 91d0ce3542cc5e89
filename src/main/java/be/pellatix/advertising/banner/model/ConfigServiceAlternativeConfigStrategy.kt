/*
 * Holds the timeout, ad-server strategy and mode used for alternative ads, with defaults for each,
 * loadable through kotlinx.serialization and passable between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: the double first,
 * then the two enum names.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.model.AlternativeAdMode
import be.pellatix.advertising.banner.base.model.AlternativeAdStrategy
import kotlinx.serialization.Serializable

@Serializable
data class ConfigServiceAlternativeConfigStrategy(
    val timeout: Double = 3000.0,
    val adServerStrategy: AlternativeAdStrategy = AlternativeAdStrategy.CPM,
    val mode: AlternativeAdMode = AlternativeAdMode.PARALLEL,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(timeout)
        dest.writeString(adServerStrategy.name)
        dest.writeString(mode.name)
    }

    companion object CREATOR : Parcelable.Creator<ConfigServiceAlternativeConfigStrategy> {
        override fun createFromParcel(source: Parcel): ConfigServiceAlternativeConfigStrategy {
            // Reads the fields back in write order; valueOf needs the exact constant name that
            // writeToParcel wrote, so renaming an enum constant breaks parcels written with the
            // old name.
            return ConfigServiceAlternativeConfigStrategy(
                source.readDouble(),
                AlternativeAdStrategy.valueOf(source.readString()!!),
                AlternativeAdMode.valueOf(source.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<ConfigServiceAlternativeConfigStrategy?> = arrayOfNulls(size)
    }
}

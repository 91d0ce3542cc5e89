/*
 * NativeAdConfig holds optional native-ad settings that can be serialized with
 * kotlinx.serialization or passed through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so both methods
 * must change together. Nullable numbers and the map carry an int presence flag (0 means null, 1
 * means a value follows), while strings rely on Parcel's own null handling.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class NativeAdConfig(
    val callToActionCharacterFilter: String? = null,
    val callToActionDefaultText: String? = null,
    val rendererId: Float? = null,
    val fallbackProduct: String? = null,
    val feedContext: Map<String, String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // writeString accepts null and readString gives null back, so the nullable strings need no
        // separate flag.
        writeString(callToActionCharacterFilter)
        writeString(callToActionDefaultText)
        // Nullable values are written as a presence flag followed by the value
        if (rendererId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(rendererId)
        }
        writeString(fallbackProduct)
        if (feedContext == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The entry count goes before the pairs so the reader knows how many to read; for
            // example, mapOf("a" to "1") becomes 1, 1, "a", "1".
            writeInt(feedContext.size)
            feedContext.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NativeAdConfig> = object : Parcelable.Creator<NativeAdConfig> {
            override fun createFromParcel(parcel: Parcel): NativeAdConfig {
                return parcel.run {
                    // Kotlin evaluates named arguments in the order written, so these reads run in
                    // the same order as the writes.
                    NativeAdConfig(
                        callToActionCharacterFilter = readString(),
                        callToActionDefaultText = readString(),
                        rendererId = if (readInt() == 0) null else readFloat(),
                        fallbackProduct = readString(),
                        feedContext = if (readInt() == 0) null else readInt().let {
                            // The count sets the initial capacity, and LinkedHashMap keeps the
                            // pairs in written order; a count of 0 gives an empty map, not null.
                            LinkedHashMap<String, String>(it).apply {
                                for (i in 0 until it) {
                                    // Keys and values come from a non-null String map, so on a
                                    // matching stream neither read is null.
                                    put(readString()!!, readString()!!)
                                }
                            }
                        }
                    )
                }
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<NativeAdConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}

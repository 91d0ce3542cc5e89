/*
 * Holds four size variants of a relative URL. Gson maps it from JSON, and it is parcelled as four
 * nullable strings in field order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelativeUrl(
        @SerializedName("small")
        val small: String? = null,

        @SerializedName("medium")
        val medium: String? = null,

        @SerializedName("large")
        val large: String? = null,

        @SerializedName("extralarge")
        val extraLarge: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(small)
        dest.writeString(medium)
        dest.writeString(large)
        // The JSON key is "extralarge" while the property is extraLarge; only Gson uses the key,
        // and the parcel relies on position alone.
        dest.writeString(extraLarge)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelativeUrl> = object : Parcelable.Creator<RelativeUrl> {
            override fun createFromParcel(source: Parcel): RelativeUrl {
                // Reads small, medium, large and extraLarge in the order they were written. No
                // flags are needed because readString returns null wherever writeString stored
                // null.
                return RelativeUrl(source.readString(), source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<RelativeUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds three nullable strings keyed fr, en and nl in JSON and makes them Parcelable. Each is
 * written with writeString, which carries null itself, so no flags are needed.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlternativeLanguages (

    @SerializedName("fr")
    val fr: String? = null,

    @SerializedName("en")
    val en: String? = null,

    @SerializedName("nl")
    val nl: String? = null

):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order fr, en, nl here must match the three readString calls in createFromParcel, or
        // values land in the wrong fields.
        dest.writeString(fr)
        dest.writeString(en)
        dest.writeString(nl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlternativeLanguages> = object : Parcelable.Creator<AlternativeLanguages> {
            override fun createFromParcel(parcel: Parcel): AlternativeLanguages {
                return AlternativeLanguages(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AlternativeLanguages?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Carries a company's public profile, mapped by Gson, and serializes it for Android Parcels,
 * nesting two other Parcelable models inline. Each nested object gets a 0/1 presence int and is
 * then written through its own writeToParcel. PublicInfoCreator restores it through that type's
 * CREATOR. The fields of the nested types therefore sit inside this parcel layout, so a change to
 * their serialization shifts everything read after them.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PublicInfo(
    @SerializedName("activeClassifieds")
    val activeClassifieds: ActiveClassifieds? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("alternativeDescriptions")
    val alternativeDescriptions: AlternativeLanguages? = null,
    @SerializedName("ipiNo")
    val ipiNo: String? = null,
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("vatNumber")
    val vatNumber: String? = null,
    @SerializedName("website")
    val website: String? = null
)
    : Parcelable {

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicInfo> = PublicInfoCreator()
    }

    class PublicInfoCreator : Parcelable.Creator<PublicInfo> {

        override fun newArray(size: Int): Array<PublicInfo?> =
            arrayOfNulls(size)

        override fun createFromParcel(parcelDataSource: Parcel): PublicInfo =
            PublicInfo(
                if (parcelDataSource.readInt() == 0) null else ActiveClassifieds.CREATOR.createFromParcel(parcelDataSource),
                parcelDataSource.readString(),
                if (parcelDataSource.readInt() == 0) null else AlternativeLanguages.CREATOR.createFromParcel(parcelDataSource),
                parcelDataSource.readString(),
                parcelDataSource.readString(),
                parcelDataSource.readString(),
                parcelDataSource.readString(),
                parcelDataSource.readString()
            )
    }

    /**
     * Nested objects are written inline with the caller's flags. Their bytes come between
     * description and the strings that follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (activeClassifieds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            activeClassifieds.writeToParcel(out, flags)
        }
        out.writeString(description)
        if (alternativeDescriptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            alternativeDescriptions.writeToParcel(out, flags)
        }
        // The remaining five strings are read back in the same order. Reordering them would
        // silently swap their values rather than fail.
        out.writeString(ipiNo)
        out.writeString(logoUrl)
        out.writeString(name)
        out.writeString(vatNumber)
        out.writeString(website)
    }
}

/*
 * Parcelable image entry of an agency story, written as three strings in a fixed order;
 * AgencyStory parcels each of its items through writeToParcel and rebuilds them with CREATOR.
 */
package be.zenrinia.component.agencystory

import android.os.Parcel
import android.os.Parcelable

public data class AgencyStoryItem(
    public val classifiedId: String?,
    public val largeImageUrl: String,
    public val extraLargeImageUrl: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The write order must match the read order in createFromParcel, or the values land in the
        // wrong fields.
        parcel.writeString(classifiedId)
        parcel.writeString(largeImageUrl)
        parcel.writeString(extraLargeImageUrl)
    }

    internal companion object CREATOR : Parcelable.Creator<AgencyStoryItem> {

        override fun createFromParcel(parcel: Parcel) = AgencyStoryItem(
            classifiedId = parcel.readString(),
            largeImageUrl = parcel.readString()!!,
            extraLargeImageUrl = parcel.readString(),
        )

        override fun newArray(size: Int): Array<AgencyStoryItem?> = arrayOfNulls(size)
    }
}

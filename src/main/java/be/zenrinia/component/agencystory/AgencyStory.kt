package be.zenrinia.component.agencystory

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Class representing Agency Story image Product
 *
 * @param items are all the classified images of the Agency Story
 * @param agencyId is the id of the agency
 * @param agencyLogoUrl is the logo url of the agency
 * @param agencyName is the name of the agency
 * @param agencyLocation is the location of the agency
 * @param agencyNumberOfProperties is the number of properties of the agency
 * @param agencyPhoneNumber is the phone number of the agency
 * @param agencyEmail is the email of the agency
 */
public data class AgencyStory(
    public val items: ImmutableList<AgencyStoryItem>,
    public val agencyId: Int?,
    public val agencyLogoUrl: String?,
    public val agencyName: String,
    public val agencyLocation: String?,
    public val agencyNumberOfProperties: String?,
    public val agencyPhoneNumber: String?,
    public val agencyEmail: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The count goes first so createFromParcel knows how many items follow; each item is
        // written inline, in list order.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        // A nullable Int is written as a flag (1 = present, 0 = null), followed by the value only
        // when present.
        agencyId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The strings must be written in the same order createFromParcel reads them; changing
        // either side alone shifts every later field.
        parcel.writeString(agencyLogoUrl)
        parcel.writeString(agencyName)
        parcel.writeString(agencyLocation)
        parcel.writeString(agencyNumberOfProperties)
        parcel.writeString(agencyPhoneNumber)
        parcel.writeString(agencyEmail)
    }

    /**
     * Android finds the creator through the name CREATOR, so the companion keeps that name.
     */
    internal companion object CREATOR : Parcelable.Creator<AgencyStory> {
        override fun createFromParcel(parcel: Parcel) = AgencyStory(
            items = (1..parcel.readInt()).map {
                AgencyStoryItem.CREATOR.createFromParcel(parcel)
            }.toPersistentList(),
            agencyId = if (parcel.readInt() != 0) parcel.readInt() else null,
            agencyLogoUrl = parcel.readString(),
            agencyName = parcel.readString()!!,
            agencyLocation = parcel.readString(),
            agencyNumberOfProperties = parcel.readString(),
            agencyPhoneNumber = parcel.readString(),
            agencyEmail = parcel.readString(),
        )

        override fun newArray(size: Int): Array<AgencyStory?> = arrayOfNulls(size)
    }
}

/*
 * Carries a customer record that Gson fills from JSON by the serialized names and that moves
 * between Android components as a Parcelable. writeToParcel walks the ten properties in
 * declaration order. It writes each one as a presence int (1 or 0), followed by its value when
 * present. CREATOR.createFromParcel reads them back in that same order to rebuild the object.
 * Nested objects and list elements delegate to their own writeToParcel and CREATOR, so their
 * encodings sit inline in the stream.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.enums.ClientType
import com.google.gson.annotations.SerializedName

data class Customer(
    @field:SerializedName("id") var id: Int? = null,
    @field:SerializedName("type") val type: ClientType? = null,
    @field:SerializedName("contactInfo") val contactInfo: List<ContactInfo>? = null,
    @field:SerializedName("contactHours") val contactHours: ContactHours? = null,
    @field:SerializedName("publicInfo") val publicInfo: PublicInfo? = null,
    @field:SerializedName("features") val features: Features? = null,
    @field:SerializedName("groupInfo") var groupInfo: GroupInfo? = null,
    @field:SerializedName("location") val location: Location? = null,
    @field:SerializedName("timetable") val timetable: List<Timetable>? = null,
    @field:SerializedName("salesRepresentative") val salesRepresentative: SalesRepresentative? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {
                // Kotlin evaluates these arguments left to right, so each flag readInt runs before
                // its value read. The sequence must match writeToParcel exactly, because one
                // missing or extra read shifts every later field.
                return Customer(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ClientType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else mutableListOf<ContactInfo>().apply {
                        // A list comes back as flag, count, then that many elements, so an empty
                        // list written as 1, 0 is rebuilt as an empty list rather than null.
                        repeat(parcel.readInt()) { add(ContactInfo.CREATOR.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null else ContactHours.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PublicInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Features.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else GroupInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else mutableListOf<Timetable>().apply {
                        repeat(parcel.readInt()) { add(Timetable.CREATOR.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null else SalesRepresentative.CREATOR.createFromParcel(parcel)
                )
            }

            // Returns a sized array whose slots all start null, for unmarshalling arrays of
            // Customer.
            override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The elvis branch runs only when id is null, because the let block ends in a
        // Unit-returning call; id = 42 writes 1, 42 and null writes just 0.
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        type?.let {
            out.writeInt(1)
            // The enum travels by name, and createFromParcel rebuilds it with valueOf, which
            // throws if the name is not a ClientType constant on the reading side.
            out.writeString(it.name)
        } ?: out.writeInt(0)
        contactInfo?.let {
            out.writeInt(1)
            // The count goes before the elements so the reader knows how many ContactInfo entries
            // to parse; two entries produce 1, 2, entry, entry.
            out.writeInt(it.size)
            it.forEach { info -> info.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        contactHours?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        publicInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        features?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        groupInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        location?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        timetable?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { info -> info.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        salesRepresentative?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

}

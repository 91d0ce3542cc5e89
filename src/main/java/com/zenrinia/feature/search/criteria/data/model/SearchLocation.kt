/*
 * Defines a search location with a required id and an optional display name and type, which can be
 * parcelled and read from JSON, plus district presets. Equality and hashing compare the normalized
 * id and the type but ignore the display name, so two locations that differ only in label are
 * equal.
 */
package com.zenrinia.feature.search.criteria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.StringNormalizer

class SearchLocation(
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String?

) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchLocation> = object : Parcelable.Creator<SearchLocation> {
            override fun newArray(size: Int) = arrayOfNulls<SearchLocation?>(size)

            // Reads the fields in the order writeToParcel writes them (display name, id, type);
            // the id is asserted non-null, so a parcel holding null there throws.
            override fun createFromParcel(parcel: Parcel) = SearchLocation(
                parcel.readString(), parcel.readString()!!, parcel.readString()
            )
        }
    }

    enum class District(val id: String, val type: String) {
        BRUSSELS_DISTRICT("BRUSSELS", "DISTRICT"),
        NAMUR_DISTRICT("NAMUR", "DISTRICT"),
        ANTWERP_DISTRICT("ANTWERP", "DISTRICT"),
        LEUVEN_DISTRICT("LEUVEN", "DISTRICT"),
        GENT_DISTRICT("GENT", "DISTRICT"),
        MONS_DISTRICT("MONS", "DISTRICT"),
        CHARLEROI_DISTRICT("CHARLEROI", "DISTRICT"),
        MECHELEN_DISTRICT("MECHELEN", "DISTRICT"),
        LIEGE_DISTRICT("LIEGE", "DISTRICT"),
        AALST_DISTRICT("AALST", "DISTRICT"),
        BRUGGE_DISTRICT("BRUGGE", "DISTRICT"),
        HASSELT_DISTRICT("HASSELT", "DISTRICT");

        companion object
    }


    /**
     * Builds a location from a district preset, taking its id and type and leaving the display
     * name null.
     */
    constructor(district: District) : this(
        null, district.id, district.type
    )

    override fun toString() = "SearchLocation(displayNameStr=$displayName, id=$id, type=$type)"



    override fun equals(other: Any?): Boolean {

        if (other is SearchLocation) {
            val thisId = StringNormalizer.normalize(id)
            val otherId = StringNormalizer.normalize(other.id)
            return thisId == otherId && type == other.type
        }

        return false
    }

    /**
     * Hashes the same normalized id and type that equals compares, so equal locations always have
     * equal hash codes.
     */
    override fun hashCode() =
        StringNormalizer.normalize(id).hashCode() * 31 + (type?.hashCode() ?: 0)



    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The write order must stay in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(displayName)
        writeString(id)
        writeString(type)
    }



}

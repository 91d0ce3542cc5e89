/*
 * Holds a search location that Gson fills from JSON and that is passed between Android components
 * as a Parcelable. Labels come from resolving the display name, then adding a suffix chosen by
 * type. Equality and hashing look only at the normalized id and the type, so two locations with
 * different display names can be equal. CREATOR must read fields in the same order that
 * writeToParcel writes them.
 */
package com.zenrinia.library.model.internal

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import du.LocationNames
import com.google.gson.annotations.SerializedName
import ut.StringResources

class SearchLocation constructor(

    @JvmField val displayNameRes: Int? = null,

    @SerializedName("displayName") private val displayNameStr: String? = null,

    @SerializedName("id") private val id: String,

    @SerializedName("type") private val type: String? = null

) : Parcelable {

    fun getId(): String {
        return id
    }

    fun getType(): String? {
        return type
    }

    fun getDisplayNameStr(): String? {
        return displayNameStr
    }

    /**
     * Returns displayNameStr whenever it is set, even if displayNameRes is also set; it looks up
     * the resource only when the string is null, and returns null when both are null.
     */
    fun resolveDisplayName(context: Context) : String? {
        var displayName = displayNameStr
        if (displayName == null && displayNameRes != null) {
            displayName = context.getString(displayNameRes!!)
        }
        return displayName
    }

    override fun equals(other: Any?): Boolean {
        return other is SearchLocation && LocationNames.normalize(id) == LocationNames.normalize(other.id)
            && type == other.type
    }

    fun formatLabel(context: Context): String {
        val displayName = resolveDisplayName(context)
        // A missing or empty name returns the raw id before the type is checked, so an unknown
        // type throws only when a name exists.
        if (displayName.isNullOrEmpty()) return id
        // Example: type POSTAL_CODE with name Centre gives "Centre (", then the normalized id,
        // then ")"; any other type falls through to the throw.
        when (type) {
            "PROVINCE" -> return displayName + " (" + context.getString(StringResources.province) + ")"
            "DISTRICT" -> return displayName + " (" + context.getString(StringResources.district) + ")"
            "REGION" -> return displayName + " (" + context.getString(StringResources.region) + ")"
            "POSTAL_CODE" -> return displayName + " (" + LocationNames.normalize(id) + ")"
        }
        throw RuntimeException("searchLocation not recognized")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (displayNameRes != null) {
            dest.writeInt(1)
            dest.writeInt(displayNameRes!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(displayNameStr)
        dest.writeString(id)
        dest.writeString(type)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<SearchLocation> {

            override fun createFromParcel(source: Parcel): SearchLocation {
                // The first int is the presence flag written by writeToParcel; the second readInt
                // happens only when that flag is non-zero.
                val displayNameRes = if (source.readInt() == 0) null else source.readInt()
                return SearchLocation(
                    displayNameRes,
                    source.readString(),
                    source.readString()!!,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<SearchLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun hashCode(): Int {
        // Must agree with equals: normalized id and type only
        var result = LocationNames.normalize(id).hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchLocation(displayNameRes=$displayNameRes, displayNameStr=$displayNameStr, id=$id, type=$type)"
    }
}

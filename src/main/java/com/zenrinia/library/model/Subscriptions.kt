/*
 * Pairs a version string with an optional list of Topic entries. Gson reads it from JSON, and in
 * the parcel each Topic is written inline after a count.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Subscriptions(
        @SerializedName("version") val version: String?,
        @SerializedName("topics") val topics: List<Topic>?
) : Parcelable {
    /**
     * The empty form leaves both fields null.
     */
    constructor() : this(null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        // The list is prefixed with a presence flag and its size
        if (topics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topics.size)
            topics.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subscriptions> {
        override fun createFromParcel(parcel: Parcel): Subscriptions {
            val version = parcel.readString()
            val topics: ArrayList<Topic>?
            if (parcel.readInt() == 0) {
                topics = null
            } else {
                // The count presizes the list and bounds the loop. An empty list comes back as an
                // empty list, while flag 0 restores null.
                val size = parcel.readInt()
                topics = ArrayList(size)
                // Each Topic is read by its CREATOR in list order, matching the forEach in
                // writeToParcel.
                repeat(size) { topics.add(Topic.CREATOR.createFromParcel(parcel)) }
            }
            return Subscriptions(version, topics)
        }

        override fun newArray(size: Int): Array<Subscriptions?> {
            return arrayOfNulls(size)
        }
    }


}

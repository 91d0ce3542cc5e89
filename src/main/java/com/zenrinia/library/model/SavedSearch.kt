/*
 * Models a stored search: its id, title, position, notification settings and query parameters,
 * mapped by Gson and Parcelable. writeToParcel and CREATOR.createFromParcel share a fixed field
 * order, using presence markers for nullable Ints and notifications, Serializable for the date,
 * and a nested Parcelable for params. The init block fills in default notifications whenever none
 * are given, including when a parcel recorded them as absent.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.feature.search.criteria.data.model.Query
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SavedSearch(@SerializedName("savedSearchId") var savedSearchId: String? = null,
                       @Transient var currentlySupported: Boolean = true,
                       @SerializedName("lastModificationDate") var lastModificationDate: Date? = null,
                       @SerializedName("notifications") var notifications: Notifications? = null,
                       @SerializedName("position") var position: Int? = null,
                       @SerializedName("title") var title: String? = null,
                       @SerializedName("newClassifiedCount") private var newClassifiedCount: Int? = null,
                       @SerializedName("params") var params: Query? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // The params property is labelled "query" in this output.
        return "SavedSearch(savedSearchId=" + savedSearchId + ", currentlySupported=" + currentlySupported + ", lastModificationDate=" + lastModificationDate + ", notifications=" + notifications + ", position=" + position + ", title=" + title + ", newClassifiedCount=" + newClassifiedCount + ", query=" + params + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(savedSearchId)
        parcel.writeInt(if (currentlySupported) 1 else 0)
        // The Date goes through Java serialization and may be null; it is read back with
        // readSerializable and a cast.
        parcel.writeSerializable(lastModificationDate)
        if (notifications == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            notifications!!.writeToParcel(parcel, flags)
        }
        if (position == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(position!!)
        }
        parcel.writeString(title)
        if (newClassifiedCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(newClassifiedCount!!)
        }
        // params is read with SavedSearch's class loader so that the parcel can rebuild the Query
        // class.
        parcel.writeParcelable(params, flags)
    }

    companion object CREATOR : Parcelable.Creator<SavedSearch> {
        override fun createFromParcel(parcel: Parcel): SavedSearch {
            return SavedSearch(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else Notifications.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(SavedSearch::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<SavedSearch?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The init block runs on every construction, including createFromParcel. A parcel that wrote a
     * 0 marker for notifications therefore yields the default settings, not null.
     */
    init {
        // default notification settings when none are given
        if (notifications == null) {
            notifications = Notifications(Email("THREE_PER_DAY"), Push("REALTIME"))
        }
    }
}

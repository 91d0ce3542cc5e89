/*
 * Describes a bookmark to create: its owner, the bookmark and object types, the object id, an
 * active flag and a modification date, serialized by Gson and parcelled by hand. Each enum goes
 * out as a presence int plus its constant name, the Boolean as a presence int plus a value, and
 * the Date through writeSerializable. createFromParcel reads the six fields back in the same
 * order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.BooleanParcelWriter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NewBookmark(

    @SerializedName("userCorrelationId")
    var userCorrelationId: String? = null,

    @SerializedName("bookmarkType")
    var bookmarkType: BookmarkType? = null,

    @SerializedName("objectType")
    var objectType: ObjectType? = null,

    @SerializedName("objectId")
    var objectId: String? = null,

    @SerializedName("isActive")
    var active: Boolean? = null,

    @SerializedName("lastModificationDate")
    var lastModificationDate: Date? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewBookmark> = NewBookmarkCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Prints isActive, the JSON key, rather than the property name active.
     */
    override fun toString(): String = "NewBookmark(userCorrelationId=$userCorrelationId, " +
        "bookmarkType=$bookmarkType, objectType=$objectType, objectId=$objectId, " +
        "isActive=$active, lastModificationDate=$lastModificationDate)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(userCorrelationId)
            if (bookmarkType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The constant's name is written so that the reader can rebuild it with valueOf.
                writeString(bookmarkType?.name)
            }
            if (objectType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(objectType?.name)
            }
            writeString(objectId)
            // Boolean is a presence int then, via BooleanParcelWriter with flag 1, a value that
            // the reader treats as true when nonzero.
            if (active == null) writeInt(0) else BooleanParcelWriter.write(this, 1, active!!)
            // writeSerializable accepts null, and readSerializable then returns null, which the
            // cast to Date? allows.
            writeSerializable(lastModificationDate)
        }
    }

    enum class ObjectType(private val value: String) {
        /**
         * Gson reads and writes this constant as the JSON string CLASSIFIED.
         */
        @SerializedName("CLASSIFIED")
        CLASSIFIED("CLASSIFIED")
    }

    enum class BookmarkType(private val value: String) {
        @SerializedName("FAVOURITE")
        FAVOURITE("FAVOURITE")
    }

    @Suppress("UNUSED")
    class NewBookmarkCreator : Parcelable.Creator<NewBookmark> {
        /**
         * valueOf throws IllegalArgumentException for a name that matches no constant, and !!
         * throws if the name read back is null. A Parcel written in another field order therefore
         * fails with an exception instead of producing wrong types.
         */
        override fun createFromParcel(`in`: Parcel): NewBookmark {
            return NewBookmark(
                `in`.readString(),
                if (`in`.readInt() == 0
                ) null else BookmarkType.valueOf(`in`.readString()!!),
                if (`in`.readInt() == 0
                ) null else ObjectType.valueOf(`in`.readString()!!),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<NewBookmark?> = arrayOfNulls(size)
    }
}

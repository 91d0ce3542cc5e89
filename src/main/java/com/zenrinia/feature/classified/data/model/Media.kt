/*
 * Groups a listing's media (pictures, 360 view, external video, named documents and virtual
 * experience) and makes the group Parcelable. Each nullable part is written as an int flag
 * followed by its content, and createFromParcel reads the parts back in the same order. The
 * documents map is written inline as a flag, an entry count, then each key followed by its
 * Document. The nested types read their own fields from the shared parcel position. Any change to
 * one side of the format must be made on the other side too.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class Media(
    @SerializedName("pictures") val pictures: Pictures? = null,
    @SerializedName("iw360") val iW360: IW360? = null,
    @SerializedName("externalVideo") val externalVideo: ExternalVideo? = null,
    @SerializedName("documents") val documents: Map<String, Document>? = null,
    @SerializedName("virtualExperience") val virtualExperience: VirtualExperience? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (pictures == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pictures.writeToParcel(dest, flags)
        }
        if (iW360 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            iW360.writeToParcel(dest, flags)
        }
        if (externalVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            externalVideo.writeToParcel(dest, flags)
        }
        // For example, two documents write 1, 2, key1, doc1, key2, doc2. An empty map writes 1, 0
        // and reads back as an empty map rather than null.
        if (documents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(documents.size)
            for ((k, v) in documents) {
                dest.writeString(k)
                v.writeToParcel(dest, flags)
            }
        }
        if (virtualExperience == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            virtualExperience.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Pictures.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    IW360.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ExternalVideo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    var i = parcel.readInt()
                    // The map is presized to the count, and LinkedHashMap keeps entries in read
                    // order, which is the iteration order used when writing.
                    val map = LinkedHashMap<String?, Document>(i)
                    // i-- tests before decrementing, so the loop body runs exactly i times; a
                    // count of 0 skips it.
                    while (i-- != 0) {
                        map.put(parcel.readString(), Document.CREATOR.createFromParcel(parcel))
                    }
                    // This unchecked cast only changes the static type; because of generic
                    // erasure, keys are not checked at runtime.
                    map as Map<String, Document>
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    VirtualExperience.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}

package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.zenrinia.feature.classified.data.model.Classified
import unnamed.SectionType

import com.google.gson.annotations.SerializedName

/**
 * A section type plus its list of classifieds. Either may be null, and the parcel form keeps null
 * apart from an empty list.
 */
data class HomeClassifiedsSection(
        @SerializedName("type")
        var type: SectionType? = null,
        @SerializedName("classifieds")
        var classifieds: ArrayList<Classified>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Local copies of the mutable properties, so the null checks below hold
        val type = this.type
        val classifieds = this.classifieds
        // Each value is preceded by a flag telling whether it is present
        out.apply {
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by its constant name, so renaming a SectionType
                // constant makes older parcels fail in valueOf on read.
                writeString(type.name)
            }
            if (classifieds == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writing the count first lets the reader know how many Classified records follow.
                // An empty list writes flag 1 and count 0 and reads back as an empty list, not
                // null.
                writeInt(classifieds.size)
                classifieds.forEach {
                    // Each element is written inline, without its own null flag, so the list must
                    // not hold null entries.
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeClassifiedsSection> = object : Parcelable.Creator<HomeClassifiedsSection> {
            override fun createFromParcel(parcel: Parcel): HomeClassifiedsSection {
                return parcel.run {
                    HomeClassifiedsSection(
                            if (readInt() == 0) null else SectionType.valueOf(readString()!!),
                            if (readInt() == 0) null else {
                                val size = readInt()
                                ArrayList<Classified>(size).apply {
                                    (0 until size).forEach {
                                        // This must stay in step with Classified.writeToParcel,
                                        // because elements follow one another with no length
                                        // markers.
                                        add(Classified.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            })
                }

            }

            override fun newArray(size: Int): Array<HomeClassifiedsSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}

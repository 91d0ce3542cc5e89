/*
 * Describes a section with an optional parent label, a list of string pairs under it and an
 * expanded flag, and moves it through an Android Parcel. The writer puts out the parent, the child
 * count, each child, then the flag, and the Parcel constructor reads the same sequence.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ExpandableSection(
    var parent: String? = null,
    val children: ArrayList<Pair<String, String>> = ArrayList(),
    var expanded: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.let { p ->
            val size = p.readInt()
            // The count read first sizes the list and bounds the loop, so a count of 0 gives an
            // empty list.
            val list = ArrayList<Pair<String, String>>(size)
            0.until(size).forEach {
                // Each Pair goes through Java serialization, so its contents must be
                // Serializable; the cast is unchecked.
                list.add(p.readSerializable() as Pair<String, String>)
            }
            list
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parent)
        parcel.writeInt(children.size)
        children.forEach { parcel.writeSerializable(it) }
        parcel.writeInt(if (expanded) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExpandableSection> {
        override fun createFromParcel(parcel: Parcel) = ExpandableSection(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ExpandableSection>(size)
    }
}

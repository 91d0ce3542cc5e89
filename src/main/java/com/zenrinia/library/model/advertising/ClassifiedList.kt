/*
 * Wraps an optional list of Classified items as an Ad and carries it across a Parcel.
 * writeToParcel writes a presence flag, then a count, then each item as a Parcelable. The nested
 * creator reads that same sequence back, so the two sides must change together.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.Classified

data class ClassifiedList(val classifieds: List<Classified>? = null) : Ad() {

    class ClassifiedListCreator : Parcelable.Creator<ClassifiedList> {

        override fun createFromParcel(parcel: Parcel): ClassifiedList {
            return ClassifiedList(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<Classified>(count).apply {
                            (0 until count).forEach { add(parcel.readParcelable<Classified>(ClassifiedList::class.java.classLoader)!!) }
                        }
                    })
        }


        override fun newArray(size: Int) = arrayOfNulls<ClassifiedList>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (classifieds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(classifieds.size)
            classifieds.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = ClassifiedListCreator()
    }
}

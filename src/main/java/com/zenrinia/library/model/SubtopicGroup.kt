/*
 * Holds a titled group of subtopics that Gson fills from JSON keys and that can be written to an
 * Android Parcel and rebuilt from it. writeToParcel and createFromParcel must walk the data in the
 * same order: the title string, a presence flag for the list, then the list size and each
 * element's own record.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class SubtopicGroup(
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("subtopics")
    val subtopics: List<Subtopic>? = null
) : BaseObservable(), Parcelable {
    companion object CREATOR : Parcelable.Creator<SubtopicGroup> {
        /**
         * A null list reads back as a single 0, while an empty list is stored as 1 then size 0 and
         * comes back as an empty list rather than null.
         */
        override fun createFromParcel(parcel: Parcel): SubtopicGroup =
            SubtopicGroup(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Subtopic>(size).apply {
                        repeat(size) {
                            add(Subtopic.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

        override fun newArray(size: Int): Array<SubtopicGroup?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (subtopics == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            writeInt(subtopics.size)
            // Each element writes its own fields in turn, so Subtopic's creator must read exactly
            // what its writeToParcel wrote or the rest of the parcel is misread.
            subtopics.forEach { it.writeToParcel(this, flags) }
        }
    }
}

/*
 * Describes a topic with a code, a title, nested subtopic groups and a subscription flag, filled
 * by Gson and passed through an Android Parcel. Only the subscription flag is observable: the
 * subscribed property writes the backing field and then notifies data binding listeners. Gson and
 * createFromParcel set the backing field directly, so building an object fires no notification.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class Topic(
    @field:SerializedName("topicCode")
    val topicCode: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("subtopicGroups")
    val subtopicGroups: List<SubtopicGroup>? = null,
    @field:SerializedName("subscribed")
    private var _subscribed: Boolean? = null
) : BaseObservable(), Parcelable {
    /**
     * Public view of _subscribed; assign through this property rather than the backing field so
     * bound views are told of the change.
     */
    var subscribed: Boolean?
        get() = _subscribed
        set(value) {
            _subscribed = value
            // data binding property id
            notifyPropertyChanged(108)
        }

    companion object CREATOR : Parcelable.Creator<Topic> {
        /**
         * Read order must mirror writeToParcel: two strings, then the flagged group list, then the
         * flagged Boolean.
         */
        override fun createFromParcel(parcel: Parcel): Topic =
            Topic(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<SubtopicGroup>(size).apply {
                        repeat(size) {
                            add(SubtopicGroup.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Topic?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicCode)
        parcel.writeString(title)
        if (subtopicGroups == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            writeInt(subtopicGroups.size)
            subtopicGroups.forEach { it.writeToParcel(this, flags) }
        }
        // True is written as 1, 1 and false as 1, 0, while null is a lone 0, which the reader
        // turns back into null, true or false.
        if (subscribed == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            writeInt(if (subscribed!!) 1 else 0)
        }
    }
}

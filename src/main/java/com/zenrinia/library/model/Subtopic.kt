/*
 * Represents one topic code with a nullable subscribed flag that data-binding observers can watch.
 * Gson fills the flag from the subscribed key, and it is carried through the Parcelable.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class Subtopic(
        @SerializedName("topicCode") val topicCode: String?,
        @SerializedName("subscribed") private var _subscribed: Boolean?
) : BaseObservable(), Parcelable {
    constructor() : this(null, null)


    /**
     * Only this setter raises a change notice. Values set by the constructor, by Gson or by
     * createFromParcel reach _subscribed without one.
     */
    var subscribed: Boolean?
        get() = _subscribed
        set(value) {
            _subscribed = value
            // generated binding id of this property
            notifyPropertyChanged(108)
        }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicCode)
        // The flag is prefixed with a presence flag
        val current = _subscribed
        // Copying the var to a local lets the branch use it as a non-null Boolean.
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (current) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subtopic> {
        override fun createFromParcel(parcel: Parcel): Subtopic {
            return Subtopic(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Subtopic?> {
            return arrayOfNulls(size)
        }
    }
}

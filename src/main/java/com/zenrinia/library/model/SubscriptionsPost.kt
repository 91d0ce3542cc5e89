/*
 * Builds a body that sends a context, a source and a list of topic subscription choices,
 * serialized by Gson under the annotated names. Both the outer object and the nested
 * SubscribedTopic can be parceled. The outer one writes each entry inline after a flag and a
 * count, so createFromParcel can rebuild the list entry by entry.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionsPost(
        @SerializedName("context") var context: String?,
        @SerializedName("source") var source: String?,
        @SerializedName("subscriptions") var subscriptions: List<SubscribedTopic>?
) : Parcelable {
    /**
     * Overwrites any earlier source with the literal text Android.
     */
    fun setSourceAndroid() {
        source = "Android"
    }
    constructor() : this(null, null, null)
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(context)
        writeString(source)
        // The list is prefixed with a presence flag and its size
        val topics = subscriptions
        // subscriptions is a var, so it is copied to a local first. Only then can the compiler
        // treat it as non-null in the else branch.
        if (topics == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(topics.size)
            topics.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubscriptionsPost> {
        override fun createFromParcel(parcel: Parcel): SubscriptionsPost {
            val context = parcel.readString()
            val source = parcel.readString()
            val topics: ArrayList<SubscribedTopic>?
            if (parcel.readInt() == 0) {
                topics = null
            } else {
                val size = parcel.readInt()
                topics = ArrayList(size)
                repeat(size) { topics.add(SubscribedTopic.CREATOR.createFromParcel(parcel)) }
            }
            return SubscriptionsPost(context, source, topics)
        }

        override fun newArray(size: Int): Array<SubscriptionsPost?> = arrayOfNulls(size)
    }

    data class SubscribedTopic(
            @SerializedName("topicCode") var topicCode: String?,
            @SerializedName("subscribed") var subscribed: Boolean?
    ) : Parcelable {
        constructor() : this(null, null)

        /**
         * A Boolean? has three states in the parcel: null is written as 0, false as 1 then 0, and
         * true as 1 then 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(topicCode)
            // The flag is prefixed with a presence flag
            if (subscribed == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (subscribed == true) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SubscribedTopic> {
            override fun createFromParcel(parcel: Parcel): SubscribedTopic {
                // A false value reads back as flag 1, then 0 != 0, which gives false, so all three
                // states survive a round trip.
                return SubscribedTopic(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SubscribedTopic?> {
                return arrayOfNulls(size)
            }
        }
    }
}

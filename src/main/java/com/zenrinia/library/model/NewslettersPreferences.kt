/*
 * Holds five optional consent and notification flags, mapped from JSON by Gson, and parcels them
 * as tri-state values so an unanswered choice stays distinct from an explicit false. The writer
 * and the creator pass the flags in the same fixed order, from acceptTermsAndConditions to
 * savedSearchesNotifications. Each flag takes one int in the Parcel when it is null and two
 * otherwise.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.BooleanParcelWriter
import com.google.gson.annotations.SerializedName

data class NewslettersPreferences(

    @SerializedName("acceptTermsAndConditions")
    var acceptTermsAndConditions: Boolean? = null,

    @SerializedName("acknowledgeInternalPrivacy")
    var acknowledgeInternalPrivacy: Boolean? = null,

    @SerializedName("acknowledgeExternalPrivacy")
    var acknowledgeExternalPrivacy: Boolean? = null,

    @SerializedName("savedEstatesNotifications")
    var savedEstatesNotifications: Boolean? = null,

    @SerializedName("savedSearchesNotifications")
    var savedSearchesNotifications: Boolean? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewslettersPreferences> = NewslettersPreferencesCreator()
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String = "NewslettersPreferences(acceptTermsAndConditions=$acceptTermsAndConditions," +
        " acknowledgeInternalPrivacy=$acknowledgeInternalPrivacy, acknowledgeExternalPrivacy=$acknowledgeExternalPrivacy," +
        " savedEstatesNotifications=$savedEstatesNotifications, savedSearchesNotifications=$savedSearchesNotifications)"

    /**
     * Each flag becomes a presence int (0 for null) and then a value int from BooleanParcelWriter;
     * false and null therefore never share an encoding.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (acceptTermsAndConditions == null) writeInt(0) else BooleanParcelWriter.write(this, 1, acceptTermsAndConditions!!)
            if (acknowledgeInternalPrivacy == null) writeInt(0) else BooleanParcelWriter.write(this, 1, acknowledgeInternalPrivacy!!)
            if (acknowledgeExternalPrivacy == null) writeInt(0) else BooleanParcelWriter.write(this, 1, acknowledgeExternalPrivacy!!)
            if (savedEstatesNotifications == null) writeInt(0) else BooleanParcelWriter.write(this, 1, savedEstatesNotifications!!)
            if (savedSearchesNotifications == null) writeInt(0) else BooleanParcelWriter.write(this, 1, savedSearchesNotifications!!)
        }
    }

    @Suppress("UNUSED")
    class NewslettersPreferencesCreator : Parcelable.Creator<NewslettersPreferences> {
        /**
         * For each flag, a zero presence int gives null and no value is read; otherwise the next
         * int is read and any nonzero value becomes true. Example: with acceptTermsAndConditions
         * false and the others null, the reader gets a nonzero marker, then 0, giving false, then
         * four zeros, giving four nulls.
         */
        override fun createFromParcel(source: Parcel) = NewslettersPreferences(
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0
        )

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int) = arrayOfNulls<NewslettersPreferences?>(size)
    }
}

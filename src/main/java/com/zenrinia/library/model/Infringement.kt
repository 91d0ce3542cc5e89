package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.enums.InfringementType
import com.google.gson.annotations.SerializedName

/**
 * A class holding all data for an infringement report.
 *
 * @param classifiedId The id of the classified for which an infringement was reported
 * @param issueType The type of infringement issue being reported.
 * @param informer The email address of the user reporting the infringement.
 * @param message A message describing the infringement being reported.
 */
class Infringement(
    @field:SerializedName("classifiedId")
    private val classifiedId: String,
    @field:SerializedName("issueType")
    private val issueType: InfringementType,
    @field:SerializedName("informer")
    private val informer: String,
    @field:SerializedName("message")
    private val message: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Infringement) return false

        if (classifiedId != other.classifiedId) return false
        if (issueType != other.issueType) return false
        if (informer != other.informer) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = classifiedId.hashCode()
        result = 31 * result + issueType.hashCode()
        result = 31 * result + informer.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "Infringement(classifiedId=$classifiedId, infringementType=$issueType, userEmail=$informer, message=$message)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is classifiedId, issue type name, informer, message; the creator reads in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classifiedId)
        // Stored by enum name; a renamed InfringementType constant makes valueOf throw when
        // reading.
        dest.writeString(issueType.name)
        dest.writeString(informer)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<Infringement> {
        override fun createFromParcel(source: Parcel): Infringement {
            // The non-null assertions rely on writeToParcel never writing a null string, since all
            // four fields are non-nullable.
            return Infringement(source.readString()!!,
                                InfringementType.valueOf(source.readString()!!),
                                source.readString()!!,
                                source.readString()!!)
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<Infringement?> = arrayOfNulls(size)
    }
}

/*
 * Models a seller's contact and identification record parsed by Gson and passed between Android
 * components as a Parcelable. All twelve properties are private and nullable, so the class exposes
 * them only through equals, hashCode, toString and the parcel format. writeToParcel flags the Int
 * id and the SellerType enum with a leading int, while the ten strings go out bare because Parcel
 * string writes already carry null. CREATOR.createFromParcel reads the same sequence back and
 * passes the values to the constructor positionally, so its read order, the write order and the
 * constructor's parameter order must all match.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.IntParcelWriter
import unnamed.SellerType
import com.google.gson.annotations.SerializedName

/**
 * The logo property is filled from the JSON key "logoUrl"; every other property uses a key equal
 * to its own name.
 */
class Info(
    @field:SerializedName("id")
    private val id: Int? = null,
    @field:SerializedName("type")
    private val type: SellerType? = null,
    @field:SerializedName("email")
    private val email: String? = null,
    @field:SerializedName("ipiNo")
    private val ipiNo: String? = null,
    @field:SerializedName("logoUrl")
    private val logo: String? = null,
    @field:SerializedName("mobileNumber")
    private val mobileNumber: String? = null,
    @field:SerializedName("phoneNumber")
    private val phoneNumber: String? = null,
    @field:SerializedName("referenceWithinAgency")
    private val referenceWithinAgency: String? = null,
    @field:SerializedName("referenceWithinSoftware")
    private val referenceWithinSoftware: String? = null,
    @field:SerializedName("responsible")
    private val responsible: String? = null,
    @field:SerializedName("name")
    private val name: String? = null,
    @field:SerializedName("website")
    private val website: String? = null
) : Parcelable {

    /**
     * Two records are equal only when all twelve properties match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Info) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (email != other.email) return false
        if (ipiNo != other.ipiNo) return false
        if (logo != other.logo) return false
        if (mobileNumber != other.mobileNumber) return false
        if (phoneNumber != other.phoneNumber) return false
        if (referenceWithinAgency != other.referenceWithinAgency) return false
        if (referenceWithinSoftware != other.referenceWithinSoftware) return false
        if (responsible != other.responsible) return false
        if (name != other.name) return false
        if (website != other.website) return false

        return true
    }

    /**
     * Folds the same twelve properties that equals uses, with 0 standing in for each null.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (ipiNo?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (referenceWithinAgency?.hashCode() ?: 0)
        result = 31 * result + (referenceWithinSoftware?.hashCode() ?: 0)
        result = 31 * result + (responsible?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Info(id=$id, type=$type, email=$email, ipiNo=$ipiNo, logo=$logo, " +
                "mobileNumber=$mobileNumber, phoneNumber=$phoneNumber, " +
                "referenceWithinAgency=$referenceWithinAgency, " +
                "referenceWithinSoftware=$referenceWithinSoftware, " +
                "responsible=$responsible, name=$name, website=$website)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: id flag (and value), type flag (and name), then the ten strings in constructor order
     * from email to website.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            // createFromParcel reads a non-zero int and then the id as a second int, so this call
            // must produce exactly that pair; a null id is a single 0.
            IntParcelWriter.write(dest, 1, id)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written by constant name and restored with valueOf, so SellerType names must not
            // change between writer and reader.
            dest.writeString(type.name)
        }
        // Strings are not flagged, since writeString accepts null and readString returns it; a
        // null email reads back as null.
        dest.writeString(email)
        dest.writeString(ipiNo)
        dest.writeString(logo)
        dest.writeString(mobileNumber)
        dest.writeString(phoneNumber)
        dest.writeString(referenceWithinAgency)
        dest.writeString(referenceWithinSoftware)
        dest.writeString(responsible)
        dest.writeString(name)
        dest.writeString(website)
    }

    /**
     * Named CREATOR so the framework finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(source: Parcel): Info {
            var paramElement1: Int? = null
            // Reads the flag and then the id; with a 0 flag nothing more is read and the id stays
            // null.
            if (source.readInt() != 0) {
                paramElement1 = source.readInt()
            }
            var paramElement2: SellerType? = null
            if (source.readInt() != 0) {
                paramElement2 = SellerType.valueOf(source.readString()!!)
            }
            // The ten strings are read in the order they were written, email through website, and
            // passed positionally to the constructor.
            val paramElement3 = source.readString()
            val paramElement4 = source.readString()
            val paramElement5 = source.readString()
            val paramElement6 = source.readString()
            val paramElement7 = source.readString()
            val paramElement8 = source.readString()
            val paramElement9 = source.readString()
            val paramElement10 = source.readString()
            val paramElement11 = source.readString()
            val paramElement12 = source.readString()
            return Info(paramElement1,
                    paramElement2,
                    paramElement3,
                    paramElement4,
                    paramElement5,
                    paramElement6,
                    paramElement7,
                    paramElement8,
                    paramElement9,
                    paramElement10,
                    paramElement11,
                    paramElement12)
        }

        /**
         * Creates typed arrays for the framework; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}

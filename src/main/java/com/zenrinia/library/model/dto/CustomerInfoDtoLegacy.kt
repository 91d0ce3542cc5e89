/*
 * Carries a customer's name, sender, phone, message, lead qualification and two flags, mapped to
 * JSON through Gson and passed through Android Parcels by hand. The parcel layout is five strings,
 * then leadQualification behind a 0/1 presence int, then the nullable leadQualificationSelected,
 * then duplicate as an int. writeToParcel and CREATOR.createFromParcel must follow that order
 * exactly. The nullable Boolean keeps three states (absent, true, false) across a parcel round
 * trip. equals and hashCode compare and combine all eight fields.
 */
package com.zenrinia.library.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.LeadQualification
import com.google.gson.annotations.SerializedName

class CustomerInfoDtoLegacy(

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("from")
    var from: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("leadQualification")
    var leadQualification: LeadQualification? = null,

    @SerializedName("leadQualificationSelected")
    var leadQualificationSelected: Boolean? = null,

    @SerializedName("duplicate")
    var duplicate: Boolean = false

) : Parcelable {

    /**
     * Every field written here must be read back at the same position in createFromParcel. Adding
     * a field means changing both methods in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(from)
        parcel.writeString(phone)
        parcel.writeString(message)
        // The local copy of the mutable property lets the null check smart-cast it.
        val leadQualification = leadQualification
        if (leadQualification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leadQualification.writeToParcel(parcel, flags)
        }
        // A null value writes a single 0. A true value writes 1 then 1, and a false value writes 1
        // then 0, so null stays distinct from false.
        val leadQualificationSelected = leadQualificationSelected
        if (leadQualificationSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (leadQualificationSelected) 1 else 0)
        }
        // duplicate is non-null, so it needs no presence marker.
        parcel.writeInt(if (duplicate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerInfoDtoLegacy) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (from != other.from) return false
        if (phone != other.phone) return false
        if (message != other.message) return false
        if (leadQualification != other.leadQualification) return false
        if (leadQualificationSelected != other.leadQualificationSelected) return false
        if (duplicate != other.duplicate) return false

        return true
    }

    /**
     * Example: with every nullable field null, leadQualificationSelected true and duplicate false,
     * the result stays 0 until the Boolean adds its hashCode of 1231. The final step then gives 31
     * × 1231 = 38161.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (leadQualification?.hashCode() ?: 0)
        result = 31 * result + (leadQualificationSelected?.hashCode() ?: 0)
        result = 31 * result + (if (duplicate) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CustomerInfoDtoLegacy(firstName=$firstName, lastName=$lastName, from=$from, " +
                "phone=$phone, message=$message, leadQualification=$leadQualification, " +
                "leadQualificationSelected=$leadQualificationSelected, duplicate=$duplicate)"
    }

    companion object CREATOR : Parcelable.Creator<CustomerInfoDtoLegacy> {
        override fun createFromParcel(parcel: Parcel): CustomerInfoDtoLegacy {
            // Arguments are evaluated left to right, which mirrors the write order. The second int
            // of the nullable Boolean is read only when its presence int is non-zero, matching the
            // one-int or two-int layout written.
            return CustomerInfoDtoLegacy(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LeadQualification.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * The array is created full of null slots for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<CustomerInfoDtoLegacy?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a customer's contact request as a Gson-mapped, data-binding-observable, Parcelable model.
 * The constructor properties carry the request data, and toCustomerInfoDto turns them into the DTO
 * that is sent. The body flags describe UI state; of these, only visitRequested goes into a
 * parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order, because each
 * read consumes exactly what the matching write produced.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.dto.CustomerInfoDto
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.util.Objects

data class RequestCustomerInfo(@SerializedName("firstName") var firstName: String? = null,
                               @SerializedName("lastName") var lastName: String? = null,
                               @SerializedName("from") var from: String? = null,
                               @SerializedName("phone") var phone: String? = null,
                               @SerializedName("message") private var _message: String? = null,
                               @SerializedName("leadQualification") var leadQualification: LeadQualification? = null,
                               @SerializedName("leadQualificationSelected") var leadQualificationSelected: Boolean? = null) : BaseObservable(), Parcelable {

    /**
     * The flags declared in the body are not constructor parameters, so the generated equals,
     * hashCode and copy ignore them, and dirty, enabled, visible, editable and required come back
     * false after a parcel round trip.
     */
    var dirty: Boolean = false

    var enabled: Boolean = false

    var visible: Boolean = false

    var editable: Boolean = false

    var required: Boolean = false

    /** Whether the sender asks to plan a visit; the request-info form's schedule button sets it. */
    var visitRequested: Boolean = false

    /**
     * Wraps _message so that data-binding observers hear about a change only when the value really
     * differs; Objects.equals also covers the cases where either side is null.
     */
    var message: String?
        get() = _message
        set(value) {
            if (!Objects.equals(_message, value)) {
                _message = value
                // notify observers that the message changed
                notifyPropertyChanged(62)
            }
        }

    /**
     * Passes on only from, the sender's name, phone and message; the lead qualification fields and
     * all UI flags are left out of the DTO.
     */
    fun toCustomerInfoDto(): CustomerInfoDto {
        return CustomerInfoDto(
            from,
            SenderDetails(firstName, lastName, phone),
            _message)
    }

    /**
     * Writes five strings, then leadQualification and leadQualificationSelected, then
     * visitRequested, in the same order that createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(from)
        parcel.writeString(phone)
        parcel.writeString(message)
        // A nullable value is written as a 0 marker alone, or as 1 followed by the value. For
        // example, leadQualificationSelected = false writes 1 then 0, and null writes a single 0.
        if (leadQualification == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            leadQualification!!.writeToParcel(parcel, flags)
        }
        if (leadQualificationSelected == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (leadQualificationSelected!!) 1 else 0)
        }
        parcel.writeInt(if (visitRequested) 1 else 0)
    }

    override fun toString(): String {
        // Lists only the constructor properties; visitRequested and the UI flags are not shown.
        return "RequestCustomerInfo(firstName=$firstName, lastName=$lastName, from=$from, phone=$phone, _message=$_message, leadQualification=$leadQualification, leadQualificationSelected=$leadQualificationSelected)"
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestCustomerInfo> {
        override fun createFromParcel(parcel: Parcel): RequestCustomerInfo {
            return RequestCustomerInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LeadQualification.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0).apply {
                // visitRequested is not a constructor parameter, so it is read last and set
                // afterwards, matching the final writeInt in writeToParcel.
                visitRequested = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<RequestCustomerInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Base advertisement record decoded from JSON by Gson, with mutable fields so they can be set
 * after the no-arg constructor runs. The subclasses in this package extend it through that
 * constructor. Its parcel form writes a nullable string for id, date and external link, and a 0/1
 * flag before type, internal target and customer; createFromParcel reads these back in the same
 * order.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.InternalTarget
import com.google.gson.annotations.SerializedName

open class Ad(
    @SerializedName("id") var id: String?,
    @SerializedName("type") var type: AdType?,
    @SerializedName("internalLinkTarget") var internalLinkTarget: InternalTarget?,
    @SerializedName("lastModificationDate") var lastModificationDate: String?,
    @SerializedName("customer") var customer: AdCustomerInfo?,
    @SerializedName("externalLinkTarget") var externalLinkTarget: String?
) : Parcelable {
    /**
     * Leaves every field null; AdAgencyInTheSpotlight, AdFocus and AdMax call this constructor.
     */
    constructor(): this(null, null, null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name, so renaming a constant breaks reading a
            // parcel written under the old name, because valueOf throws IllegalArgumentException
            // for an unknown name.
            parcel.writeString(type?.name)
        }
        if (internalLinkTarget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            internalLinkTarget?.writeToParcel(parcel, flags)
        }
        parcel.writeString(lastModificationDate)
        if (customer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer?.writeToParcel(parcel, flags)
        }
        parcel.writeString(externalLinkTarget)
    }

    companion object CREATOR : Parcelable.Creator<Ad> {
        override fun createFromParcel(parcel: Parcel): Ad {
            val id = parcel.readString()
            // The !! is reached only after a flag of 1, and writeToParcel writes that flag only
            // together with a non-null name.
            val type = if (parcel.readInt() == 0) null else AdType.valueOf(parcel.readString()!!)
            val internalLinkTarget = if (parcel.readInt() == 0) null else InternalTarget.CREATOR.createFromParcel(parcel)
            val lastModificationDate = parcel.readString()
            // AdCustomerInfo.createFromParcel resolves to its companion CREATOR. The customer is
            // read inline after the flag, matching the inline writeToParcel call.
            val customer = if (parcel.readInt() == 0) null else AdCustomerInfo.createFromParcel(parcel)
            val externalLinkTarget = parcel.readString()

            return Ad(id, type, internalLinkTarget, lastModificationDate, customer, externalLinkTarget)
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each SerializedName equals the constant name, so Gson maps the JSON type string directly
     * onto these constants. Renaming a constant without keeping its SerializedName changes the
     * JSON it accepts.
     */
    enum class AdType {
		@SerializedName("ADFOCUS_HOMEPAGE")              ADFOCUS_HOMEPAGE,
        @SerializedName("ADFOCUS_HOMEPAGE_PERFORMANCE")  ADFOCUS_HOMEPAGE_PERFORMANCE,
        @SerializedName("ADFOCUS_RESULTLIST")            ADFOCUS_RESULTLIST,
        @SerializedName("ADFOCUS_RESULTLIST_PERFORMANCE") ADFOCUS_RESULTLIST_PERFORMANCE,
        @SerializedName("ADIMS")                         ADIMS,
        @SerializedName("ADIMS_HOMEPAGE")                ADIMS_HOMEPAGE,
        @SerializedName("ADIMS_XL")                      ADIMS_XL,
        @SerializedName("ADMAX")                         ADMAX,
        @SerializedName("AGENCY_IN_THE_SPOTLIGHT")              AGENCY_IN_THE_SPOTLIGHT,
        @SerializedName("AGENCY_IN_THE_SPOTLIGHT_PERFORMANCE")  AGENCY_IN_THE_SPOTLIGHT_PERFORMANCE,
        @SerializedName("SELLER_LEADS_FUNNEL")           SELLER_LEADS_FUNNEL,
        @SerializedName("SELLER_LEADS_LIST")             SELLER_LEADS_LIST,
        @SerializedName("SELLER_LEADS_TOP")              SELLER_LEADS_TOP,
        @SerializedName("PREMIUM_POSITION")              PREMIUM_POSITION,
        @SerializedName("TOPSPOT")                       TOPSPOT,
        @SerializedName("AGENCY_ON_THE_MAP")             AGENCY_ON_THE_MAP,
    }
}

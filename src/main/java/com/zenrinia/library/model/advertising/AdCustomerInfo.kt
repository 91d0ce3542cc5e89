/*
 * Describes the customer behind an ad (identity, contact details, location text and a GeoPoint),
 * read from JSON by Gson and carried between components as a Parcelable. equals, hashCode and
 * toString cover all ten fields, including linkUrl, which is private and not readable from
 * outside. The parcel layout is a fixed sequence that createFromParcel mirrors field by field, so
 * adding or reordering a field means changing both methods together.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.GeoPoint
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class AdCustomerInfo(
    @SerializedName("id")         val id: Int?,
	
	@SerializedName("name")       val name: String?,
	
	@SerializedName("logoUrl")    val logoUrl: String?,
	
	@SerializedName("postalCode") val postalCode: String?,
	
	@SerializedName("locality")   val locality: String?,
	
	@SerializedName("totalCount") val totalCount: Int?,
	
	@SerializedName("linkUrl")    private val linkUrl: String?,
	
	@SerializedName("geoPoint")   val geoPoint: GeoPoint?,
	
	@SerializedName("email")      val email: String?,
	
	@SerializedName("phone")      val phone: String?

) : Parcelable {
	/**
	 * Gives an instance with all ten fields null, which compares equal to any other all-null
	 * instance and hashes to 0.
	 */
	constructor() : this(null, null, null, null, null, null, null, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdCustomerInfo) return false

        if (id            != other.id)            return false
        if (name          != other.name)          return false
        if (logoUrl       != other.logoUrl)       return false
        if (postalCode    != other.postalCode)    return false
        if (locality      != other.locality)      return false
        if (totalCount    != other.totalCount)    return false
        if (linkUrl       != other.linkUrl)       return false
        if (geoPoint      != other.geoPoint)      return false
        if (email         != other.email)         return false
        if (phone         != other.phone)         return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31, and Int overflow wraps silently. For example, id 2 with
        // every other field null gives 2 times 31 to the ninth power, reduced modulo 2 to the
        // 32nd.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (locality?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + (geoPoint?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdCustomerInfo(id=$id, name=$name, logoUrl=$logoUrl, postalCode=$postalCode, locality=$locality, totalCount=$totalCount, linkUrl=$linkUrl, geoPoint=$geoPoint, email=$email, phone=$phone)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int has no null form in a parcel, so a 0 flag stands for null and a 1 flag is
        // followed by the value. For example, id 5 is written as 1 then 5, and the reader sees 1
        // and reads 5.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(this.name)
        parcel.writeString(logoUrl)
        parcel.writeString(postalCode)
        parcel.writeString(locality)
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
        parcel.writeString(linkUrl)
        // geoPoint goes through writeParcelable, which records its class and handles null itself,
        // so unlike the Int fields it needs no separate flag.
        parcel.writeParcelable(geoPoint, flags)
        parcel.writeString(email)
        parcel.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<AdCustomerInfo> {
        override fun createFromParcel(parcel: Parcel): AdCustomerInfo {
            // The first readInt is the flag; the second readInt runs only when the flag is
            // nonzero.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val logoUrl = parcel.readString()
            val postalCode = parcel.readString()
            val locality = parcel.readString()
            val totalCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val linkUrl = parcel.readString()
            val geoPoint = parcel.readParcelable<GeoPoint>(AdCustomerInfo::class.java.classLoader)
            val email = parcel.readString()
            val phone = parcel.readString()

            return AdCustomerInfo(id, name, logoUrl, postalCode, locality, totalCount, linkUrl, geoPoint, email, phone)
        }

        override fun newArray(size: Int): Array<AdCustomerInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the targeting values and parcels them by hand. writeToParcel writes each field in
 * declaration order, and CREATOR reads them back in that same order. Nullable numbers and flags go
 * through writeValue and readValue, strings through writeString and readString, and the postal
 * codes as a string list, so every field can be null after a round trip.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable

/**
 * Targeting of an ad request from the classified on screen; every field is optional and a missing
 * link in the classified leaves its field null.
 */
data class Housing(
    val hasAttic: Boolean?,
    val hasBasement: Boolean?,
    val bedroomCount: Int?,
    val buildingCondition: String?,
    val propertySubtype: String?,
    val propertyType: String?,
    val constructionYear: Int?,
    val locality: String?,
    val customerType: String?,
    val energyConsumption: Int?,
    val epcScore: String?,
    val floorCount: Int?,
    val heatingType: String?,
    val kitchenSurface: Int?,
    val kitchenType: String?,
    val landSurface: Int?,
    val livingSurface: Int?,
    val transactionType: String?,
    val isOffice: Boolean?,
    val parkingSpaces: Int?,
    val price: Int?,
    val hasSwimmingPool: Boolean?,
    val hasTerrace: Boolean?,
    val postalCodes: List<String>?
) : Parcelable {

    /**
     * None of the fields is a file descriptor, so 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each value, so a null Boolean or Int comes back as
        // null rather than false or 0.
        parcel.writeValue(hasAttic)
        parcel.writeValue(hasBasement)
        parcel.writeValue(bedroomCount)
        // writeString accepts null, so optional strings need no separate tag.
        parcel.writeString(buildingCondition)
        parcel.writeString(propertySubtype)
        parcel.writeString(propertyType)
        parcel.writeValue(constructionYear)
        parcel.writeString(locality)
        parcel.writeString(customerType)
        parcel.writeValue(energyConsumption)
        parcel.writeString(epcScore)
        parcel.writeValue(floorCount)
        parcel.writeString(heatingType)
        parcel.writeValue(kitchenSurface)
        parcel.writeString(kitchenType)
        parcel.writeValue(landSurface)
        parcel.writeValue(livingSurface)
        parcel.writeString(transactionType)
        parcel.writeValue(isOffice)
        parcel.writeValue(parkingSpaces)
        parcel.writeValue(price)
        parcel.writeValue(hasSwimmingPool)
        parcel.writeValue(hasTerrace)
        // A null list is written as length -1 and comes back null from createStringArrayList.
        parcel.writeStringList(postalCodes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Housing> = object : Parcelable.Creator<Housing> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): Housing {
                val loader = Housing::class.java.classLoader
                // Each field must be read at the same position it was written. Any mismatch, such
                // as a new field added on only one side, shifts and misreads every field after it.
                return Housing(
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<Housing?> = arrayOfNulls(size)
        }
    }
}

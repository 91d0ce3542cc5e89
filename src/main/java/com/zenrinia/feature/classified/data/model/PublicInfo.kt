/*
 * Carries the advertiser's public profile and travels through Parcels alongside the listing. Two
 * nested Parcelables, ActiveClassifieds and AlternativeLanguages, are written inline after a
 * presence int and rebuilt through their own CREATOR. The fields after them depend on those
 * classes reading back exactly what they wrote. The five strings use the nullable string encoding,
 * the two ints use a presence int, and PublicInfoCreator mirrors the write order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Información pública del anunciante: nombre, descripción, logo, web y métricas opcionales.
 */
data class PublicInfo(
    @field:SerializedName("activeClassifieds") val activeClassifieds: ActiveClassifieds? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("alternativeDescriptions")
    val alternativeDescriptions: AlternativeLanguages? = null,
    @field:SerializedName("ipiNo") val ipiNo: String? = null,
    @field:SerializedName("logoUrl") val logoUrl: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("vatNumber") val vatNumber: String? = null,
    @field:SerializedName("website") val website: String? = null,
    @field:SerializedName("yearOfFoundation") val yearOfFoundation: Int? = null,
    @field:SerializedName("totalProjectsSold") val totalProjectsSold: Int? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Los objetos y números opcionales se escriben precedidos de un indicador de presencia (0 = nulo).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested object is written inline with writeToParcel instead of writeParcelable, so no
        // class name is stored. The reader must already know the type, which createFromParcel
        // supplies through ActiveClassifieds.CREATOR.
        if (activeClassifieds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activeClassifieds.writeToParcel(dest, flags)
        }

        dest.writeString(description)

        // This uses the same inline scheme: a presence of 0 means nothing else is written for this
        // field.
        if (alternativeDescriptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            alternativeDescriptions.writeToParcel(dest, flags)
        }

        dest.writeString(ipiNo)
        dest.writeString(logoUrl)
        dest.writeString(name)
        dest.writeString(vatNumber)
        dest.writeString(website)

        // Example: a null yearOfFoundation writes a single 0, while a present year writes 1
        // followed by the year itself.
        dest.writeInt(if (yearOfFoundation == null) 0 else 1)
        if (yearOfFoundation != null) {
            dest.writeInt(yearOfFoundation)
        }

        dest.writeInt(if (totalProjectsSold == null) 0 else 1)
        if (totalProjectsSold != null) {
            dest.writeInt(totalProjectsSold)
        }
    }

    /**
     * Reconstruye un [PublicInfo] leyendo el Parcel en el mismo orden en que se escribió.
     */
    class PublicInfoCreator : Parcelable.Creator<PublicInfo> {
        override fun createFromParcel(parcelIn: Parcel): PublicInfo {
            // Arguments are evaluated in the order written, so a nested creator that reads more or
            // fewer values than its writeToParcel wrote shifts every later read.
            return PublicInfo(
                activeClassifieds = if (parcelIn.readInt() == 0) {
                    null
                } else {
                    ActiveClassifieds.CREATOR.createFromParcel(parcelIn)
                },
                description = parcelIn.readString(),
                alternativeDescriptions = if (parcelIn.readInt() == 0) {
                    null
                } else {
                    AlternativeLanguages.CREATOR.createFromParcel(parcelIn)
                },
                ipiNo = parcelIn.readString(),
                logoUrl = parcelIn.readString(),
                name = parcelIn.readString(),
                vatNumber = parcelIn.readString(),
                website = parcelIn.readString(),
                yearOfFoundation = if (parcelIn.readInt() == 0) {
                    null
                } else {
                    parcelIn.readInt()
                },
                totalProjectsSold = if (parcelIn.readInt() != 0) {
                    parcelIn.readInt()
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<PublicInfo?> {
            // Used by the framework when it needs an array of PublicInfo; the slots start as null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicInfo> = PublicInfoCreator()
    }
}

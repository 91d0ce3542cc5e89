/*
 * Wraps the list of classifieds shown for an agency, with helpers to copy an instance onto a new
 * classified list and to turn the list into analytics bundles. Parcelling writes a presence flag,
 * the size, and then each classified through writeParcelable. AgencyInTheSpotlightCreator reads
 * them back with readParcelable in the same order.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.Classified
import com.google.gson.annotations.SerializedName

data class AgencyInTheSpotlight(
    @SerializedName("classifieds") val classifieds: ArrayList<Classified>?,) : Ad() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgencyInTheSpotlight> = AgencyInTheSpotlightCreator()

        /**
         * Returns a new instance holding the given classifieds, with id, type, both link targets,
         * lastModificationDate and customer taken from other; other itself is left unchanged.
         */
        @JvmStatic
        fun copyWithClassifieds(
            other: AgencyInTheSpotlight,
            classifieds: ArrayList<Classified>?
        ): AgencyInTheSpotlight {
            val newAgencyInTheSpotlight = AgencyInTheSpotlight(classifieds)
            newAgencyInTheSpotlight.id = other.id
            newAgencyInTheSpotlight.type = other.type
            newAgencyInTheSpotlight.internalLinkTarget = other.internalLinkTarget
            newAgencyInTheSpotlight.lastModificationDate = other.lastModificationDate
            newAgencyInTheSpotlight.customer = other.customer
            newAgencyInTheSpotlight.externalLinkTarget = other.externalLinkTarget
            return newAgencyInTheSpotlight
        }

        /** One analytics item per showcased classified (its id), added to [items]. */
        @JvmStatic
        fun toAnalyticsItems(agency: AgencyInTheSpotlight, items: ArrayList<android.os.Bundle>): ArrayList<android.os.Bundle> {
            // Appends to and returns the same items list. A null classifieds list adds nothing,
            // and a null id stores a null item_id value.
            agency.classifieds?.forEach { classified ->
                items.add(android.os.Bundle().apply { putString("item_id", classified.id?.toString()) })
            }
            return items
        }
    }

    /**
     * Gives an instance with no classifieds list, which parcels as a single 0 flag.
     */
    constructor():this(null)
    class AgencyInTheSpotlightCreator : Parcelable.Creator<AgencyInTheSpotlight> {
        override fun createFromParcel(parcel: Parcel): AgencyInTheSpotlight {
            val classifieds: ArrayList<Classified?>?
            if (parcel.readInt() == 0) {
                classifieds = null
            } else {
                val size = parcel.readInt()
                classifieds = ArrayList(size)
                for (i in 0 until size) {
                    // readParcelable reads the class name written by writeParcelable and uses this
                    // class loader to find the class; an element written as null comes back null.
                    classifieds.add(parcel.readParcelable(AgencyInTheSpotlight::class.java.classLoader))
                }
            }
            return AgencyInTheSpotlight(classifieds as ArrayList<Classified>?)
        }

        override fun newArray(size: Int): Array<AgencyInTheSpotlight?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size, then the elements
        if (classifieds == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(classifieds.size)
        for (classified in classifieds) {
            // writeParcelable writes the element's class name before its data, which
            // readParcelable needs in order to rebuild it.
            parcel.writeParcelable(classified, flags)
        }
    }
}

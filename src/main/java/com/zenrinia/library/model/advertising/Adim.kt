/*
 * Adds no fields to Ad. Its creator reads a plain Ad from the parcel and copies the six base
 * fields into an Adim, so the result keeps this type.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.InternalTarget

/**
 * An ad of the ADIMS list: only the base Ad fields, parcelled in Ad's own layout.
 */
class Adim(
    id: String?,
    type: AdType?,
    internalLinkTarget: InternalTarget?,
    lastModificationDate: String?,
    customer: AdCustomerInfo?,
    externalLinkTarget: String?
) : Ad(id, type, internalLinkTarget, lastModificationDate, customer, externalLinkTarget) {

    /**
     * No-arg constructor for the deserializer; every field starts null.
     */
    constructor() : this(null, null, null, null, null, null)

    /**
     * Because the companion is named CREATOR, it shows up as the static Adim.CREATOR field that
     * Parcel looks for.
     */
    companion object CREATOR : Parcelable.Creator<Adim> {
        override fun createFromParcel(parcel: Parcel): Adim {
            val ad = Ad.createFromParcel(parcel)
            return Adim(ad.id, ad.type, ad.internalLinkTarget, ad.lastModificationDate, ad.customer, ad.externalLinkTarget)
        }

        override fun newArray(size: Int): Array<Adim?> {
            return arrayOfNulls(size)
        }
    }
}

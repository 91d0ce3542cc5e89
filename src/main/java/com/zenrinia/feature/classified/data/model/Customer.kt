/*
 * Holds a seller customer's record, mapped from JSON keys by Gson and passable between Android
 * components as a Parcelable. Every property is nullable, and only id is a var, so it alone can be
 * reassigned after construction.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SellerType
import com.google.gson.annotations.SerializedName

/**
 * Customer DTO.
 */
@Parcelize
data class Customer(
    @field:SerializedName("id") var id: Int?,
    @field:SerializedName("type") val type: SellerType?,
    @field:SerializedName("contactInfo") val contactInfo: List<ContactInfo>?,
    @field:SerializedName("contactHours") val contactHours: ContactHours?,
    @field:SerializedName("publicInfo") val publicInfo: PublicInfo?,
    @field:SerializedName("features") val features: Features?,
    @field:SerializedName("groupInfo") val groupInfo: GroupInfo?,
    @field:SerializedName("location") val location: Location?,
    @field:SerializedName("timetable") val timetable: List<Timetable>?,
    @field:SerializedName("salesRepresentative") val salesRepresentative: SalesRepresentative?,
    @field:SerializedName("agent") val agent: Agent?
) : Parcelable {
    /**
     * Returns the current id, including any value assigned after construction.
     */
    fun getCustomerId(): Int? {
        return id
    }


    /**
     * Sets every property to null; Gson uses a no-argument constructor when present, so absent
     * JSON keys stay null.
     */
    constructor() : this(
        id = null,
        type = null,
        contactInfo = null,
        contactHours = null,
        publicInfo = null,
        features = null,
        groupInfo = null,
        location = null,
        timetable = null,
        salesRepresentative = null,
        agent = null
    )
}

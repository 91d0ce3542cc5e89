package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SellerType
import unnamed.SerialValue

/**
 * Customer DTO.
 */
@Parcelize
data class Customer(
    @field:SerialValue("id") var id: Int?,
    @field:SerialValue("type") val type: SellerType?,
    @field:SerialValue("contactInfo") val contactInfo: List<ContactInfo>?,
    @field:SerialValue("contactHours") val contactHours: ContactHours?,
    @field:SerialValue("publicInfo") val publicInfo: PublicInfo?,
    @field:SerialValue("features") val features: Features?,
    @field:SerialValue("groupInfo") val groupInfo: GroupInfo?,
    @field:SerialValue("location") val location: Location?,
    @field:SerialValue("timetable") val timetable: List<Timetable>?,
    @field:SerialValue("salesRepresentative") val salesRepresentative: SalesRepresentative?,
    @field:SerialValue("agent") val agent: Agent?
) : Parcelable {
    /**
     * Returns the mutable id, which can be null or reassigned after construction; id is the only
     * var here, so this value can differ from the one the object was created with.
     */
    fun getCustomerId(): Int? {
        return id
    }


    /**
     * Leaves every field null, so a Customer built this way has no id and getCustomerId returns
     * null until id is assigned.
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

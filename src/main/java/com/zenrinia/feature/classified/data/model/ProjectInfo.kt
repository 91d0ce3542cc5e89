/*
 * Describes the building project attached to a listing, mapped from JSON and carried through
 * Parcels. Strings go straight through writeString and readString, which keep null. The two ints
 * and unitsDisplayMode each get a presence int first, and ProjectInfoCreator reads everything back
 * in the write order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ReportDetailLevel
import com.google.gson.annotations.SerializedName

/**
 * Datos del proyecto asociado al anuncio.
 *
 * `unitsDisplayMode` se guarda en el Parcel por el nombre de su constante.
 */
data class ProjectInfo(
    @field:SerializedName("constructor") val constructor: String? = null,
    @field:SerializedName("groupId") val groupId: Int? = null,
    @field:SerializedName("phase") val phase: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("deliveryDate") val deliveryDate: String? = null,
    @field:SerializedName("soldPercentage") val soldPercentage: Int? = null,
    @field:SerializedName("unitsDisplayMode")
    val unitsDisplayMode: ReportDetailLevel? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Los valores no textuales opcionales se escriben precedidos de un indicador de presencia (0 = nulo).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings need no presence flag because the Parcel string encoding already carries null.
        dest.writeString(constructor)

        dest.writeInt(if (groupId == null) 0 else 1)
        if (groupId != null) {
            dest.writeInt(groupId)
        }

        dest.writeString(phase)
        dest.writeString(name)
        dest.writeString(deliveryDate)

        dest.writeInt(if (soldPercentage == null) 0 else 1)
        if (soldPercentage != null) {
            dest.writeInt(soldPercentage)
        }

        // A present value writes 1 followed by the constant's name, and null writes 0 with no
        // string after it, so the reader knows whether a string follows.
        if (unitsDisplayMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(unitsDisplayMode.name)
        }
    }

    /**
     * Reconstruye un [ProjectInfo] leyendo el Parcel en el mismo orden en que se escribió.
     */
    class ProjectInfoCreator : Parcelable.Creator<ProjectInfo> {
        override fun createFromParcel(parcelIn: Parcel): ProjectInfo {
            // Named arguments are evaluated in the order written, so this sequence must mirror
            // writeToParcel step by step.
            return ProjectInfo(
                constructor = parcelIn.readString(),
                groupId = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                phase = parcelIn.readString(),
                name = parcelIn.readString(),
                deliveryDate = parcelIn.readString(),
                soldPercentage = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                unitsDisplayMode = if (parcelIn.readInt() != 0) {
                    // valueOf needs the exact constant name. The !! relies on a non-null name
                    // string always following a presence of 1, which is what writeToParcel writes.
                    ReportDetailLevel.valueOf(parcelIn.readString()!!)
                } else {
                    null
                },
            )
        }

        /**
         * Lets the framework allocate typed arrays whose slots start as null.
         */
        override fun newArray(size: Int): Array<ProjectInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable framework can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectInfo> = ProjectInfoCreator()
    }
}

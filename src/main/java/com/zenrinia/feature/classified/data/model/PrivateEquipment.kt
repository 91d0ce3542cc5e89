/*
 * Holds seven optional yes/no amenity flags for a listing, filled from JSON through the serialized
 * names and passed between Android components as a Parcelable. writeToParcel stores each flag as a
 * presence int followed, only when present, by a value int. PrivateEquipmentCreator reads them
 * back in the same field order, and CREATOR hands that creator to the platform. The Parcel holds
 * no field names, so the write order and the order of the named arguments in createFromParcel must
 * stay identical.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Equipamiento privado de un anuncio.
 *
 * Los indicadores son booleanos opcionales para distinguir un `false` explícito de un valor ausente.
 */
data class PrivateEquipment(
    @field:SerializedName("hasDoorPhone") val hasDoorPhone: Boolean? = null,
    @field:SerializedName("hasArmoredDoor") val hasArmoredDoor: Boolean? = null,
    @field:SerializedName("hasVisiophone") val hasVisiophone: Boolean? = null,
    @field:SerializedName("hasAirConditioning") val hasAirConditioning: Boolean? = null,
    @field:SerializedName("hasSecureAccessAlarm") val hasSecureAccessAlarm: Boolean? = null,
    @field:SerializedName("hasCableTV") val hasCableTV: Boolean? = null,
    @field:SerializedName("hasInternet") val hasInternet: Boolean? = null,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Cada valor opcional se escribe precedido de un indicador de presencia (0 = nulo, 1 = presente).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0, so the
        // whole object takes between 7 and 14 ints.
        dest.writeInt(if (hasDoorPhone == null) 0 else 1)
        if (hasDoorPhone != null) {
            dest.writeInt(if (hasDoorPhone) 1 else 0)
        }

        dest.writeInt(if (hasArmoredDoor == null) 0 else 1)
        if (hasArmoredDoor != null) {
            dest.writeInt(if (hasArmoredDoor) 1 else 0)
        }

        dest.writeInt(if (hasVisiophone == null) 0 else 1)
        if (hasVisiophone != null) {
            dest.writeInt(if (hasVisiophone) 1 else 0)
        }

        dest.writeInt(if (hasAirConditioning == null) 0 else 1)
        if (hasAirConditioning != null) {
            dest.writeInt(if (hasAirConditioning) 1 else 0)
        }

        dest.writeInt(if (hasSecureAccessAlarm == null) 0 else 1)
        if (hasSecureAccessAlarm != null) {
            dest.writeInt(if (hasSecureAccessAlarm) 1 else 0)
        }

        dest.writeInt(if (hasCableTV == null) 0 else 1)
        if (hasCableTV != null) {
            dest.writeInt(if (hasCableTV) 1 else 0)
        }

        dest.writeInt(if (hasInternet == null) 0 else 1)
        if (hasInternet != null) {
            dest.writeInt(if (hasInternet) 1 else 0)
        }
    }

    /**
     * Reconstruye un [PrivateEquipment] leyendo el Parcel en el mismo orden en que se escribió.
     */
    class PrivateEquipmentCreator : Parcelable.Creator<PrivateEquipment> {
        override fun createFromParcel(parcelIn: Parcel): PrivateEquipment {
            // Kotlin evaluates arguments in the order written at the call site, so each presence
            // read is followed by its value read, and moving a named argument changes what the
            // Parcel yields. A presence of 0 gives null without consuming a second int, and any
            // nonzero value int becomes true.
            return PrivateEquipment(
                hasDoorPhone = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                hasArmoredDoor = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                hasVisiophone = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                hasAirConditioning = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                hasSecureAccessAlarm = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                hasCableTV = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                hasInternet = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
            )
        }

        /**
         * Lets the Parcel framework allocate typed arrays whose slots start as null.
         */
        override fun newArray(size: Int): Array<PrivateEquipment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateEquipment> = PrivateEquipmentCreator()
    }
}

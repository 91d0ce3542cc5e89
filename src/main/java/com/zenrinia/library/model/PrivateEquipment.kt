/*
 * Records seven optional Boolean flags taken from JSON and parcels them using ints only. Each
 * Boolean? takes a presence int, followed by 1 for true or 0 for false, so null, false and true
 * stay distinct after a round trip. The creator reads the seven entries in constructor order. The
 * field order in writeToParcel, in the creator and in the constructor must therefore all agree.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance built without arguments keeps each value distinct
 * from false.
 */
data class PrivateEquipment(
    @SerializedName("hasDoorPhone") val hasDoorPhone: Boolean? = null,
    @SerializedName("hasArmoredDoor") val hasArmoredDoor: Boolean? = null,
    @SerializedName("hasVisiophone") val hasVisiophone: Boolean? = null,
    @SerializedName("hasAirConditioning") val hasAirConditioning: Boolean? = null,
    @SerializedName("hasSecureAccessAlarm") val hasSecureAccessAlarm: Boolean? = null,
    @SerializedName("hasCableTV") val hasCableTV: Boolean? = null,
    @SerializedName("hasInternet") val hasInternet: Boolean? = null


) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: false writes 1, 0; true writes 1, 1; null writes only 0.
        if(this.hasDoorPhone == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(if(this.hasDoorPhone) 1 else 0); } /* kotlin.Boolean? */
        if(this.hasArmoredDoor == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(if(this.hasArmoredDoor) 1 else 0); } /* kotlin.Boolean? */
        if(this.hasVisiophone == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(if(this.hasVisiophone) 1 else 0); } /* kotlin.Boolean? */
        if(this.hasAirConditioning == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(if(this.hasAirConditioning) 1 else 0); } /* kotlin.Boolean? */
        if(this.hasSecureAccessAlarm == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(if(this.hasSecureAccessAlarm) 1 else 0); } /* kotlin.Boolean? */
        if(this.hasCableTV == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(if(this.hasCableTV) 1 else 0); } /* kotlin.Boolean? */
        // This object adds 7 ints to the parcel when every field is null and 14 when none are,
        // with one extra int for each non-null field.
        if(this.hasInternet == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(if(this.hasInternet) 1 else 0); } /* kotlin.Boolean? */
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateEquipment> = PrivateEquipmentCreator()
    }

    class PrivateEquipmentCreator : Parcelable.Creator<PrivateEquipment> {
        /**
         * Each argument reads the presence int and, if it is nonzero, reads one more int and maps
         * any nonzero value to true. Example: ints 1, 0, then 0, then 1, 1 give false, null, true
         * for the first three fields.
         */
        override fun createFromParcel(parcel: Parcel): PrivateEquipment {
            return PrivateEquipment(
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() != 0; }, /* kotlin.Boolean? */
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() != 0; }, /* kotlin.Boolean? */
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() != 0; }, /* kotlin.Boolean? */
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() != 0; }, /* kotlin.Boolean? */
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() != 0; }, /* kotlin.Boolean? */
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() != 0; }, /* kotlin.Boolean? */
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() != 0; } /* kotlin.Boolean? */
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<PrivateEquipment?> {
            return arrayOfNulls(size)
        }
    }

}

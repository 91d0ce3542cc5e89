package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Contient les données liées aux fonctionnalités présentes dans la résidence.
 **/
data class CommonEquipment(@SerializedName("hasCaretakerOrConcierge") val hasCaretakerOrConcierge: Boolean? = null,
                      @SerializedName("hasDisabledAccess") val hasDisabledAccess: Boolean? = null,
                      @SerializedName("hasLift") val hasLift: Boolean? = null) : Parcelable {

    /**
     * Each nullable Boolean takes two ints: a presence int, then 1 or 0 for the value, so null,
     * false and true stay distinct.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                // Any non-zero value reads as true.
                parcel.readInt() != 0 // <!> un boolean est un Int dans Parcel !
            }
        },
        parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                parcel.readInt() != 0 // <!> un boolean est un Int dans Parcel !
            }
        },
        parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                parcel.readInt() != 0 // <!> un boolean est un Int dans Parcel !
            }
        }
    )

    /**
     * Field order must match the Parcel constructor: caretaker, disabled access, then lift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hasCaretakerOrConcierge = hasCaretakerOrConcierge
        if (hasCaretakerOrConcierge == null) {
            // Writing only 0 for null keeps it apart from false, which is written as 1 then 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasCaretakerOrConcierge) 1 else 0) // <!> un boolean est un Int dans Parcel !
        }

        val hasDisabledAccess = hasDisabledAccess
        if (hasDisabledAccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasDisabledAccess) 1 else 0) // <!> un boolean est un Int dans Parcel !
        }

        val hasLift = hasLift
        if (hasLift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasLift) 1 else 0) // <!> un boolean est un Int dans Parcel !
        }
    }

    /**
     * Nothing but ints is written, so 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonEquipment> = object : Parcelable.Creator<CommonEquipment> {
            override fun createFromParcel(parcel: Parcel): CommonEquipment? {
                return CommonEquipment(parcel)
            }

            override fun newArray(size: Int): Array<CommonEquipment?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a set of nullable on/off flags for a classified, mapped from JSON by Gson and made
 * Parcelable. Each flag is written as a presence int followed by 1 or 0, which gives three states:
 * absent, false and true. CREATOR reads the flags in the order they are written, so a new field
 * must be added at matching positions in both methods.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Description of classified features.
 */
data class Features(
    @field:SerializedName("page404")
    val page404: Boolean? = null,

    @field:SerializedName("relatedClassifieds")
    val relatedClassifieds: Boolean? = null,

    @field:SerializedName("leafletsCTA")
    val leafletsCTA: Boolean? = null,

    @field:SerializedName("leadQualification")
    val leadQualification: Boolean? = null,

    @field:SerializedName("agentPersonification")
    val agentPersonification: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null page404 writes only 0. True writes 1 then 1, and false writes 1 then 0.
        when (page404) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (page404) 1 else 0)
            }
        }

        when (relatedClassifieds) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (relatedClassifieds) 1 else 0)
            }
        }

        when (leafletsCTA) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (leafletsCTA) 1 else 0)
            }
        }

        when (leadQualification) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (leadQualification) 1 else 0)
            }
        }

        when (agentPersonification) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (agentPersonification) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Features> {
        override fun createFromParcel(parcel: Parcel): Features {
            // takeIf reads the presence int inside its predicate, and let reads the value only
            // when that int was non-zero. For a parcel starting 1, 0, 0, page404 becomes false and
            // relatedClassifieds becomes null.
            return Features(
                page404 = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 },
                relatedClassifieds = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 },
                leafletsCTA = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 },
                leadQualification = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 },
                agentPersonification = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a listing's publication dates as raw strings plus two display enums. Gson maps it from
 * JSON, and it is passed between components as a Parcelable. writeToParcel emits the five date
 * strings and then the two enums, and CREATOR reads them back in the same sequence, so adding a
 * field means editing both in step.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Publication(
        @SerializedName("creationDate")
        val creationDate: String? = null,

        @SerializedName("expirationDate")
        val expirationDate: String? = null,

        @SerializedName("deactivationDate")
        val deactivationDate: String? = null,

        @SerializedName("activationDate")
        val activationDate: String? = null,

        @SerializedName("lastModificationDate")
        val lastModificationDate: String? = null,

        @SerializedName("visualisationOption")
        val visualisationOption: VisualisationOption? = null,

        @SerializedName("detailedPageVisibility")
        val detailedPageVisibility: DetailedPageVisibility? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(creationDate)
        dest.writeString(expirationDate)
        dest.writeString(deactivationDate)
        dest.writeString(activationDate)
        // The dates stay unparsed strings, so whatever text the JSON holds is carried through
        // unchanged.
        dest.writeString(lastModificationDate)
        // Enum values are preceded by a presence flag (0 = null, 1 = present)
        if (visualisationOption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each enum is written by its constant name; for example, XL goes out as flag 1
            // followed by "XL", and valueOf maps it back.
            dest.writeString(visualisationOption.name)
        }
        if (detailedPageVisibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(detailedPageVisibility.name)
        }
    }

    /**
     * Each SerializedName value matches its constant's own spelling, so the JSON text "L", "M" or
     * "XL" maps to the constant of the same name.
     */
    enum class VisualisationOption {
        @SerializedName("L")
        L,

        @SerializedName("M")
        M,

        @SerializedName("XL")
        XL
    }

    enum class DetailedPageVisibility {
        @SerializedName("CLASSIC")
        CLASSIC,

        @SerializedName("PREMIUM")
        PREMIUM
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Publication> = object : Parcelable.Creator<Publication> {
            // Reads by position: five strings, then for each enum a flag and, only when the flag
            // is non-zero, the name. A flag of 0 leaves nothing else to read, so the next int is
            // the following flag.
            override fun createFromParcel(source: Parcel): Publication {
                return Publication(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else VisualisationOption.valueOf(source.readString()!!),
                        if (source.readInt() == 0) null else DetailedPageVisibility.valueOf(source.readString()!!))
            }

            // Allocates a typed, null-filled array for the framework when unparcelling several
            // Publication objects.
            override fun newArray(size: Int): Array<Publication?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a publication's lifecycle dates as plain strings, together with a display option, and
 * moves them through Parcels. The five date strings are written and read in declaration order with
 * writeString and readString. The VisualisationOptions value goes last, behind an int presence
 * flag, and is stored by constant name. The nested enum maps the JSON codes to constants and also
 * keeps a lookup table from code to constant.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class Publication(
    @SerializedName(value = "creationDate") val creationDate: String? = null,
    @SerializedName(value = "expirationDate") val expirationDate: String? = null,
    @SerializedName(value = "deactivationDate") val deactivationDate: String? = null,
    @SerializedName(value = "activationDate") val activationDate: String? = null,
    @SerializedName(value = "lastModificationDate") val lastModificationDate: String? = null,
    @SerializedName(value = "visualisationOption") val visualisationOption: VisualisationOptions? = null
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order: five strings, then the flag, then the option's name
     * only if the flag is non-zero.
     */
    constructor(p: Parcel) : this(
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        if (p.readInt() == 0) null else VisualisationOptions.valueOf(p.readString()!!)
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(creationDate)
        out.writeString(expirationDate)
        out.writeString(deactivationDate)
        out.writeString(activationDate)
        out.writeString(lastModificationDate)
        // A null option writes only 0, so the reader must not read a name in that case.
        if (visualisationOption == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The constant's name is written rather than value(); the two match for L, M and XL,
            // and valueOf needs the name.
            out.writeString(visualisationOption.name)
        }
    }

    /**
     * Delegates to the Parcel constructor, so reads follow the order writeToParcel wrote.
     */
    class PublicationCreator : Parcelable.Creator<Publication> {
        override fun createFromParcel(parcel: Parcel): Publication {
            return Publication(parcel)
        }

        override fun newArray(size: Int): Array<Publication?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Publication> = PublicationCreator()
    }


    /**
     * Gson picks a constant from the JSON string through each SerializedName, for example "XL"
     * gives XL.
     */
    enum class VisualisationOptions(private val value: String) {

        @SerializedName(value = "L") L("L"),
        @SerializedName(value = "M") M("M"),
        @SerializedName(value = "XL") XL("XL");

        /**
         * Returns the code string rather than the constant name, so the result is the same as
         * value().
         */
        override fun toString(): String {
            return this.value
        }

        fun value(): String {
            return this.value
        }

        companion object {
            /**
             * The map is keyed by code string and filled once when the companion initializes; for
             * example, "M" maps to M.
             */
            private val CONSTANTS = HashMap<String, VisualisationOptions>()

            init {
                for (c: VisualisationOptions in values()) {
                    CONSTANTS[c.value] = c
                }
            }
        }

    }

}

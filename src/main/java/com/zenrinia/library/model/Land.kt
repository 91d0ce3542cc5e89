/*
 * Land is a model of a plot whose fields may all be null. Gson fills it from the JSON keys named
 * in its @SerializedName annotations, and Android can pass it between components as a Parcelable.
 * writeToParcel flattens all thirteen fields in declaration order. CREATOR.createFromParcel
 * rebuilds them by reading in that same order, so the two sequences must always be changed
 * together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names, for example plotToRear maps to isPlotToRear
 * and hasGasConnection maps to gasConnection. rearLand and isWooded are private but are still
 * written to and read from the parcel.
 */
data class Land(
    @SerializedName("isFlat")
    val isFlat: Boolean? = null,
    @SerializedName("isFacingStreet")
    val isFacingStreet: Boolean? = null,
    @SerializedName("surface")
    val surface: Int? = null,
    @SerializedName("rearLand")
    private val rearLand: Int? = null,
    @SerializedName("latestUseDesignation")
    val latestUseDesignation: String? = null,
    @SerializedName("landWidth")
    val landWidth: Double? = null,
    @SerializedName("hasGasWaterElectricityConnection")
    val hasGasWaterElectricityConnection: Boolean? = null,
    @SerializedName("isWooded")
    private val isWooded: Boolean? = null,
    @SerializedName("sewerConnection")
    val sewerConnection: String? = null,
    @SerializedName("plotToRear")
    val isPlotToRear: Boolean? = null,
    @SerializedName("hasGasConnection")
    val gasConnection: Boolean? = null,
    @SerializedName("hasWaterConnection")
    val waterConnection: Boolean? = null,
    @SerializedName("hasElectricityConnection")
    val electricityConnection: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    // Nullable numbers and booleans are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, isFlat = false writes 1 then 0, while isFlat = null writes only a single 0.
        // The reader must therefore consume a second int only after it sees a 1.
        if (isFlat == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isFlat) 1 else 0)
        }

        if (isFacingStreet == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isFacingStreet) 1 else 0)
        }

        if (surface == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(surface)
        }

        if (rearLand == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(rearLand)
        }

        // Strings skip the flag because Parcel.writeString records null itself and readString
        // returns it.
        out.writeString(latestUseDesignation)

        if (landWidth == null) out.writeInt(0) else {
            out.writeInt(1)
            // landWidth is the only Double here, so its value goes through writeDouble and must be
            // read back with readDouble rather than readInt.
            out.writeDouble(landWidth)
        }

        if (hasGasWaterElectricityConnection == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (hasGasWaterElectricityConnection) 1 else 0)
        }

        if (isWooded == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isWooded) 1 else 0)
        }

        out.writeString(sewerConnection)

        if (isPlotToRear == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isPlotToRear) 1 else 0)
        }

        if (gasConnection == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (gasConnection) 1 else 0)
        }

        if (waterConnection == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (waterConnection) 1 else 0)
        }

        if (electricityConnection == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (electricityConnection) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Land> {
        /**
         * Arguments are evaluated left to right, and each nested if reads the flag first and the
         * value second. Any nonzero boolean value reads as true. With every field null, the parcel
         * holds eleven zero ints and two null strings.
         */
        override fun createFromParcel(parcel: Parcel) = Land(
            if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
            if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
            if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
            parcel.readString(),
            if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
            if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
            if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
            if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true
        )

        override fun newArray(size: Int): Array<Land?> = arrayOfNulls(size)
    }
}

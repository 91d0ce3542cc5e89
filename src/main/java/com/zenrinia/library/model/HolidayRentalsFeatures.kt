/*
 * Holds seven optional yes/no appliance flags that Gson fills from JSON by their serialized names,
 * and lets the object travel between Android components as a Parcelable. writeToParcel writes
 * every field in constructor order: a presence int, then, only for a non-null value, a 0/1 int.
 * CREATOR.createFromParcel reads the same sequence and passes the results positionally to the
 * constructor. Because of this, the write order, the read order and the constructor parameter
 * order must all stay identical. A null value means "not given" and survives the round trip apart
 * from false.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON object may omit any key. A missing or JSON-null key
 * stays null here rather than becoming false.
 */
data class HolidayRentalsFeatures(
        @SerializedName("hasOven")
        var isHasOven: Boolean? = null,
        @SerializedName("hasMicroWaveOven")
        var isHasMicroWaveOven: Boolean? = null,
        @SerializedName("hasWashingMachine")
        var isHasWashingMachine: Boolean? = null,
        @SerializedName("hasDishwasher")
        var isHasDishwasher: Boolean? = null,
        @SerializedName("hasFreezer")
        var isHasFreezer: Boolean? = null,
        @SerializedName("hasFridge")
        var isHasFridge: Boolean? = null,
        @SerializedName("hasSteamOven")
        var isHasSteamOven: Boolean? = null) : Parcelable {
    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field costs one int and a set field costs two, so a parcel holds 7 to 14 ints. For
     * example, oven = true with all others null writes 1,1,0,0,0,0,0,0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Local copies of the mutable properties, so the null checks below hold
        val isHasOven = this.isHasOven
        val isHasMicroWaveOven = this.isHasMicroWaveOven
        val isHasWashingMachine = this.isHasWashingMachine
        val isHasDishwasher = this.isHasDishwasher
        val isHasFreezer = this.isHasFreezer
        val isHasFridge = this.isHasFridge
        val isHasSteamOven = this.isHasSteamOven
        // Each value is preceded by a flag telling whether it is present
        out.apply {
            if (isHasOven == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Only 1 or 0 is written here, but the reader treats any nonzero int as true.
                writeInt(if (isHasOven) 1 else 0)
            }
            if (isHasMicroWaveOven == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isHasMicroWaveOven) 1 else 0)
            }
            if (isHasWashingMachine == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isHasWashingMachine) 1 else 0)
            }
            if (isHasDishwasher == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isHasDishwasher) 1 else 0)
            }
            if (isHasFreezer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isHasFreezer) 1 else 0)
            }
            if (isHasFridge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isHasFridge) 1 else 0)
            }
            if (isHasSteamOven == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isHasSteamOven) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HolidayRentalsFeatures> = object : Parcelable.Creator<HolidayRentalsFeatures> {
            override fun createFromParcel(parcel: Parcel): HolidayRentalsFeatures {
                return parcel.run {
                    // Kotlin evaluates these arguments left to right. Each one consumes its flag
                    // and, only when the flag is nonzero, its value. If one entry is reordered,
                    // every later value shifts into the wrong property.
                    HolidayRentalsFeatures(
                            if (readInt() == 0) null else readInt() != 0,
                            if (readInt() == 0) null else readInt() != 0,
                            if (readInt() == 0) null else readInt() != 0,
                            if (readInt() == 0) null else readInt() != 0,
                            if (readInt() == 0) null else readInt() != 0,
                            if (readInt() == 0) null else readInt() != 0,
                            if (readInt() == 0) null else readInt() != 0)
                }
            }

            // Parcel uses this when it reads a typed array of these objects; the slots start null
            // and are filled afterwards.
            override fun newArray(size: Int): Array<HolidayRentalsFeatures?> {
                return arrayOfNulls(size)
            }
        }
    }
}

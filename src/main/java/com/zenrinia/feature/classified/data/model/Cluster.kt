/*
 * Carries a real-estate project's units and its price, surface and bedroom ranges between Android
 * components by flattening itself into a Parcel and rebuilding itself from one. writeToParcel
 * handles the six fields in declaration order, writing an int marker for each (0 for null, 1 for
 * present) and then the value. The private Parcel constructor reads them back in exactly that
 * order, so the two must always change together. Lists are written as a size followed by each
 * element, and CREATOR is how Android reaches the constructor.
 */
package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Regroupement des unités d'un projet immobilier, avec ses fourchettes de prix, de surface et de chambres.
 */
data class Cluster(@SerializedName("projectInfo") val projectInfo: ProjectInfo? = null,
              @SerializedName("units") val units: List<Unit>? = null,
              @SerializedName("standardUnits") val standardUnits: List<StandardUnit>? = null,
              @SerializedName("priceRange") val priceRange: PriceRange? = null,
              @SerializedName("surfaceRange") val surfaceRange: SurfaceRange? = null,
              @SerializedName("bedroomCountRange") val bedroomCountRange: BedroomCountRange? = null) : Parcelable {

    /**
     * Arguments are positional, so each block must match both the constructor's parameter order
     * and the write order below; a single mismatch shifts every later read onto the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                ProjectInfo.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                // Example: a units list of two items is written as 1, 2, then two Unit payloads;
                // reading 1 and then 2 triggers two createFromParcel calls. An empty list, written
                // as 1, 0, comes back as an empty list and not as null.
                val listSize = parcel.readInt()
                val array = ArrayList<Unit>(listSize)
                repeat(listSize) { array.add(Unit.CREATOR.createFromParcel(parcel)) }
                array
            }
        },
        parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                val array = ArrayList<StandardUnit>(listSize)
                // StandardUnit is rebuilt through parcelableCreator rather than a direct CREATOR
                // reference; either way it must consume exactly the bytes that
                // StandardUnit.writeToParcel produced.
                repeat(listSize) { array.add(parcelableCreator<StandardUnit>().createFromParcel(parcel)) }
                array
            }
        },
        parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                PriceRange.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                SurfaceRange.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { maybeValue ->
            if (maybeValue == 0) {
                null
            } else {
                BedroomCountRange.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val projectInfo = projectInfo
        if (projectInfo == null) {
            // Marker 0 means null and no payload follows; the reader depends on this to avoid
            // consuming the next field's bytes.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            projectInfo.writeToParcel(parcel, flags)
        }

        val units = units
        if (units == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size has to come before the elements so the reader knows how many to read.
            parcel.writeInt(units.size)
            for (unit in units) {
                unit.writeToParcel(parcel, flags)
            }
        }

        val standardUnits = standardUnits
        if (standardUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(standardUnits.size)
            for (standardUnit in standardUnits) {
                standardUnit.writeToParcel(parcel, flags)
            }
        }

        val priceRange = priceRange
        if (priceRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceRange.writeToParcel(parcel, flags)
        }

        val surfaceRange = surfaceRange
        if (surfaceRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            surfaceRange.writeToParcel(parcel, flags)
        }

        val bedroomCountRange = bedroomCountRange
        if (bedroomCountRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bedroomCountRange.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the flattened content holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cluster> = object : Parcelable.Creator<Cluster> {
            override fun createFromParcel(parcel: Parcel): Cluster? {
                return Cluster(parcel)
            }

            override fun newArray(size: Int): Array<Cluster?> {
                return arrayOfNulls(size)
            }
        }
    }
}

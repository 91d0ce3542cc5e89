/*
 * Models a GeoJSON feature that Gson fills through its SerializedName keys and that can travel in
 * an Android Parcel. Shape writes its id, its type and an optional properties map, then passes the
 * same parcel to its Geometry. Geometry appends a flagged coordinate list nested four levels deep,
 * with a count before each level. ShapeCreator reads the fields back in the same order and hands
 * the rest of the parcel to Geometry.CREATOR. Each nullable block starts with an int flag, 0 for
 * null and 1 for present, so the writer and the reader must match field by field.
 */
package com.zenrinia.library.model.geojson

import android.os.Parcel
import android.os.Parcelable
import unnamed.ListParcelWriter
import com.google.gson.annotations.SerializedName

/**
 * Class representing a GeoJson Shape
 */
data class Shape(
    @SerializedName("id") var id: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("properties") var properties: HashMap<String, String>?,
    @SerializedName("geometry") val geometry: Geometry
) : Parcelable {

    /**
     * Returns zero because the parcel gets no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes id, type, the properties block and then the geometry inline. ShapeCreator reads them
     * in this order, so reordering either side corrupts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // A 0 flag marks missing properties. Otherwise 1 is followed by the entry count and then
        // key and value strings in turn, so {"kind":"zone"} becomes 1, 1, "kind", "zone".
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val map = properties as Map<String, String>
            parcel.writeInt(map.size)
            for (entry in map) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        // Geometry is written with no class header of its own, so the reader must call
        // Geometry.CREATOR directly instead of readParcelable.
        geometry.writeToParcel(parcel, flags)
    }

    /**
     * Holds the geometry type and the coordinates nested as outer lists, rings, positions and
     * numbers.
     */
    data class Geometry(
        @SerializedName("type") private val type: String?,
        @SerializedName("coordinates") private val coordinates: List<List<List<List<Double>>>>?
    ) : Parcelable {

        /**
         * Builds a geometry with no type and no coordinates, which parcels as a null string and a
         * 0 flag.
         */
        constructor() : this(null, null)

        override fun describeContents(): Int = 0

        /**
         * Null coordinates write a 0 flag and stop. Otherwise the reader expects a 1 flag and the
         * outer list size, then each level's size before its items.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            if (coordinates == null) {
                parcel.writeInt(0)
                return
            }
            val iterator: Iterator<*> = ListParcelWriter.writeHeader(parcel, 1, coordinates)
            while (iterator.hasNext()) {
                // Each outer element is a list of rings. One element with one ring of four
                // two-number positions writes 1, 4, then 2, x, y four times.
                val polygon = iterator.next() as List<List<List<Double>>>
                parcel.writeInt(polygon.size)
                for (ring in polygon) {
                    parcel.writeInt(ring.size)
                    for (position in (ring)) {
                        parcel.writeInt(position.size)
                        for (value in (position)) {
                            parcel.writeDouble(value)
                        }
                    }
                }
            }
        }

        companion object{
            @JvmField
            val CREATOR: Parcelable.Creator<Geometry> = GeometryCreator()
        }

        class GeometryCreator : Parcelable.Creator<Geometry> {
            /**
             * Mirrors writeToParcel by reading the type, the flag and then the nested counts. Each
             * ArrayList is sized from its read count, and a count of 0 gives an empty list at that
             * level.
             */
            override fun createFromParcel(parcel: Parcel): Geometry {
                val coordinates: ArrayList<ArrayList<ArrayList<ArrayList<Double>>>>?
                val type = parcel.readString()
                if (parcel.readInt() == 0) {
                    coordinates = null
                } else {
                    val polygonCount = parcel.readInt()
                    val polygons = ArrayList<ArrayList<ArrayList<ArrayList<Double>>>>(polygonCount)
                    var polygonIndex = 0
                    while (polygonIndex < polygonCount) {
                        val ringCount = parcel.readInt()
                        val rings = ArrayList<ArrayList<ArrayList<Double>>>(ringCount)
                        var ringIndex = 0
                        while (ringIndex < ringCount) {
                            val positionCount = parcel.readInt()
                            val positions = ArrayList<ArrayList<Double>>(positionCount)
                            var positionIndex = 0
                            while (positionIndex < positionCount) {
                                val numberCount = parcel.readInt()
                                val numbers = ArrayList<Double>(numberCount)
                                var numberIndex = 0
                                while (numberIndex < numberCount) {
                                    numbers.add(parcel.readDouble())
                                    numberIndex++
                                }
                                positions.add(numbers)
                                positionIndex++
                            }
                            rings.add(positions)
                            ringIndex++
                        }
                        polygons.add(rings)
                        polygonIndex++
                    }
                    coordinates = polygons
                }
                return Geometry(type, coordinates)
            }

            override fun newArray(size: Int): Array<Geometry?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Shape> = ShapeCreator()
    }

    class ShapeCreator : Parcelable.Creator<Shape> {
        /**
         * Reads id and type, rebuilds properties from the flag, the count and the key-value pairs,
         * then lets Geometry.CREATOR consume the rest of the parcel.
         */
        override fun createFromParcel(parcel: Parcel): Shape {
            val properties: HashMap<String, String>?
            val id: String? = parcel.readString()
            val type: String? = parcel.readString()
            if (parcel.readInt() == 0) {
                properties = null
            } else {
                val size = parcel.readInt()
                val entries = HashMap<String?, String?>(size)
                for (i in 0 until size) {
                    // Reads the key before the value, as the write loop wrote them. A repeated key
                    // would keep only its last value.
                    entries.put(parcel.readString(), parcel.readString())
                }
                @Suppress("UNCHECKED_CAST")
                properties = entries as HashMap<String, String>
            }
            return Shape(id, type, properties, Geometry.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Shape?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}

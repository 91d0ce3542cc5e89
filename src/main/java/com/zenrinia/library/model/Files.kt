/*
 * Carries two optional lists of strings from JSON through a Parcel, writing floorPlans before
 * specifications and reading them back in that order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Files (

    @SerializedName("floorPlans")
    val floorPlans: ArrayList<String>? = null,

    @SerializedName("specifications")
    val specifications: ArrayList<String>? = null

) : Parcelable {
    /**
     * createStringArrayList pairs with writeStringList, so a null list that was written out comes
     * back as null rather than as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(floorPlans)
        parcel.writeStringList(specifications)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Files> {
        override fun createFromParcel(parcel: Parcel): Files {
            return Files(parcel)
        }

        override fun newArray(size: Int): Array<Files?> {
            return arrayOfNulls(size)
        }
    }

}

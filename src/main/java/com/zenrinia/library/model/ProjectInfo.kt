/*
 * Carries a project's fields, mapped from JSON by Gson, and lets Android pass them between
 * components through a Parcel. writeToParcel writes the fields in declaration order, and
 * ProjectInfoCreator reads them back in exactly the same order. The two sides must therefore
 * change together. Nullable Ints and the enum are each preceded by a 0/1 presence int. Strings are
 * written bare, because Parcel strings carry null themselves.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrinia.library.model.enums.UnitsDisplayMode

data class ProjectInfo(
    @SerializedName("constructor")
    val constructor: String? = null,
    @SerializedName("groupId")
    val groupId: Int? = null,
    val phase: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("deliveryDate")
    val deliveryDate: String? = null,
    @SerializedName("soldPercentage")
    val soldPercentage: Int? = null,
    @SerializedName("unitsDisplayMode")
    val unitsDisplayMode: UnitsDisplayMode? = null
)
    : Parcelable {

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectInfo> = ProjectInfoCreator()
    }

    class ProjectInfoCreator : Parcelable.Creator<ProjectInfo> {

        override fun newArray(size: Int): Array<ProjectInfo?> =
            arrayOfNulls(size)

        /**
         * Kotlin evaluates the arguments left to right, so each presence int is read just before
         * its value. For example, a null groupId consumes only a single 0.
         */
        override fun createFromParcel(parcelDataSource: Parcel): ProjectInfo =
            ProjectInfo(
                parcelDataSource.readString(),
                if (parcelDataSource.readInt() == 0) null else parcelDataSource.readInt(),
                parcelDataSource.readString(),
                parcelDataSource.readString(),
                parcelDataSource.readString(),
                if (parcelDataSource.readInt() == 0) null else parcelDataSource.readInt(),
                if (parcelDataSource.readInt() == 0) null else UnitsDisplayMode.valueOf(parcelDataSource.readString()!!)
            )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(constructor)
        if (groupId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groupId)
        }
        out.writeString(phase)
        out.writeString(name)
        out.writeString(deliveryDate)
        if (soldPercentage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(soldPercentage)
        }
        // The enum is stored by constant name and restored with valueOf on read. Renaming a
        // constant makes older parcels throw IllegalArgumentException when they are read.
        if (unitsDisplayMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(unitsDisplayMode.name)
        }
    }
}

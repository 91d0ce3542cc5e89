/*
 * Carries five optional nested models, mapped from JSON by Gson, and passes them between Android
 * components as a Parcelable. Each field goes into the parcel as an int flag, 0 for null and 1 for
 * present, and a present field is followed by that nested object's own parcel data.
 * createFromParcel reads the flags back in the same order and hands the parcel to each nested
 * type's CREATOR. writeToParcel and ParcelCreator must change together, because a field added,
 * removed or reordered on one side only shifts every later read.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Specificities(

    @SerializedName("industrial")
    val industrial: Industrial? = null,

    @SerializedName("shop")
    val shop: Shop? = null,

    @SerializedName("BRI")
    val bri: BRI? = null,

    @SerializedName("SME")
    val sme: SME? = null,

    @SerializedName("largeEnterprise")
    val largeEnterprise: LargeEnterprise? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Specificities> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<Specificities> {
        override fun createFromParcel(parcel: Parcel): Specificities {
            return Specificities(
                industrial = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The parcel is positioned just after the flag, so the nested creator consumes
                    // exactly what Industrial.writeToParcel wrote.
                    Industrial.CREATOR.createFromParcel(parcel)
                },
                shop = if (parcel.readInt() == 0) {
                    null
                } else {
                    Shop.CREATOR.createFromParcel(parcel)
                },
                bri = if (parcel.readInt() == 0) {
                    null
                } else {
                    BRI.CREATOR.createFromParcel(parcel)
                },
                sme = if (parcel.readInt() == 0) {
                    null
                } else {
                    SME.CREATOR.createFromParcel(parcel)
                },
                largeEnterprise = if (parcel.readInt() == 0) {
                    null
                } else {
                    LargeEnterprise.CREATOR.createFromParcel(parcel)
                }
            )

        }

        /**
         * Gives the framework a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Specificities?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the format ParcelCreator expects: industrial, shop, bri, sme,
     * largeEnterprise, each preceded by its 0 or 1 flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (industrial == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The caller's flags are passed unchanged to each nested writer.
            industrial.writeToParcel(out, flags)
        }

        if (shop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            shop.writeToParcel(out, flags)
        }

        if (bri == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bri.writeToParcel(out, flags)
        }

        if (sme == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sme.writeToParcel(out, flags)
        }

        if (largeEnterprise == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            largeEnterprise.writeToParcel(out, flags)
        }
    }
}

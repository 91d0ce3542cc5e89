/*
 * Carries an optional list of hero images for an ad and moves it through an Android Parcel.
 * writeToParcel and AdimXLCreator.createFromParcel must agree on one layout. A 0 flag stands for a
 * null list, and the elements carry no null flags of their own. Each element uses HeroImage's own
 * parcel format, so a change on either side needs the same change on the other.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AdimXL(
    @SerializedName("heroImages")val heroImages: List<HeroImage>?) : Ad() {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdimXL> = AdimXLCreator()
    }

    class AdimXLCreator : Parcelable.Creator<AdimXL> {
        override fun createFromParcel(parcel: Parcel): AdimXL {
            val heroImages: ArrayList<HeroImage>?
            if (parcel.readInt() == 0) {
                heroImages = null
            } else {
                val size = parcel.readInt()
                heroImages = ArrayList(size)
                for (i in 0 until size) {
                    heroImages.add(HeroImage.CREATOR.createFromParcel(parcel))
                }
            }
            return AdimXL(heroImages)
        }

        override fun newArray(size: Int): Array<AdimXL?> {
            return arrayOfNulls(size)
        }
    }

    constructor():this(null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size, then the elements
        if (heroImages == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(heroImages.size)
        for (heroImage in heroImages) {
            heroImage.writeToParcel(parcel, flags)
        }
    }
}

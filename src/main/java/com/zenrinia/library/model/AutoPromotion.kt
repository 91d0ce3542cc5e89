/*
 * Promotion content with a required title and text and an optional icon, button and link, passed
 * between components as a Parcel.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

data class AutoPromotion(
    val title: String,
    val text: String,
    val iconUrl: String?,
    val button: String?,
    val webLink: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the five strings in constructor order; createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(iconUrl)
        parcel.writeString(button)
        parcel.writeString(webLink)
    }

    class AutoPromotionCreator : Parcelable.Creator<AutoPromotion> {
        /**
         * title and text are asserted non-null on read, so a parcel holding null there throws.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            AutoPromotion(
                title = readString()!!,
                text = readString()!!,
                iconUrl = readString(),
                button = readString(),
                webLink = readString()
            )
        }

        override fun newArray(size: Int): Array<AutoPromotion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoPromotion> = AutoPromotionCreator()
    }
}

/*
 * Carries brand styling for an ad (colors, logo and banner media URLs, plus an enabled switch)
 * inside a nested Data object, and parcels it. BrandBooster adds no bytes of its own: it delegates
 * writing to Data.writeToParcel and reading to Data.CREATOR, so its parcel format is exactly
 * Data's. Data writes its five strings and then enabled as an int. Its creator reads them in that
 * order before passing them to the constructor, where enabled sits fourth.
 */
package com.zenrinia.library.model.advertising

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandBooster(@SerializedName("data")val data: Data) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandBooster> {
            override fun createFromParcel(parcel: Parcel): BrandBooster {
                return BrandBooster(Data.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<BrandBooster?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is written because data is non-null, and the creator always reads a
        // Data straight away.
        data.writeToParcel(parcel, flags)
    }

    data class Data(
        @SerializedName("colorStrip") private val colorStrip: String?,
        @SerializedName("colorIntermediaryName")private val colorIntermediaryName: String?,
        @SerializedName("logoUrl") val logoUrl: String?,
        @SerializedName("enabled") private val enabled: Boolean,
        @SerializedName("rectangleBannerMediaUrl")private val rectangleBannerMediaUrl: String?
        ,@SerializedName("mobileBannerMediaUrl") private val mobileBannerMediaUrl: String?
    ) : Parcelable {

        /**
         * Converts the stored color string with Color.parseColor; for example, "#FF0000" gives
         * 0xFFFF0000. Null falls back to white, and a string parseColor cannot read makes it throw
         * IllegalArgumentException.
         */
        fun parseColorStrip(): Int {
            return colorStrip?.let { Color.parseColor(it) } ?: Color.WHITE
        }

        fun isEnabled(): Boolean {
            return enabled
        }

        fun getMobileBannerMediaUrl(): String? {
            return mobileBannerMediaUrl
        }

        override fun describeContents(): Int {
            return 0
        }


        /**
         * Same conversion as parseColorStrip, but null falls back to black.
         */
        fun parseColorIntermediaryName(): Int {
            return this.colorIntermediaryName?.let { Color.parseColor(it) } ?: Color.BLACK
        }

        /**
         * The hash folds the five strings in write order, then enabled, with factor 31 and 0 for
         * null. Equality stays the generated one over all six properties, so equal objects still
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = colorStrip?.hashCode() ?: 0
            result = 31 * result + (colorIntermediaryName?.hashCode() ?: 0)
            result = 31 * result + (logoUrl?.hashCode() ?: 0)
            result = 31 * result + (rectangleBannerMediaUrl?.hashCode() ?: 0)
            result = 31 * result + (mobileBannerMediaUrl?.hashCode() ?: 0)
            result = 31 * result + enabled.hashCode()
            return result
        }

        override fun toString(): String =
            "Data(colorStrip=$colorStrip, colorIntermediaryName=$colorIntermediaryName, logoUrl=$logoUrl, " +
                "rectangleBannerMediaUrl=$rectangleBannerMediaUrl, mobileBannerMediaUrl=$mobileBannerMediaUrl, " +
                "enabled=$enabled)"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(colorStrip)
            parcel.writeString(colorIntermediaryName)
            parcel.writeString(logoUrl)
            parcel.writeString(rectangleBannerMediaUrl)
            parcel.writeString(mobileBannerMediaUrl)
            // enabled is stored as 1 or 0 and read back as true for any non-zero value.
            parcel.writeInt(if (enabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    val colorStrip = parcel.readString()
                    val colorIntermediaryName = parcel.readString()
                    val logoUrl = parcel.readString()
                    val rectangleBannerMediaUrl = parcel.readString()
                    val mobileBannerMediaUrl = parcel.readString()
                    val enabled = parcel.readInt() != 0
                    // Arguments are positional: enabled moves from last in the parcel to fourth
                    // here, so any reordering of constructor parameters must be matched in this
                    // call.
                    return Data(
                        colorStrip,
                        colorIntermediaryName,
                        logoUrl,
                        enabled,
                    rectangleBannerMediaUrl,
                        mobileBannerMediaUrl
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

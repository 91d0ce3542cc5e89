/*
 * Ad label styling readable from JSON and passable through a Parcel; every field defaults to null
 * when absent.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AdLabel(
    val padding: Padding? = null,
    val fontColor: Color? = null,
    val backgroundColor: Color? = null,
    val fontAndroid: String? = null,
    val fontSize: Float? = null,
    val hideForNativeAds: Boolean? = null
) : Parcelable

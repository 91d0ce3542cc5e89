/*
 * Serializable, parcelable ad container styling; an absent background color stays null.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AdContainer(
    val backgroundColor: Color? = null,
): Parcelable

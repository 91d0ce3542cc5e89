package com.criteo.publisher.advancednative

import androidx.annotation.Keep

import com.criteo.publisher.annotation.Internal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.net.URL

/**
 * Object containing the information of a native product or a native advertiser media.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CriteoMedia(

    /**
     * Get the image content URL.
     *
     * @return The image content URL.
     */
    @Json(name = "imageUrl")
    @Internal("AdMob Adapter")
    val imageUrl: URL

) {

    /**
     * JvmStatic exposes create as a static method to Java callers, who otherwise need the
     * Companion instance.
     */
    companion object {

        /**
         * Factory method to create a `CriteoMedia` from a URL.
         *
         * @param imageUrl The image content URL.
         */
        @JvmStatic
        fun create(imageUrl: URL): CriteoMedia = CriteoMedia(imageUrl)

    }

}

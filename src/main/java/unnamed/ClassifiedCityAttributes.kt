/*
 * Copies a classified listing's address locality into a token map under the "av_city" key.
 */
package unnamed

import com.google.android.gms.internal.pal.zzrc
import com.zenrinia.feature.classified.data.model.Classified

class ClassifiedCityAttributes : AttributeContract, zzrc {
    companion object {
        @JvmStatic
        fun addCityAttribute(
            tokens: TokenMap,
            classified: Classified
        ) {
            // Any missing link in the property, location, address chain yields a null city, which
            // is still passed to put.
            val city = classified.property?.location?.address?.locality

            TokenMapAttributes.put(tokens, "av_city", city)
        }
    }
}

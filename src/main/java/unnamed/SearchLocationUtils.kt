package unnamed

import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zznt
import com.zenrinia.feature.search.criteria.data.model.SearchLocation

/**
 * Offset, search location and star projection helpers, plus a [zzeb] callback.
 */
class SearchLocationUtils : zzeb {
    override fun zza(value: Any?) {
        // The callback only checks that it received a zznt.
        value as zznt?
    }

    companion object {

        /**
         * Computes an offset from [maxRank], [baseRank] and [isConnected];
         * [top] selects which side the result is measured from.
         */
        @JvmStatic
        fun clampIndex(
            top: Boolean,
            maxRank: Int,
            baseRank: Int,
            isConnected: Int,
        ): Int {
            // Once baseRank reaches isConnected, top gives 0; otherwise the result is the
            // non-positive gap, e.g. baseRank 12 and isConnected 10 give -2.
            if (baseRank >= isConnected) {
                return if (top) 0 else isConnected - baseRank
            }

            // Examples with maxRank 5, baseRank 2 and isConnected 10: top false returns 3, and top
            // true falls through and returns 5.
            if (if (top) isConnected - baseRank > maxRank else baseRank <= maxRank) {
                if (!top) return maxRank - baseRank
            } else {
                // Example with top true, maxRank 10, baseRank 12 and isConnected 15: returns 3.
                if (if (top) baseRank > maxRank else isConnected - baseRank <= maxRank) {
                    return if (top) isConnected - baseRank else 0
                }
                // Example with top true, maxRank 10, baseRank 2 and isConnected 5: returns 8.
                if (top) return maxRank - baseRank
            }

            return maxRank
        }

        /** Returns the ids of the [SearchLocation]s whose type equals [searchLocationType]. */
        @JvmStatic
        fun filterLocationNames(searchLocationType: String, searchLocations: ArrayList<SearchLocation>): ArrayList<String> {
            // Locations of any other type are dropped, so input with no match gives an empty
            // result.
            return searchLocations.filter { it.type == searchLocationType }.map { it.id } as ArrayList<String>
        }

        /**
         * Builds the star projection type of this type parameter from the type parameters of the
         * declaration that contains it.
         */
        @JvmStatic
        fun TypeParameterDescriptor.starProjection(): KType? {
            // Only these two kinds of container are handled; any other kind reports a failure and
            // returns null.
            return when (val erasureElement = this.getContainingDeclaration()) {
                is ClassifierWithTypeParameters -> {
                    val parameters = erasureElement.getTypeConstructor().getParameters()
                        .map { it.getTypeConstructor() }
                    val upperBounds = getUpperBounds()
                    val builtIns = ResultConverter.getBuiltIns(this)
                    // Only the first upper bound is substituted, and first() throws if there are
                    // none. The container's parameters become star projections, and a null result
                    // falls back to the default bound.
                    TypeSubstitutor.create(StarProjectionSubstitution(parameters))
                        .substitute(upperBounds.first(), InspectionContext.OUT_VARIANCE) ?: builtIns.getDefaultBound()
                }

                is AbstractTypeParameterDescriptor -> {
                    val parameters = erasureElement.getTypeParameters()
                        .map { it.getTypeConstructor() }
                    val upperBounds = getUpperBounds()
                    val builtIns = ResultConverter.getBuiltIns(this)
                    TypeSubstitutor.create(StarProjectionSubstitution(parameters))
                        .substitute(upperBounds.first(), InspectionContext.OUT_VARIANCE) ?: builtIns.getDefaultBound()
                }

                else -> {
                    Failures.fail("Unsupported descriptor type to build star projection type based on type parameters of it")
                    null
                }
            }
        }
    }
}

/*
 * Builds the text lines of a listing card from a Classified and, for sponsored cards, an Ad. All
 * four builders are static companion functions that read the Classified through null-safe chains
 * and take their wording from Android string and plural resources. The subtitle follows one of two
 * paths. Listings that ClassifiedCards.isNewBuildProject accepts show bedroom and surface ranges
 * from the cluster, and other listings show price, bedroom count and one surface. Non-empty parts
 * are joined with " • ".
 */
package unnamed

import android.content.Context
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.advertising.Ad
import com.zenrinia.library.model.internal.PriceInfo
import java.util.regex.Pattern

/**
 * Formats listing card text. The shrinker had merged a task continuation into this class; it is
 * MeasurementFlagsContinuation.
 */
class ListingTextFormatter {
    companion object {
        @JvmStatic
        fun buildSubtitle(context: Context, classified: Classified?, priceType: PriceType?, info: PriceInfo?): String {
            val isProject = ClassifiedCards.isNewBuildProject(classified)
            var s = ""
            // Project path: each range is added only when both its min and its max are non-null,
            // so a half-known range is skipped entirely.
            if (isProject) {
                val minBedrooms = classified?.cluster?.bedroomCountRange?.min
                if (minBedrooms != null) {
                    val maxBedrooms = classified?.cluster?.bedroomCountRange?.max
                    if (maxBedrooms != null) {
                        val pattern: Pattern = PriceFormatter.fileNamePattern
                        val bedroomsMin = classified?.cluster?.bedroomCountRange?.min
                        val bedroomsMax = classified?.cluster?.bedroomCountRange?.max
                        s = StringConcatenator.concat(s, PriceFormatter.formatRangeWithUnit(bedroomsMin, bedroomsMax, context.getString(R.string.bedrooms)))
                    }
                }
                val minSurface = classified?.cluster?.surfaceRange?.min
                if (minSurface != null) {
                    val maxSurface = classified?.cluster?.surfaceRange?.max
                    if (maxSurface != null) {
                        val pattern: Pattern = PriceFormatter.fileNamePattern
                        val surfaceMin = classified?.cluster?.surfaceRange?.min
                        val surfaceMax = classified?.cluster?.surfaceRange?.max
                        val formatRangeWithUnit = PriceFormatter.formatRangeWithUnit(surfaceMin, surfaceMax, context.getString(R.string.square_meters))
                        // The separator is added only when both sides are non-empty. For example,
                        // s = "A" with range "B" gives "A • B", and s = "" gives just "B".
                        val surfaceText = if (s.length > 0 && formatRangeWithUnit != null && formatRangeWithUnit.length != 0) {
                            " • " + formatRangeWithUnit
                        } else {
                            formatRangeWithUnit
                        }
                        return StringConcatenator.concat(s, surfaceText)
                    }
                }
                // Reached when the surface range is incomplete, so the result is the bedroom range
                // alone, possibly empty.
                return s
            }
            // When a price exists for priceType it becomes the first segment.
            if (info?.getPriceValue(priceType) != null) {
                s = info.getPriceValue(priceType)!!
            }
            val bedroomCount = classified?.property?.bedroom?.count
            if (bedroomCount != null) {
                // The plural resource picks its form from bedroomCount and also formats the number
                // into the text.
                val bedroomsText = context.resources.getQuantityString(R.plurals.x_bedrooms, bedroomCount, bedroomCount)
                s += if (s.length > 0 && bedroomsText.length > 0) " • " + bedroomsText else bedroomsText
            }
            // Land listings with a known land surface return here and never show living surface. A
            // land listing without a land surface falls through to the living surface below.
            if (classified?.property?.type == PropertyMainType.LAND) {
                val landSurface = classified?.property?.land?.surface
                if (landSurface != null) {
                    val landText = context.getString(R.string.x_sqm, classified?.property?.land?.surface)
                    return s + (if (s.length > 0 && landText.length > 0) " • " + landText else landText)
                }
            }
            val livingSurface = classified?.property?.livingDescription?.netHabitableSurface
            if (livingSurface != null) {
                val livingText = context.getString(R.string.x_sqm, classified?.property?.livingDescription?.netHabitableSurface)
                return s + (if (s.length > 0 && livingText.length > 0) " • " + livingText else livingText)
            }
            // Returns an empty string when there is no price, bedroom count or surface.
            return s
        }

        @JvmStatic
        fun buildTitle(context: Context, classified: Classified?): String {
            // The title is the type label, a space and the transaction label, or the type label
            // alone when there is no transaction type.
            val types = classified?.transaction?.type
            val transactionLabel = types?.let {
                context.getString(TransactionTypeLabels.getTypeLabelRes(it))
            }
            if (transactionLabel != null) {
                return ThreeStringConcat.concat(ClassifiedCards.getTypeLabel(context, classified), " ", transactionLabel)
            }
            return ClassifiedCards.getTypeLabel(context, classified)
        }

        @JvmStatic
        fun buildSponsoredLabel(context: Context, ad: Ad?): String {
            val s = context.getString(R.string.sponsored)
            // When the ad or its customer name is null, an empty string is appended, leaving only
            // the sponsored text.
            val s2 = ad?.customer?.name?.let { " " + it }
            return StringConcatenator.concat(s, s2 ?: "")
        }

        @JvmStatic
        fun buildEpcScoreText(context: Context, classified: Classified?): String? {
            // Returns null when there is no EPC score. Otherwise the result is "label : score".
            val score = classified?.transaction?.certificates?.epc?.score
            if (score != null) {
                val label = context.getString(R.string.epc_score)
                return ThreeStringConcat.concat(label, " : ", classified?.transaction?.certificates?.epc?.score)
            }
            return null
        }
    }
}

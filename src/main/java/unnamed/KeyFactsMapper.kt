/*
 * Builds the key facts section of a classified listing from its availability date, cluster unit
 * lists, surface range and bedroom range. With none of these present the content is null;
 * otherwise each fact that can be built is filled and the others stay null.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Classified
import java.time.ZoneId
import unnamed.ClassifiedDetail.Section.KeyFacts
import unnamed.UiText.FloorAreaFact
import unnamed.UiText.KeyFact
import unnamed.UiText.QuarterPeriod

/**
 * Maps a [Classified] to its [KeyFacts] section.
 */
object KeyFactsMapper {

    /**
     * Builds the [KeyFacts] section; its content is null when no fact is available.
     */
    @JvmStatic
    fun buildKeyFacts(classified: Classified): KeyFacts {
        var hasData = false

        val availabilityDate = classified.transaction?.availabilityDate
        // Sums both unit lists, so 3 units and 2 standard units give 5; a missing cluster or list
        // counts as 0.
        val unitsCount = (classified.cluster?.units?.size ?: 0) + (classified.cluster?.standardUnits?.size ?: 0)
        val surfaceRange = classified.cluster?.surfaceRange
        val bedroomRange = classified.cluster?.bedroomCountRange

        if (availabilityDate != null || unitsCount > 0 || surfaceRange != null || bedroomRange != null) {
            hasData = true
        }

        if (!hasData) return KeyFacts(null)

        val floorArea = classified.transaction?.availabilityDate
        val floorAreaModel = if (floorArea != null) {
            // The availability date is read at UTC as a local date, then wrapped with quarter
            // precision.
            val localDate = floorArea.toInstant().atZone(ZoneId.of("UTC")).toLocalDate()
            QuarterPeriod(localDate, DatePrecision.QUARTER)
        } else {
            null
        }

        val keyFactUnits = if (unitsCount > 0) {
            KeyFact(
                arrayOf<Any>(unitsCount),
                PluralResources.key_facts_units_count,
                unitsCount
            )
        } else null

        val keyFactSurface = classified.cluster?.surfaceRange?.let { range ->
            val formatted = PriceFormatter.formatRange(range.min, range.max, true)
            // A range the formatter turns into null yields no fact even though the range exists,
            // so the content can be non-null while all four facts are null.
            if (formatted != null) {
                FloorAreaFact(
                    StringResources.key_facts_floor_area_count,
                    listOf(*arrayOf<Any>(formatted))
                )
            } else null
        }

        val keyFactBedroom = classified.cluster?.bedroomCountRange?.let { range ->
            val formatted = PriceFormatter.formatRange(range.min, range.max, true)
            if (formatted != null) {
                val min = range.max
                // The plural count uses the range's max, falling back to min and then 0; a range
                // of 2 to 4 selects the plural for 4.
                val count = min ?: (range.min ?: 0)
                KeyFact(
                    arrayOf<Any>(formatted),
                    PluralResources.key_facts_bedroom_count,
                    count
                )
            } else null
        }

        return KeyFacts(
            KeyFacts.KeyFactSections(floorAreaModel, keyFactUnits, keyFactSurface, keyFactBedroom)
        )
    }
}

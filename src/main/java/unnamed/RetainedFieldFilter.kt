/*
 * Gson exclusion strategy that skips every field whose simple name is in retainedNames, whatever
 * class declares it, and never skips a whole class; a field with one of these names is left out of
 * whichever direction the strategy is registered for.
 */
package unnamed

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/** Matches the fields whose names are listed in [retainedNames]. */
object RetainedFieldFilter : ExclusionStrategy {
    val retainedNames = setOf(
        "minRange",
        "maxRange",
        "sort",
        "desc",
        "_searchLocations",
        "_internalTerraceChoices",
        "customerIds",
        "trigger",
        "place",
        "client",
        "hasRecommendationActivated"
    )

    override fun shouldSkipClass(clazz: Class<*>) = false

    override fun shouldSkipField(field: FieldAttributes) = field.name in retainedNames
}

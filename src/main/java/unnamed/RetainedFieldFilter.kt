package unnamed

import com.google.gson.ExclusionStrategy as FieldFilter
import com.google.gson.FieldAttributes as FieldHandle

/** Matches the fields whose names are listed in [retainedNames]. */
object RetainedFieldFilter : FieldFilter {
    /**
     * Exact field names; matching is by name only, whatever class declares the field.
     */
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

    /**
     * The cast assumes every handle wraps a reflected field.
     */
    override fun shouldSkipField(field: FieldHandle) = field.name in retainedNames
}

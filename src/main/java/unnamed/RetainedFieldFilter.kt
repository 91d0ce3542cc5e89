package unnamed

import java.lang.reflect.Field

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

    override fun visitClass(clazz: Class<*>) = Unit

    /**
     * The cast assumes every handle wraps a reflected field.
     */
    override fun matchesField(field: FieldHandle) = (field.member as Field).name in retainedNames
}

/*
 * Holds WedgeAffinity values for a selection's start and end, compared by value.
 */
package unnamed

data class SelectionWedgeAffinity(
    val startAffinity: WedgeAffinity,
    val endAffinity: WedgeAffinity
)

/*
 * A mutable holder of a flag's display values, which start as zero or null until they are set.
 */
package unnamed

/** A status flag of a classified (ClassifiedCards.createFlag): its text, colour attributes and optional icon. */
class Handler1 {
    var backgroundColor = 0
    var textColor = 0
    var label: String? = null
    var icon: Int? = null
}

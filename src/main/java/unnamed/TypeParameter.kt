/*
 * Describes a type parameter by its name, upper bounds and variance.
 */
package unnamed

interface TypeParameter : TypeClassifier {
    val name: String

    val upperBounds: List<SearchSectionState>

    val variance: Variance
}

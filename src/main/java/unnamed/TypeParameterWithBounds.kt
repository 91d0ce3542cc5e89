/*
 * A type classifier that also exposes the types bounding it from above.
 */
package unnamed

interface TypeParameterWithBounds : TypeClassifier {
    val upperBounds: Collection<BoundType>
}

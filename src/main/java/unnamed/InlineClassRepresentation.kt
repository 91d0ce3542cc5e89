/*
 * Holds an underlying property name and an underlying type as a ClassRepresentation, and toString
 * prints both fields.
 */
package unnamed

class InlineClassRepresentation<Type : TypeMarker>(
    @JvmField val underlyingPropertyName: PropertyName,
    @JvmField val underlyingType: Type,
) : ClassRepresentation<Type>() {
    override fun toString(): String {
        return "InlineClassRepresentation(underlyingPropertyName=${this.underlyingPropertyName}, underlyingType=${this.underlyingType})"
    }
}

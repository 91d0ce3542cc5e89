/*
 * Single-element sets for the essential and the optional consent type.
 */
package unnamed

internal object ConsentSets {
  val essentialConsents: Set<ConsentType> = setOf(ConsentType.ESSENTIAL)
  val optionalConsents:  Set<ConsentType> = setOf(ConsentType.OPTIONAL)
}

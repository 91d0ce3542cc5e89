/*
 * Stores the settings that override a callable's default attributes: the receiver, a type
 * substitutor, the modality and five boolean flags. As a data class it compares by value, and
 * copy() can change single fields, starting from DEFAULT.
 */
package unnamed

internal data class KCallableOverriddenStorage(
    val instanceReceiverParameter: ReceiverParameter?,
    val typeSubstitutor: TypeResolver3,
    val modality: Modality?,
    val isFakeOverride: Boolean,
    val forceIsExternal: Boolean,
    val forceIsOperator: Boolean,
    val forceIsInfix: Boolean,
    val forceIsInline: Boolean
) {
    companion object {
        /**
         * Has no receiver, the empty substitutor, no modality, and every flag set to false.
         */
        val DEFAULT = KCallableOverriddenStorage(
            null,
            TypeResolver3.EMPTY,
            null,
            false, false, false, false, false
        )
    }
}

/*
 * Describes a declared parameter's position, name, type, modifiers and kind, from instance
 * receiver to ordinary value.
 */
package unnamed

interface ValueParameter : Annotated {

    val isCrossinline: Boolean

    val isVararg: Boolean

    val index: Int

    val name: String

    val type: ClassId

    val kind: ValueParameter.ParameterKind

    enum class ParameterKind {
        INSTANCE,
        CONTEXT,
        EXTENSION_RECEIVER,
        VALUE
    }
}

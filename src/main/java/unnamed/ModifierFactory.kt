/*
 * Appends a PressNodeElement with fixed null and true arguments.
 */
package unnamed

fun Modifier2.withPressNode(
    prefix: Boolean,
    presses: SemanticsRole,
    indication: () -> Unit
) = this.then(PressNodeElement(prefix, null, null, true, true, presses, indication))

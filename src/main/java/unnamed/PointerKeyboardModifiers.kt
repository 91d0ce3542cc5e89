/*
 * Packs an Int in a value class, usually kept unboxed.
 */
package unnamed

@kotlin.jvm.JvmInline
internal value class PointerKeyboardModifiers(val packedValue: Int)

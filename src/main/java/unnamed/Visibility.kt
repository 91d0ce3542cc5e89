/*
 * Four visibility levels whose ordinals follow this declaration order.
 */
package unnamed

enum class Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE,
}

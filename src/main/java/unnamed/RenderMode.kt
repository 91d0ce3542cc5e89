/*
 * Internal enum with three render modes; their ordinals follow declaration order.
 */
package unnamed

internal enum class RenderMode {
	RENDER_OVERRIDE,

	RENDER_OPEN,

	RENDER_OPEN_OVERRIDE,
}

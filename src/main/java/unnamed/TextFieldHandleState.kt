/*
 * Holds the state of a text field selection handle. DEFAULT is a hidden, uncrossed, left-to-right
 * handle with zero line height.
 */
package unnamed

data class TextFieldHandleState(
	val visible: Boolean,
	val position: ScreenOffset,
	val lineHeight: Float,
	val direction: ResolvedDirection,
	val handlesCrossed: Boolean
) {
	companion object {
		@JvmField
		val DEFAULT = TextFieldHandleState(false, ScreenOffset(9205357640488583168L), 0.0f, ResolvedDirection.Ltr, false)
	}
}

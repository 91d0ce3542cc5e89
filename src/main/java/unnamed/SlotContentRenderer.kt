package unnamed

import androidx.compose.runtime.Composable

/**
 * Composable renderers for slot entries, single items and header text.
 */
internal interface SlotContentRenderer {
	@Composable
	fun renderItems(items: (SlotEntry) -> Unit)

	@Composable
	fun renderItem(headerText: SlotEntry, options: RenderOptions)

	@Composable
	fun renderText(headerText: String, options: RenderOptions)
}

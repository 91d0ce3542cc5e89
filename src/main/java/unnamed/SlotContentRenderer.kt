/*
 * Interface of three composable render functions: items through a destination callback, one
 * destination, and a text header, the last two with a Navigator.
 */
package unnamed

import androidx.compose.runtime.Composable

interface SlotContentRenderer {
	@Composable
	fun renderItems(items: (OwnerHubDestination) -> Unit)

	@Composable
	fun renderItem(headerText: OwnerHubDestination, options: Navigator)

	@Composable
	fun renderText(headerText: String, options: Navigator)
}

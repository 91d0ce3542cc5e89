/*
 * A composable slot whose Content ignores its modifier and emits nothing.
 */
package unnamed

import androidx.compose.runtime.Composable

class PlaceholderContent: ComposableSlot() {

    @Composable
    override fun Content(modifier: SlotModifier) {
        // Renders nothing.
    }
}

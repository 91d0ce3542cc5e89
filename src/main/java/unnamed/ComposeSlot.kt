/*
 * Slot contract: update or clear its value, then provide composed content.
 */
package unnamed

interface ComposeSlot {
    fun update(new: Any)
    fun clear()

    fun provideContent(composer: androidx.compose.runtime.e, mountTo: Any?): ComposableResult
}

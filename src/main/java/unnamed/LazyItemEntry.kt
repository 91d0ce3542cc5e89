/*
 * Pairs an index-to-key function with a composable item body for a lazy layout.
 */
package unnamed

class LazyItemEntry(
  override val key: Transformer2<Int, Any>,
  val itemContent: ComposableFunction4<ItemScope, Int, androidx.compose.runtime.a, Int, Unit2>
) : androidx.compose.foundation.lazy.layout.a.a_2

/*
 * Builds a SinglePaneResult from the last entry, its content and the earlier entries.
 */
package unnamed

internal class ValuePairFactory<T> : ValueFactory<T> {
  /**
   * valueContent must be non-empty, because last() throws on an empty list.
   */
  override fun create(scope: ValueFactoryScope, valueContent: List<ComposableContent>): ValueResult = SinglePaneResult(
      valueContent.last().content,
      valueContent.last(),
      valueContent.dropLast(1)
  )
}

/*
 * Adapts either a counter or a loader plus paged source, kept untyped in target and state and cast
 * back on each call. The constructor used decides which members work: increment and decrement cast
 * target to Counter, while loadItems and hasMore cast it to Loader. Calling the other group throws
 * ClassCastException.
 */
package unnamed

class PageLoader<T> private constructor(
  private val target: Any,
  private val state: Any
) : Pager<T>,
    Loader<T> {

  constructor(tracker: ForegroundTracker, counter: Counter) : this(counter as Any, tracker.getForegroundFlow() as Any)

  constructor(loader: Loader<T>, pagedSource: PagedSource<T>) : this(loader as Any, pagedSource as Any)

  private val loader get() = target as Loader<T>
  private val pagedSource get() = state as PagedSource<T>

  override fun decrement(pageState: PageState<T>) {
    val backingSource = target as Counter
    // The count is clamped at zero, so 0 stays 0 and 3 becomes 2.
    backingSource.setCount(Math.max(0, (backingSource.source.value as Number).toInt() - 1))
  }

  override fun loadItems(page: Int?): List<T> {
    val backingData = loader.loadItems(null)
    // A negative page size returns the loader's items alone. Otherwise the built page items come
    // first, followed by the loader's items.
    return if (pagedSource.getPageSize() < 0) {
      backingData
    } else {
      val pageItems = PageBuilder.build(
        pagedSource,
        page,
        pagedSource.getPageSize(),
        pagedSource.fetchPage(pagedSource.updateSources(), pagedSource.getPageSize()),
      )
      CollectionJoiner.concat(pageItems, backingData)
    }
  }

  override fun increment(pageState: PageState<T>) {
    val backingSource = target as Counter
    backingSource.setCount((backingSource.source.value as Number).toInt() + 1)
  }

  override fun hasMore(): Boolean = loader.hasMore()

  override fun isReady(): ValueHolder6<T> = state as ValueHolder6<T>
}

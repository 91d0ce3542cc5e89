package unnamed

import com.zenrinia.feature.classified.data.model.Classified

class ClassifiedDataSourceFactory(
    @JvmField val service: ClassifiedApi,
    @JvmField val query: String?,
) : PagedSource.Factory<Int, Classified>() {

    @JvmField
    val currentSource = MutableObservableValue<ClassifiedDataSource>()

    override fun create(): PagedSource<Int, Classified> {
        // Reuse the paging state of the previous source, or start from an empty one.
        val state = currentSource.value?.state ?: PageCursor().apply {
            previousKey = null
            nextKey = null
        }
        // Each new source is published to currentSource so the next create call can pick up its
        // state.
        return ClassifiedDataSource(service, query, state).also(currentSource::setValue)
    }
}

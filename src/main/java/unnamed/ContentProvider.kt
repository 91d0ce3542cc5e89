/*
 * Contract for anything that can supply a holder of ContentSourceProvider on demand.
 */
package unnamed

interface ContentProvider {
    fun provide(): ContentSourceHolder<ContentSourceProvider>
}

/*
 * A SourceHolder whose unwrap returns the Source it was built with.
 */
package unnamed

internal class SourceWrapper(
    private val source: Source
): SourceHolder() {
    override fun unwrap(): Source = source

}

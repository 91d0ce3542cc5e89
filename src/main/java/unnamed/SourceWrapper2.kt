/*
 * Abstract base that keeps a Supplier2 and returns it from getSource.
 */
package unnamed

abstract class SourceWrapper2<T>(private val source: Supplier2<T>) {
    fun getSource(): Supplier2<T> {
        return source
    }
}

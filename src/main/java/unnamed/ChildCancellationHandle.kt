/*
 * Disposable handle that exposes an optional parent job and a cancelChild call that returns a
 * Boolean.
 */
package unnamed

@InternalApi
public interface ChildCancellationHandle : DisposableResource {
    public fun cancelChild(cause: Throwable): Boolean

    public val parent: CoroutineJob?
}

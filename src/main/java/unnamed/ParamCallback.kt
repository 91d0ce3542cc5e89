/*
 * Suspending callback that receives one value of type T and may return any result.
 */
package unnamed

public interface ParamCallback<T>
{
    public suspend fun emitValue(value: T): Any?
}

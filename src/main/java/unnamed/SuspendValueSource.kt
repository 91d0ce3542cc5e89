/*
 * Pairs a suspending fetch of a value with a non-suspending submit.
 */
package unnamed

interface SuspendValueSource {

    suspend fun fetch(): Any?

    fun submit(value: Any?)
}

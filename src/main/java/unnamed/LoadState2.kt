/*
 * Models a load outcome as Success with data or Failure with a Throwable.
 */
package unnamed

sealed class LoadState {
    class Success(@JvmField val data: LoadedData) : LoadState()
    class Failure(@JvmField val throwable: Throwable) : LoadState()
    companion object
}

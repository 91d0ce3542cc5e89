/*
 * Loaded data with its status, error and info, handed out once.
 */
package unnamed

data class Resource<out T>(
    var status: LoadStatus,
    val data: T?,
    var error: Error?,
    val info: ResourceInfo?
) {
    var consumed = false

    /**
     * The first call returns this and marks it consumed; later calls return null.
     */
    fun consume(): Resource<T>? =
        if (consumed) null
        else this.also { consumed = true }
}

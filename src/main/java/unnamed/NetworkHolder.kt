/*
 * @Volatile makes a component stored under the lock visible to readers outside it.
 */
package unnamed

/** The one NetworkComponent of the process, created by the first caller under [lock]. */
object NetworkHolder {
    @JvmField
    val lock = Any()

    @Volatile
    var component: NetworkComponent? = null
}

/*
 * On first access, calls LoggerFactory.createTag with "WorkerFactory" and discards the result.
 */
package unnamed

object WorkerFactoryHolder {
    @JvmField
    val ZERO: Int = 0

    init {
        LoggerFactory.createTag("WorkerFactory")
    }
}

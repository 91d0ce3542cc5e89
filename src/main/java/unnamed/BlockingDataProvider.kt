/*
 * Service list provider whose three service lists start empty and whose category names are the
 * labels of ServiceCategory.all().
 */
package unnamed

internal class BlockingDataProvider : ServiceListProvider {

    override val services: List<ServiceItem> = ArrayList()

    override val pendingServices: ArrayList<Any?> = ArrayList()

    override val blockedServices: ArrayList<Any?> = ArrayList(0)

    val categoryNames = ServiceCategory.all().map { it.label }

}

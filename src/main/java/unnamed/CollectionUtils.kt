package unnamed

/**
 * List helpers that the app's code calls by these names.
 */
object CollectionUtils {

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> toArrayList(elements: Array<out T>): ArrayList<T> = ArrayList(elements.asList())
}

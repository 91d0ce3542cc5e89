/*
 * Static list helpers, exposed to Java through @JvmStatic, over Kotlin's collection functions.
 */
package unnamed

/**
 * List helpers that the app's code calls by these names.
 */
object CollectionUtils {

    /**
     * asList wraps the vararg array, so the returned list has a fixed size.
     */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> toArrayList(elements: Array<out T>): ArrayList<T> = ArrayList(elements.asList())

    /**
     * The JvmName is needed because a vararg parameter has the same JVM signature as
     * toArrayList(Array).
     */
    @JvmStatic
    @JvmName("arrayListOf")
    fun <T> toArrayList(vararg elements: T): ArrayList<T> = ArrayList(elements.asList())

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    /** The transaction types a related-listings query asks for: the given one, if any. */
    @JvmStatic
    fun filterTypes(type: com.zenrinia.feature.classified.data.model.TransactionTypes?) = listOfNotNull(type)
}

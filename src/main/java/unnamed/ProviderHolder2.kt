/*
 * Holds one provider built from a lambda returning LazyFactory3.instance.
 */
package unnamed

object ProviderHolder2 {
    val provider = MutableStateFactory { LazyFactory3.instance }
}

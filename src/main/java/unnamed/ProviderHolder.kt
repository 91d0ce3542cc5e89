package unnamed

/**
 * Single-method interface, so a lambda returning a Provider can implement it.
 */
fun interface ProviderHolder {
    fun getProvider(): Provider
}

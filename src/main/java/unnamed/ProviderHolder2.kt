package unnamed

object ProviderHolder {
    /**
     * Provider created lazily on first use.
     */
    val provider = MutableStateFactory { LazyFactory3.instance }
}

package unnamed

/**
 * A handle that unregisters [callback] from [registry] when disposed.
 */
class DisposableRegistration(
    val registry: BackDispatcherBridge,
    val callback: DispatcherCallback
) : Disposable {
    /**
     * No disposed flag is kept, so each close call repeats the unregister.
     */
    override fun close() {
        registry.unregisterCallback(callback)
    }
}

package unnamed

/**
 * A handle that unregisters [callback] from [registry] when disposed.
 */
class DisposableRegistration(
    val registry: BackDispatcherBridge,
    val callback: DispatcherCallback
) : Disposable {
    /**
     * No disposed flag is kept, so each dispose call repeats the unregister.
     */
    override fun dispose() {
        registry.unregisterCallback(callback)
    }
}

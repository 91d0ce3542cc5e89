package unnamed

import android.os.Build

/**
 * Registers a network callback for the constraint's request and feeds updates into this producer
 * channel. A one-second timer sends ug3.b(7) when it fires.
 */
suspend fun ChannelProducer<ug3>.NetworkRequestTrackingCoroutine(
    constraints: qg3,
    controller: NetworkRequestConstraintController
) {
    val connectivityManager = controller.a
    val request = constraints.a()
    // Without a request, the channel closes straight away and nothing is registered.
    if (request == null) {
        this.getChannel().close(null)
        return
    }

    // Reports the constraint as unmet when no network state arrives within a second.
    val timeoutJob = CoroutineBuilders.launchWithDefaults(
        this,
        null,
        null,
        {
            delay(1000L)
            val logger = LoggerFactory.get()
            val logState = LogState.value

            this@NetworkRequestTrackingCoroutine.trySend(ug3.b(7))
        },
        3
    )

    // The callback receives timeoutJob and this producer.
    val callback = StepFunction(1, timeoutJob, this)

    val cancellation =
        if (Build.VERSION.SDK_INT >= 30) {
            NetworkCallbackApi.registerCallback(connectivityManager, request, callback)
        } else {
            val networkCallback = LegacyNetworkCallback(callback)
            val registered = RegistrationFlag()
            try {
                val logger = LoggerFactory.get()
                val logState = LogState.value

                connectivityManager.registerNetworkCallback(
                    request,
                    networkCallback
                )

                // The flag is set only after registration succeeds, so UnregisterHandle knows
                // whether there is anything to unregister.
                registered.value = true
            } catch (e: RuntimeException) {
                // Only an exception whose class name passes the v9f.C check against
                // TooManyRequestsException is absorbed, by handing ug3.b(7) to the callback, the
                // same value the timer sends. Every other exception is rethrown.
                if (v9f.C(
                        e.javaClass.name,
                        "TooManyRequestsException",
                        false
                    )
                ) {
                    val logger2 = LoggerFactory.get()
                    val logState2 = LogState.value

                    callback.apply(ug3.b(7))
                } else {
                    throw e
                }
            }
            val handle = UnregisterHandle(registered, connectivityManager, networkCallback)
            handle
        }

    // Both branches produce a cancellation object, which awaitOnClose receives wrapped in
    // ProducerAwaitHandle.
    val closeHandler = ProducerAwaitHandle(cancellation, 1)
    this.awaitOnClose(closeHandler)
}

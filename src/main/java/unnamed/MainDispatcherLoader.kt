package unnamed

/**
 * With the "kotlinx.coroutines.main.delay" system property set to true, the main dispatcher
 * when it supports delays; otherwise the fallback executor.
 */
@JvmField
val mainDispatcher: DelayProvider = run {
    // A security manager may forbid reading the property; that is treated as unset.
    val property = try {
        System.getProperty("kotlinx.coroutines.main.delay")
    } catch (e: SecurityException) {
        null
    }
    // Anything other than a case-insensitive "true" keeps the fallback.
    if (property == null || !property.toBoolean()) {
        FallbackExecutor
    } else {
        // A main dispatcher without delay support also falls back.
        MainDispatcherSource.dispatcher as? DelayProvider ?: FallbackExecutor
    }
}

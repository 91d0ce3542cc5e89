package unnamed

import java.util.ServiceConfigurationError

internal object MainDispatcherLoader2 {
  /**
   * Loaded once when the object initializes; if no provider is found, that initialization fails.
   */
  @JvmField
  val mainDispatcher: MainDispatcher = loadMainDispatcher()
}

private fun loadMainDispatcher(): MainDispatcher {
  SystemProps.count
  val fastLoaderProperty = try {
    System.getProperty("kotlinx.coroutines.fast.service.loader")
  } catch (e: SecurityException) {
    null
  }
  // The flag is parsed, but the loading below does not depend on it
  fastLoaderProperty?.toBoolean()
  val providers = try {
    arrayOf<MainDispatcherProvider>(DefaultDispatcherProvider()).asList().iterator()
  } catch (e: Throwable) {
    // Any failure while building the providers is rethrown as a service configuration error.
    throw ServiceConfigurationError(e.message, e)
  }
  val candidates = providers.asSequence().toList().iterator()
  var selected: MainDispatcherProvider? = null
  if (candidates.hasNext()) {
    selected = candidates.next()
    // Only the first provider is used; the others are just walked through
    while (candidates.hasNext()) {
      candidates.next()
    }
  }
  if (selected != null) {
    return selected.create()
  }
  // Reached only when no provider was found.
  throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
}

/*
 * Launches a result contract under a registered key by looking up the key's request code in the
 * shared registry and delegating to the registry's onLaunch. An unknown key is reported through
 * Failures.illegalState instead. unregister removes the key from the same registry.
 */
package unnamed

class ActivityLauncher(
    private val registry: PendingRequestRegistry,
    private val key: String,
    private val contract: ResultContract<Any?, Any?>
) : ResultLauncher<Any?>() {

    override fun unregister() {
        registry.unregisterKey(key)
    }

    override fun launch(input: Any?) {
        val launchedKeys = registry.launchedKeys
        val requestCode = registry.keyToRequestCode.get(key)
        if (requestCode != null) {
            val keyInt = (requestCode as Number).toInt()
            launchedKeys.add(key)
            try {
                // The key is marked launched before the handoff, and on any exception it is
                // removed again and the error rethrown.
                registry.onLaunch(keyInt, contract, input)
            } catch (e: Exception) {
                launchedKeys.remove(key)
                throw e
            }
        } else {
            Failures.illegalState(
                "Attempting to launch an unregistered ActivityResultLauncher with contract ",
                contract,
                " and input ",
                input,
                ". You must ensure the ActivityResultLauncher is registered before" + " calling launch()."
            )
        }
    }
}

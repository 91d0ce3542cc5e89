/*
 * Defers a config load until the first lifecycle start. Invoking adds a one-shot observer to the
 * store. On start, that observer unregisters itself and launches loadConfig on the secondary
 * dispatcher in the config's coroutine scope.
 */
package unnamed

import be.pellatix.advertising.banner.config.InitConfigLoader2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Registers a lifecycle observer that loads the config once, as soon as the app is started. */
public class RegisterOnStartAppCoroutine(
    private val config: InitConfigLoader2,
    private val scope: InitConfig,
) {
    public suspend operator fun invoke(coroutineScope: CoroutineScope) {
        config.store.addObserver(OnStartListener(config, scope))
    }

    class OnStartListener(
        private val config: InitConfigLoader2,
        private val scope: InitConfig,
    ) : AdLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // Removing itself first keeps later start events from triggering another load.
            config.store.removeObserver(this)
            config.coroutineScope.launch(config.dispatchers.secondaryDispatcher) { config.loadConfig(scope) }
        }

    }

}

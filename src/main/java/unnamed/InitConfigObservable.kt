/*
 * Copies each non-null InitConfig set on this observable into the shared InitConfigHolder,
 * together with the owner's configContext value read at that moment.
 */
package unnamed

import be.pellatix.advertising.banner.config.InitConfig
import be.pellatix.advertising.banner.config.InitConfigLoader2

class InitConfigObservable(@JvmField val owner: InitConfigLoader2) : ObservableValue<InitConfig?>(null) {
    override fun afterChange(property: PropertyRef<*>, oldValue: InitConfig?, newValue: InitConfig?) {
        if (newValue != null) {
            val lock = InitConfigHolder
            val contextValue = owner.configContext.value
            // Both fields are written under the holder's lock, so readers that lock it see a
            // config and a context from the same update. A null assignment leaves the holder
            // unchanged.
            synchronized(lock) {
                InitConfigHolder.config = newValue
                InitConfigHolder.context = contextValue
            }
        }
    }
}

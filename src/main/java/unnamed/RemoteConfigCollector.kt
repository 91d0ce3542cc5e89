package unnamed

import com.urbanairship.d.a as RemoteConfigEvent

/**
 * Refreshes the manager each time its update flow emits.
 */
suspend fun RemoteConfigCollector(manager: RemoteConfigManager) {
    manager.updateSource.updates.upstream.collect(RemoteConfigSubscriber(manager))
}

/**
 * Every event triggers a full refresh. The event contents are not read.
 */
private class RemoteConfigSubscriber(private val manager: RemoteConfigManager) : FlowValueCollector<RemoteConfigEvent> {
    override suspend fun emit(event: RemoteConfigEvent) {
        manager.refresh()
    }
}

/*
 * Registers an event name on owner.owner, wrapping both callbacks together with the owning
 * ContentNodeState.
 */
package unnamed

internal class EventSubscriber(val owner : ContentNodeState) : (String, (Eva) -> Unit, (Eva) -> Unit) -> Unit {
    override fun invoke(eventName: String, onSuccess: (Eva) -> Unit, onError: (Eva) -> Unit) {
        owner.owner.register(eventName, SettingsSyncAction(owner, onSuccess), ErrorReporter5(owner, onError))
    }
}

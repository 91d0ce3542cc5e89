/*
 * Relays each consent value from a flow to the Airship tracker. Depending on consent, it calls one
 * of two Airship methods with the tracker's attribute types, and it updates the tracker's state
 * flag. equals and hashCode rely on a function reference to the tracker's setConsent.
 */
package unnamed

import com.urbanairship.Airship

internal class TrackerConsentCollector(private val tracker: AirshipTagManager) :
    FlowCollector<Any?>, FunctionAdapter {
    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        // Every emitted value must be a Boolean; anything else fails the cast.
        val consentGiven = value as Boolean
        val tracker = tracker
        val state = tracker.state
        val attributeTypes = AirshipTagManager.attributeTypes
        if (!consentGiven) {
            // On refusal, the state is cleared before the refusal call, and only if this check
            // returns true.
            if (Airship.l().e().f(*attributeTypes)) {
                state.setValue(tracker, false)
            }
        }
        if (consentGiven) {
            Airship.l().e().b(*attributeTypes)
        } else {
            Airship.l().e().a(*attributeTypes)
        }
        if (!consentGiven) return Unit
        // On consent, the state is set to true only after the consent call has run.
        state.setValue(tracker, true)
        return Unit
    }

    override fun equals(other: Any?): Boolean {
        // functionDelegate builds a new reference on each access, so equality depends on the
        // references' equals and not on identity.
        return other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = AdaptedFunctionReference(
            2,
            tracker,
            AirshipTagManager::class.java,
            "setConsent",
            "setConsent(Z)V",
            4
        )
}

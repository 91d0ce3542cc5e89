/*
 * Acts as a two-argument callback chosen by id: id 0 returns the first argument, while any other
 * id registers an address with options on the object from Airship.d(), or logs a warning when the
 * feature check fails.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.UALog

class ActionHandler4(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                val kept = first as MergedValue
                // The result is unused; the cast only throws ClassCastException when second is not
                // a MergedValue.
                second as MergedValue
                kept
            }
            else -> {
                val address = first as String
                val options = second as RegistrationOptions
                val contact = Airship.d()
                if (!FeatureChecks.isEnabled(contact.features)) {
                    UALog.w(null, DisabledFeatureMessage())
                } else {
                    contact.operations.enqueue(ContactOperation.Register(address, options))
                    contact.worker.dispatch()
                }
                Unit
            }
        }
    }
}

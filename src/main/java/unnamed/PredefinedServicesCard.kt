/*
 * Card content holding a list of services; equality and hash depend on that list alone, and the
 * same 28 is passed to CounterBase for every instance.
 */
package unnamed

import java.util.ArrayList

class PredefinedServicesCard(val services: ArrayList<Any>) : CounterBase(28) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is PredefinedServicesCard && services == other.services
        }
        return true
    }

    override fun hashCode(): Int = services.hashCode()

    override fun toString(): String = "PredefinedUIServicesCardContent(services=$services)"
}

/*
 * Flow collector that hands each consent value to the FirebaseTracker behind a bound consentData
 * property. Two of these count as equal when they wrap the same property setter reference.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ConsentDataCollector(private val property: ConsentDataProperty) :
    FlowCollector<ConsentValue>,
    FunctionAdapter {
    override suspend fun emit(value: ConsentValue) {
        val consentValue = value
        val receiver = property.boundReceiver as FirebaseTracker
        // Launching in the tracker's scope lets emit return without waiting for updateConsent to
        // finish.
        receiver.scope.launch {
            receiver.updateConsent(consentValue)
        }
    }

    override fun getFunctionDelegate(): Function<*> = AdaptedFunctionReference(
            2,
            property,
            KMutableProperty0::class.java,
            "set",
            "set(Ljava/lang/Object;)V",
            4
        )

    /**
     * Equality and hashCode both go through the delegate, so collectors over equal property
     * references are treated as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

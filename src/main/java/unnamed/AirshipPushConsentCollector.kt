/*
 * Maps each emitted list of service consents to the Airship push template's status and emits it
 * downstream; a missing match or a null status emits nothing.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.flow.FlowCollector

class AirshipPushConsentCollector<T>(
    val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as List<UsercentricsServiceConsent>)
            .firstOrNull {
                it.templateId == ConsentTemplate.AIRSHIP_PUSH.value
            }?.status?.let {
                downstream.emit(it)
            }
    }
}

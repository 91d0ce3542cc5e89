/*
 * Wraps a mediation result payload as a no-argument function that dispatches it to
 * MediationEvents.shared.
 */
package unnamed

import com.usercentrics.sdk.mediation.data.MediationResultPayload

internal class MediationResultAction(
    private val payload: MediationResultPayload,
) : Function0<Unit> {
    override fun invoke() {
        MediationEvents.shared.dispatch(payload)
    }
}

/*
 * Function object that wraps each mediation result payload in a MediationResultAction and
 * dispatches it through the controller host's dispatcher.
 */
package unnamed

import com.usercentrics.sdk.mediation.data.MediationResultPayload

class MediationResultHandler(val controller: MediationController) : (MediationResultPayload) -> Unit {
    override fun invoke(payload: MediationResultPayload) {
        controller.host.dispatcher().dispatch(MediationResultAction(payload))
    }
}

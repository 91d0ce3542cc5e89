/*
 * A zero-argument action that reads the banner's current consent response, maps it to a user
 * response, and asks the listener to show the second layer.
 */
package unnamed

import com.usercentrics.sdk.ui.PredefinedUIResponse

internal class PredefinedUiAction(private val callback: BannerController) : Lambda(0), Action0 {
    override fun invoke(): Any {
        val response: PredefinedUIResponse =
            callback.viewState.settings.getCurrentResponse()
        callback.listener.showSecondLayer(
            UserConsentMapper.toConsentUserResponse(response)
        )
        return Unit
    }
}

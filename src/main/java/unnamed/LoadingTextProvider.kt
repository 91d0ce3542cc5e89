/*
 * On each call, looks up the loading text view by its id in the host.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCTextView

internal class LoadingTextProvider(private val host: CookieLoadingHost) : kotlin.jvm.functions.Function0<UCTextView> {
  override fun invoke(): UCTextView =
    host.findViewById(R.id.ucCookieLoadingText)
}

/*
 * When invoked, publishes the captured locale to the manager's localeFlow.
 */
package unnamed

import java.util.Locale

class LocaleChangeContinuation(
    private val manager: LocaleManager,
    private val locale: Locale,
) {
    suspend operator fun invoke() {
        manager.localeFlow.emit(locale)
    }
}

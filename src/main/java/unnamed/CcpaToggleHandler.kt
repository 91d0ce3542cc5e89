/*
 * Stores the CCPA toggle value on the shared model, then sends the matching on or off consent
 * event to the registered tracker, or to a default tracker when none is set.
 */
package unnamed

class CcpaToggleHandler(
    private val unitEvent: ModelTableInit,
    ) : Function1<Boolean, Unit> {
    override fun invoke(isEnabled: Boolean) {
        unitEvent.ccpaEnabled = isEnabled

        when(isEnabled) {
            true -> ConsentEvent.CCPA_TOGGLES_ON
            false -> ConsentEvent.CCPA_TOGGLES_OFF
        }.also {
            (ConsentTracking.tracker ?: DefaultConsentTracker()).track(it)
        }
    }
}

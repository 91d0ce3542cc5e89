package nl.selsaren.optoutadvertising.sdk.ui

/**
 * No-op callback used as the reset callback of the [OptOutAdView] interop wrapper.
 */
internal object NoOpViewCallback : (OptOutAdView) -> Unit {
  /**
   * Resetting keeps the view and its loaded ad unchanged for reuse.
   */
  override fun invoke(view: OptOutAdView) = Unit
}

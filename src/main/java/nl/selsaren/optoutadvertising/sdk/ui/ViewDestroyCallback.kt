package nl.selsaren.optoutadvertising.sdk.ui

/**
 * Lambda object class used to destroy the underlying [OptOutAdView] needed in the
 * interop wrapper.
 */
internal object ViewDestroyCallback : (OptOutAdView) -> Unit {
  /**
   * Runs when the interop view is released, ending the view's ad.
   */
  override fun invoke(view: OptOutAdView) = view.destroy()
}

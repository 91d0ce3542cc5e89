package nl.selsaren.optoutadvertising.sdk.model

/**
 * The size of the ad placed in a view, and whether it keeps that size (no scaling to the view).
 */
data class PlacementAdSize(
    val size: AdSize,
    val noScaling: Boolean,
)

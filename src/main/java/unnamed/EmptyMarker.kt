package unnamed

/**
 * No-op [Marker4] implementation.
 */
class EmptyMarker : Marker4
